/*
 * Fetches the cart by delegating to getMerchantList on the injected OrderApi. The continuation
 * passes through, and that call's result or suspension marker is returned as is.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetCartImpl implements GetCart {
   private final OrderApi repository;

   public GetCartImpl(OrderApi repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object fetchCart(Continuation $completion) {
      return this.repository.getMerchantList($completion);
   }
}
