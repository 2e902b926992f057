/*
 * Creates an order by passing all five arguments and the continuation, in the same order, to
 * createOrderItems on the injected OrderApi. The parameter names here differ from the interface's,
 * but only position decides which value goes where, so the interface's orderNumber arrives as
 * userId.
 */
package app.order.service;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class CreateOrderImpl implements CreateOrder {
   private final OrderApi orderRepository;

   public CreateOrderImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object createOrder(String userId,
                             String items,
                             List orderTemporars,
                             String merchantId,
                             String token,
                             Continuation $completion) {
      return this.orderRepository.createOrderItems(userId, items, orderTemporars, merchantId, token, $completion);
   }
}
