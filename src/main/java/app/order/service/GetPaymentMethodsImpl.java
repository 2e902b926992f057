/*
 * Fetches payment methods by delegating to getServiceAreas on the injected OrderApi with only the
 * continuation, and returns its result or suspension marker without filtering.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetPaymentMethodsImpl implements GetPaymentMethods {
   private final OrderApi orderRepository;

   public GetPaymentMethodsImpl(OrderApi orderRepository) {
      Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
      this.orderRepository = orderRepository;
   }

   @Override
   public Object fetchPaymentMethods(Continuation $completion) {
      return this.orderRepository.getServiceAreas($completion);
   }
}
