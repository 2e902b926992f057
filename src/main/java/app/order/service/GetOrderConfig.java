package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Two config reads that differ only by the key passed to the repository.
 */
public interface GetOrderConfig {
   Object fetchTransactionConfig(Continuation $completion);

   Object fetchReorderConfig(Continuation $completion);
}
