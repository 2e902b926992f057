/*
 * Holds the tariff form (origin, destination, weight and three sizes, all set from outside),
 * checks it against limits loaded at start, and sends it to the order submit use case. Callers
 * refresh canCheckTariff after each edit and then call checkTariff. Results arrive through
 * tariffLiveData and weightLiveData.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.SubmitOrder2
import app.order.service.FetchActiveOrders
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.Service
import kotlinx.coroutines.launch
import app.common.usecase.LoadSettings
import app.common.usecase.GetUserNameUseCase
import app.result.Resource

class CheckTariffViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getPickupDimensionUseCase: FetchActiveOrders,
    private val checkTariffUseCase: SubmitOrder2,
    private val getUserNameUseCase: GetUserNameUseCase
) : ViewModel() {

    val canCheckTariff = MutableLiveData(false)
    val weightLiveData = MutableLiveData<Double>(0.0)
    val defaultDimension = OrderDimension(50.0, 50, 50, 50)
    /**
     * These are the weight and size limits. The starting values apply until getSetup replaces
     * them, so a check made before then is held to 300.0 and 100.
     */
    var dimension = OrderDimension(300.0, 100, 100, 100)
    val pickupDimensionLiveData = MutableLiveData<OrderDimension>()
    val tariffLiveData = MutableLiveData<Resource<List<Service>>>()
    var weight = 0.0
    /**
     * Sizes start at -1, so they fail isDimensionValid until a value of at least 1 is set.
     */
    var width = -1
    var length = -1
    var height = -1
    var language = ""
    var origin = ""
    var destination = ""
    var userName: UserName? = null

    init {
        getSetup()
    }

    private fun hasOrigin(): Boolean {
        return origin.isNotBlank()
    }

    private fun hasDestination(): Boolean {
        return destination.isNotBlank()
    }

    private fun isWeightValid(): Boolean {
        return weight > 0 && weight <= dimension.weight
    }

    private fun isDimensionValid(): Boolean {
        // Each size must be from 1 up to its limit. With a limit of 100, a length of 100 passes,
        // while 0 or 101 fails.
        return length in 1..dimension.length && width in 1..dimension.width && height in 1..dimension.height
    }

    fun updateCanCheckTariff() {
        // This uses setValue, so it has to be called on the main thread.
        canCheckTariff.value = hasOrigin()
                && hasDestination()
                && isWeightValid()
                && isDimensionValid()
    }

    private fun getSetup() {
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
            userName = getUserNameUseCase.execute()
            val dimensionResponse = getPickupDimensionUseCase.execute()
            dimension = dimensionResponse
            pickupDimensionLiveData.postValue(dimensionResponse)
        }
    }

    fun checkTariff() {
        viewModelScope.launch {
            // the weight sent for the tariff is at least 1
            val activeDimension = OrderDimension(weight.coerceAtLeast(1.0), length, width, height)

            // Invalid input posts nothing, not even Loading, so observers keep their previous
            // state.
            if (hasOrigin() && hasDestination() && isWeightValid() && isDimensionValid()) {
                tariffLiveData.postValue(Resource.Loading())

                val result = checkTariffUseCase.submitOrder(
                    origin,
                    destination,
                    activeDimension,
                    itemValue = 0
                )
                if (result is Resource.Success) {
                    // The success data is a pair. The service list goes to tariffLiveData and the
                    // second value goes to weightLiveData.
                    result.data.let {
                        weightLiveData.postValue(it.second)
                        tariffLiveData.postValue(Resource.Success(it.first))
                    }
                }

                // On error the weight is reset to 0.0. Any other result kind leaves tariffLiveData
                // at Loading.
                if (result is Resource.Error) {
                    val exception = result.exception
                    weightLiveData.postValue(0.0)
                    tariffLiveData.postValue(Resource.Error(exception))
                }
            }
        }
    }
}
