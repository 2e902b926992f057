/*
 * Fetches service types by calling getUserProfile on the injected OrderApi with only the
 * continuation, and returns that call's result or suspension marker as is.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetServiceTypesImpl implements GetServiceTypes {
   private final OrderApi repository;

   public GetServiceTypesImpl(OrderApi repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object fetchServiceTypes(Continuation $completion) {
      return this.repository.getUserProfile($completion);
   }
}
