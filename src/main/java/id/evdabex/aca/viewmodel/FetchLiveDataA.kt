/*
 * Posts the use case result, of any kind, unchanged to the maintenance state.
 */
package id.evdabex.aca.viewmodel

suspend fun FetchLiveDataA(model: HomeNewViewModel) {
    model.checkEcommerceConnectUseCase.execute().also {
        model.getMaintenanceState().postValue(it)
    }
}
