/*
 * Fetches delivery options by calling getOrderSummary on the injected OrderApi with only the
 * continuation, so whatever that call returns, suspends with or throws becomes this method's
 * outcome.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetDeliveryOptionsImpl implements GetDeliveryOptions {
   private final OrderApi orderRepository;

   public GetDeliveryOptionsImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchDeliveryOptions(Continuation $completion) {
      return this.orderRepository.getOrderSummary($completion);
   }
}
