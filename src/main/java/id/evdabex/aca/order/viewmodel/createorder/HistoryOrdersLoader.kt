/*
 * Fetches history orders through the use case and returns that result unchanged, after using it to
 * set the first-open state.
 */
package id.evdabex.aca.order.viewmodel.createorder

import id.evdabex.aca.interactor_order.uimodel.HistoryOrder
import app.result.Resource

@Suppress("UNCHECKED_CAST")
private suspend fun OrderDetailsViewModel.HistoryOrdersLoader(): Resource<List<HistoryOrder>> {
    val executionResult = getHistoryOrderUseCase.execute(null, null, null, 1, 0, null)
    if (executionResult is Resource.Success) {
        // Only an empty successful list marks first open; an error leaves the flag as it was.
        setFirstOpen(executionResult.data.isEmpty())
    }
    return executionResult
}
