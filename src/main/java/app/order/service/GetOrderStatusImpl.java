/*
 * Fetches order status by passing the token and continuation to getOrderLabel on the injected
 * OrderApi, so the result, suspension marker or failure all come from that one repository call.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrderStatusImpl implements GetOrderStatus {
   private final OrderApi orderRepository;

   public GetOrderStatusImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchOrderStatus(String token, Continuation $completion) {
      return this.orderRepository.getOrderLabel(token, $completion);
   }
}
