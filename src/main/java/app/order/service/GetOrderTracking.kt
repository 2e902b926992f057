/*
 * Takes a nullable order code and answers with a Resource of Boolean.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetOrderTracking {
   suspend fun fetchOrderTracking(orderCode: String?): app.result.Resource<Boolean>
}
