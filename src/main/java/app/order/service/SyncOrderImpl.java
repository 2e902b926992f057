/*
 * Syncs an order by calling getOrderStatus on the injected OrderApi with the order id and
 * continuation. When that call returns a value at once, the value is replaced with Unit, so
 * callers only learn that the sync finished.
 */
package app.order.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class SyncOrderImpl implements SyncOrder {
   private final OrderApi orderRepository;

   public SyncOrderImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object syncOrder(String orderId, Continuation $completion) {
      Object result = this.orderRepository.getOrderStatus(orderId, $completion);
      // Pass the suspension marker through; otherwise the result is discarded.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
