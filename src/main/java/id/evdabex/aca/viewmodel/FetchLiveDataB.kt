/*
 * Posts the use case result, of any kind, unchanged to the shipment state.
 */
package id.evdabex.aca.viewmodel

suspend fun FetchLiveDataB(model: HomeNewViewModel) {
    model.getMenuUseCase.execute().also {
        model.getShipmentState().postValue(it)
    }
}
