/*
 * Two no-argument suspending fetches share one result type, a Resource of FilterChip lists, and
 * the interface imposes no call order on them.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetOrderConfig {
   suspend fun fetchTransactionConfig(): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.FilterChip>>

   suspend fun fetchReorderConfig(): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.FilterChip>>
}
