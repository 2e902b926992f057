/*
 * Saves temporary orders by forwarding the array, userId, the third string and the continuation to
 * submitTemporaryOrders on the injected OrderApi.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class SaveTemporaryOrdersImpl implements SaveTemporaryOrders {
   private final OrderApi orderRepository;

   public SaveTemporaryOrdersImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object saveTemporaryOrders(OrderTemporary[] temporaryOrders, String userId, String additionalInfo, Continuation $completion) {
      return this.orderRepository.submitTemporaryOrders(temporaryOrders, userId, additionalInfo, $completion);
   }
}
