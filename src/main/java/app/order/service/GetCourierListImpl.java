/*
 * Fetches the courier list by delegating to getAreaList on the injected OrderApi. The continuation
 * passes through, and the repository's result, suspension marker or exception reaches the caller
 * unchanged.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetCourierListImpl implements GetCourierList {
   private final OrderApi orderRepository;

   public GetCourierListImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchCourierList(Continuation $completion) {
      return this.orderRepository.getAreaList($completion);
   }
}
