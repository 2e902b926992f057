/*
 * A no-argument suspending call whose Any? result leaves callers to cast it.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface SyncOrders
{
    suspend fun execute(): Any?
}
