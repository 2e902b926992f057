/*
 * Implements FetchOrderLatestItems through execute, which calls getDeliveryTypes on the injected
 * OrderApi with only the continuation and returns that result or suspension marker unchanged.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetPendingOrdersImpl implements FetchOrderLatestItems {
   private final OrderApi orderRepository;

   public GetPendingOrdersImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object execute(Continuation $completion) {
      return this.orderRepository.getDeliveryTypes($completion);
   }
}
