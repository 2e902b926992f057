/*
 * Posts the use case result, success or error, unchanged to the pro status result.
 */
package id.evdabex.aca.viewmodel

suspend fun FetchIntoLiveData(model: HomeNewViewModel) {
    model.getNewsUseCase.execute().also {
        model.getProStatusResult().postValue(it)
    }
}
