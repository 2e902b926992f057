/*
 * Implements FetchOrdersByIdList by passing the raw list of order ids and the continuation to
 * getItemsByIds on the injected OrderApi, and returns that result or suspension marker unchanged.
 */
package app.order.service;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class SubmitOrderListImpl implements FetchOrdersByIdList {
   private final OrderApi orderRepository;

   public SubmitOrderListImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object execute(List orderIds, Continuation $completion) {
      return this.orderRepository.getItemsByIds(orderIds, $completion);
   }
}
