/*
 * Fetches dropoff points through getServiceCategories on the injected OrderApi, passing only the
 * continuation, and returns the repository's result or suspension marker with no mapping or
 * filtering.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetDropoffPointsImpl implements GetDropoffPoints {
   private final OrderApi orderRepository;

   public GetDropoffPointsImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchDropoffPoints(Continuation $completion) {
      return this.orderRepository.getServiceCategories($completion);
   }
}
