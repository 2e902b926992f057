/*
 * Fetches an order by code by sending originAddressId and the continuation to getTrackingHistory
 * on the injected OrderApi, and returns that call's result or suspension marker untouched.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrderByCodeImpl implements GetOrderByCode {
   private final OrderApi orderRepository;

   public GetOrderByCodeImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchOrderByCode(String originAddressId, Continuation $completion) {
      return this.orderRepository.getTrackingHistory(originAddressId, $completion);
   }
}
