/*
 * Fetches shipping rates by passing pickupLat, pickupLong and the continuation to getPriceRange on
 * the injected OrderApi. The continuation comes last in this Java signature, as the suspend
 * interface requires.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetShippingRateImpl implements GetShippingRate {
   private final OrderApi orderRepository;

   public GetShippingRateImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchShippingRate(int pickupLat, int pickupLong, Continuation $completion) {
      return this.orderRepository.getPriceRange(pickupLat, pickupLong, $completion);
   }
}
