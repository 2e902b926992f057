/*
 * A no-argument fetch whose star-projected Resource leaves the data type unknown to callers.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetOrderSummary {
  suspend fun fetchOrderSummary(): app.result.Resource<*>
}
