/*
 * Takes a nullable order id; the Any? result leaves callers to cast it or ignore it.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface SyncOrder {
   suspend fun syncOrder(orderId: String?): Any?
}
