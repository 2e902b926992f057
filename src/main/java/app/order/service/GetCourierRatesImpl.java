/*
 * Looks up courier rates by passing id, filter, subFilter, extra and the continuation unchanged to
 * getCourierRates on the injected OrderApi. No defaults are filled in here, so null filters arrive
 * there as null.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetCourierRatesImpl implements GetCourierRates {
   private final OrderApi orderRepository;

   public GetCourierRatesImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchCourierRates(String id, String filter, String subFilter, String extra, Continuation $completion) {
      return this.orderRepository.getCourierRates(id, filter, subFilter, extra, $completion);
   }
}
