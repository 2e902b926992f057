/*
 * Fetches order tracking by passing orderId and the continuation to getWarehouse on the injected
 * OrderApi, and returns that call's result or suspension marker unchanged.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrderTrackingImpl implements GetOrderTracking {
   private final OrderApi orderRepository;

   public GetOrderTrackingImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchOrderTracking(String orderId, Continuation $completion) {
      return this.orderRepository.getWarehouse(orderId, $completion);
   }
}
