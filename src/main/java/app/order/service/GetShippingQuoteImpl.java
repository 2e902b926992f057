/*
 * Requests a shipping quote by forwarding the origin and destination subdistricts, zip code, two
 * integer coordinates, a routes string and the continuation to estimatePrice on the injected
 * OrderApi.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetShippingQuoteImpl implements GetShippingQuote {
   private final OrderApi orderRepository;

   public GetShippingQuoteImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchShippingQuote(String subdistrictOrigin,
                                    String subdistrictDestination,
                                    String zipCode,
                                    int coordinatreoLon,
                                    int coordinateLat,
                                    String routes,
                                    Continuation $completion) {
      // The coordinates are ints, longitude before latitude, and estimatePrice receives them in
      // the same positions, so reordering the parameters here would swap them at the repository.
      return this.orderRepository.estimatePrice(subdistrictOrigin, subdistrictDestination, zipCode, coordinatreoLon, coordinateLat, routes, $completion);
   }
}
