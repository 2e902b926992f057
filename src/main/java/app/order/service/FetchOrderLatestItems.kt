/*
 * A no-argument suspending fetch that gives a Resource with a list of SolrelixOrder.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface FetchOrderLatestItems
{
    suspend fun execute(): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.SolrelixOrder>>
}
