/*
 * Takes a nullable token and answers with a Resource carrying one String.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetOrderStatus {
   suspend fun fetchOrderStatus(token: String?): app.result.Resource<String>
}
