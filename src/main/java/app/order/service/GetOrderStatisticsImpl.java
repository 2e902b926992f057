/*
 * Fetches order statistics by calling getUnreadMessages on the injected OrderApi with only the
 * continuation, and returns whatever that call yields; nothing is computed in this class.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrderStatisticsImpl implements GetOrderStatistics {
   private final OrderApi orderRepository;

   public GetOrderStatisticsImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchOrderStatistics(Continuation $completion) {
      return this.orderRepository.getUnreadMessages($completion);
   }
}
