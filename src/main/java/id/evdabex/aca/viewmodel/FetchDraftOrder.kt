/*
 * Runs the use case, posts its data to the draft order state on success, and returns the result.
 */
package id.evdabex.aca.viewmodel

import app.result.Resource

suspend fun FetchDraftOrder(model: HomeNewViewModel) =
    model.checkMaintenanceUseCase.execute().also {
        if (it is Resource.Success) {
            model.getDraftOrderState().postValue(it.data)
        }
    }
