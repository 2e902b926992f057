/*
 * Fetches two configurations from the same getOrderAmount call on the injected OrderApi. The only
 * difference between them is the key string each method passes, here "TRANSACTION".
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.order.OrderApi;

public final class GetOrderConfigImpl implements GetOrderConfig {
   private final OrderApi repository;

   public GetOrderConfigImpl(OrderApi repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public Object fetchTransactionConfig(Continuation $completion) {
      return this.repository.getOrderAmount("TRANSACTION", $completion);
   }

   @Override
   public Object fetchReorderConfig(Continuation $completion) {
      // The reorder variant differs only in its key, ORDER_HISTORY_REORDER.
      return this.repository.getOrderAmount("ORDER_HISTORY_REORDER", $completion);
   }
}
