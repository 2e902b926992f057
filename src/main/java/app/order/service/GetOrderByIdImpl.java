/*
 * Fetches an order by id by passing orderId as given, with the continuation, to getCourierRoute on
 * the injected OrderApi, and returns its result or suspension marker unchanged.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrderByIdImpl implements GetOrderById {
   private final OrderApi orderRepository;

   public GetOrderByIdImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchOrderById(String orderId, Continuation $completion) {
      return this.orderRepository.getCourierRoute(orderId, $completion);
   }
}
