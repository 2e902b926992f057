/*
 * Fetches the branch list by calling getPickupSchedule on the injected OrderApi with only the
 * continuation, and returns its result or suspension marker unchanged, with no filtering or
 * mapping.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetBranchListImpl implements GetBranchList {
   private final OrderApi orderRepository;

   public GetBranchListImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchBranchList(Continuation $completion) {
      return this.orderRepository.getPickupSchedule($completion);
   }
}
