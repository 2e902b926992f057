package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Two config reads that differ only by the key passed to the repository.
 */
public interface GetOrderConfig {
   suspend fun fetchTransactionConfig(): Any?

   suspend fun fetchReorderConfig(): Any?
}
