/*
 * Submits temporary orders by passing the OrderTemporary array and the continuation to
 * createTemporaryOrders on the injected OrderApi. The array's length is not checked, so an empty
 * array reaches the repository too.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class SubmitTemporaryOrdersImpl implements SubmitTemporaryOrders {
   private final OrderApi orderRepository;

   public SubmitTemporaryOrdersImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object submitTemporaryOrders(OrderTemporary[] temporaryOrders, Continuation $completion) {
      return this.orderRepository.createTemporaryOrders(temporaryOrders, $completion);
   }
}
