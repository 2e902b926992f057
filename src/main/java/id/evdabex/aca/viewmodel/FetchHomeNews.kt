/*
 * Runs the use case, posts its data to the news list on success or error, and returns the result.
 */
package id.evdabex.aca.viewmodel

import app.result.Resource
import app.result.ResultUtils

suspend fun FetchHomeNews(model: HomeNewViewModel, lliste: ArrayList<String>) =
    model.saveNotificationMaintenanceUseCase.execute().also {
        if (it is Resource.Success) {
            val data = it.data
            model.getNewsList().postValue(data)
        }
        if (it is Resource.Error) {
            // An error also appends its message to the caller's list.
            lliste.add(ResultUtils.getErrorMessage(it))
            model.getNewsList().postValue(it.data)
        }
    }
