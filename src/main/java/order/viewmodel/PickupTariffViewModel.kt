/*
 * Backs a pickup tariff form. On creation it loads a settings value, the user name and the maximum
 * parcel dimension, and publishes that maximum to dimensionState. The screen writes origin,
 * destination, weight and the three sizes into the public fields. It then calls updateFormValidity
 * to refresh formValid, and calculateTariff to request a quote, whose list and price arrive in
 * resultState and priceState.
 */
package order.viewmodel

import app.result.Resource
import app.common.usecase.GetUserNameUseCase
import app.common.usecase.LoadSettings
import app.order.service.FetchActiveOrders
import app.order.service.SubmitOrder2
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PickupTariffViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getPickupDimensionUseCase: FetchActiveOrders,
    private val checkTariffUseCase: SubmitOrder2,
    private val getUserNameUseCase: GetUserNameUseCase
) : ViewModel() {

    var weight: Double = 0.0
    var userName: UserName? = null
    var origin: String = ""
    var destination: String = ""
    /**
     * Sizes start at -1 so an untouched field fails the range check in isDimensionValid.
     */
    var length: Int = -1
    var width: Int = -1
    var height: Int = -1
    val formValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val priceState: MutableLiveData<Double> = MutableLiveData(0.0)
    val dimensionState: MutableLiveData<OrderDimension> = MutableLiveData<OrderDimension>()
    val resultState: MutableLiveData<Resource<List<DetailPrice>>> = MutableLiveData()
    private val minDimension = OrderDimension(weight = 50.0, length = 50, width = 50, height = 50)
    /**
     * These defaults apply until loadInitialData replaces them, so a check that runs before that
     * load finishes is measured against 300.0 and 100.
     */
    var maxDimension = OrderDimension(weight = 300.0, length = 100, width = 100, height = 100)

    var lastInput: String = ""

    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // The three loads run in sequence in this coroutine, so dimensionState is set only
            // after the two earlier calls have returned.
            lastInput = getLanguageUseCase.loadSettings()
            userName = getUserNameUseCase.getUserName()
            val maxDimensionData = getPickupDimensionUseCase.execute()
            maxDimension = maxDimensionData
            dimensionState.value = maxDimension
        }
    }

    fun updateFormValidity() {
        formValid.value = isOriginFilled() && isDestinationFilled() &&
                isWeightValid() && isDimensionValid()
    }

    fun calculateTariff() {
        viewModelScope.launch {
            // The form is checked again here because calculateTariff does not read formValid; an
            // invalid form returns without touching resultState.
            if (!isOriginFilled() || !isDestinationFilled() || !isWeightValid() || !isDimensionValid()) {
                return@launch
            }

            resultState.value = Resource.Loading()
            // Weight has a floor of 1.0, so 0.4 is sent as 1.0, while the sizes pass through
            // unchanged.
            val dimension = OrderDimension(weight.coerceAtLeast(1.0), length, width, height)

            when (val result = checkTariffUseCase.submitOrder(
                origin = origin,
                destination = destination,
                dimension = dimension,
                itemValue = 0
            )) {
                is Resource.Success -> {
                    // The success payload is a pair: second holds the price and first holds the
                    // detail list.
                    priceState.value = result.data.second
                    resultState.value = Resource.Success(result.data.first)
                }
                is Resource.Error -> {
                    // The price is reset so that an earlier quote is not shown next to the error.
                    priceState.value = 0.0
                    resultState.value = Resource.Error(result.exception)
                }
                else -> Unit
            }
        }
    }

    /**
     * Each size must lie between 1 and its maximum inclusive: with a maximum length of 100, a
     * length of 100 passes while 0 or 101 fail.
     */
    private fun isDimensionValid(): Boolean =
        length in 1..maxDimension.length &&
                width in 1..maxDimension.width &&
                height in 1..maxDimension.height

    private fun isWeightValid(): Boolean =
        weight > 0 && weight <= maxDimension.weight

    private fun isOriginFilled(): Boolean = origin.isNotBlank()

    private fun isDestinationFilled(): Boolean = destination.isNotBlank()
}
