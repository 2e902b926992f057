/*
 * Cancels an order by passing the token, reason, order id and continuation unchanged to
 * cancelOrder on the injected OrderApi, so any result or suspension comes from that call.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.CancelReason;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class CancelOrderImpl implements CancelOrder {
   private final OrderApi orderRepository;

   public CancelOrderImpl(OrderApi orderRepository) {
      // A null repository fails here, at construction, rather than at the first cancel.
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object cancelOrder(String token,
                             CancelReason reason,
                             String orderId,
                             Continuation $completion) {
      return this.orderRepository.cancelOrder(token, reason, orderId, $completion);
   }
}
