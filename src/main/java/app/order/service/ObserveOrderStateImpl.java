/*
 * Observes order state by returning the Flow from getLocalRepository on the injected OrderApi
 * without collecting or transforming it, so the caller decides when to collect.
 */
package app.order.service;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.order.OrderApi;

public final class ObserveOrderStateImpl implements ObserveOrderState {
   private final OrderApi orderRepository;

   public ObserveOrderStateImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Flow invoke() {
      return this.orderRepository.getLocalRepository();
   }
}
