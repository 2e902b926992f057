/*
 * Fetches the order summary by delegating to getCustomerLoyalty on the injected OrderApi with only
 * the continuation, and returns its result or suspension marker with no mapping.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrderSummaryImpl implements GetOrderSummary {
   private final OrderApi orderRepository;

   public GetOrderSummaryImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchOrderSummary(Continuation $completion) {
      return this.orderRepository.getCustomerLoyalty($completion);
   }
}
