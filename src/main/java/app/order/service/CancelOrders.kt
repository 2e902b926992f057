/*
 * Suspending call from a nullable transaction-type list to a Resource of Tracking items.
 */
package app.order.service;

import kotlin.coroutines.Continuation;


public interface CancelOrders
{
    suspend fun execute(transactionType: List<*>?): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.Tracking>>
}
