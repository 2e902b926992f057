/*
 * Runs the use case and posts a Resource.Success to the order method result in both branches, then
 * returns the use case result.
 */
package id.evdabex.aca.viewmodel

import id.evdabex.aca.interactor_common.uimodel.HomeOrderMethod
import app.result.Resource
import app.result.ResultUtils

suspend fun FetchHomeOrderMethods(model: HomeNewViewModel, lliste: ArrayList<String>) =
    model.hideMaintenanceUseCase.execute().also {
        if (it is Resource.Success) {
            val data = it.data
            model.getOrderMethodResult().postValue(Resource.Success(data))
        }
        if (it is Resource.Error) {
            lliste.add(ResultUtils.getErrorMessage(it))
            // An error posts an empty list wrapped as success, so observers never get an error
            // here, and the message goes to the caller's list.
            model.getOrderMethodResult().postValue(Resource.Success(ArrayList<HomeOrderMethod>()))
        }
    }
