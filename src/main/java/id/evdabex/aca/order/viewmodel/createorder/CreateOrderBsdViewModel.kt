/*
 * Loads an order by its code, then checks its tariff as a drop-off to decide whether the service
 * option is shown and enabled. The order is posted as Success only after the tariff check also
 * succeeds. That check sets tariffLiveData to render the service and enables it only if the
 * matching product is enabled. A failure in either call is posted as Resource.Error on
 * solrelixOrderLiveData, and tariffLiveData is then left as it was.
 */
package id.evdabex.aca.order.viewmodel.createorder

import app.order.service.SubmitOrder2
import app.order.service.FetchOrderNotes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import kotlinx.coroutines.launch
import app.result.Resource
import xg.TariffState

class CreateOrderBsdViewModel(
    private val getSolrelixOrderDetailUseCase: FetchOrderNotes,
    private val checkTariffUseCase: SubmitOrder2,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val solrelixOrderLiveData = MutableLiveData<Resource<SolrelixOrder>>()
    /**
     * The LiveData starts with both flags false, so its value is never null and the value!! reads
     * below hold. Every update copies the current state rather than building a new one.
     */
    val tariffLiveData = MutableLiveData(TariffState(false, false))

    fun loadSolrelixDetail(solrelixOrderCode: String) {
        viewModelScope.launch {
            solrelixOrderLiveData.postValue(Resource.Loading())

            try {
                val solrelixOrderResource =
                    getSolrelixOrderDetailUseCase.execute(solrelixOrderCode)
                if (solrelixOrderResource is Resource.Success) {
                    val solrelixOrder = solrelixOrderResource.data
                    // A missing item description gives zero weight and zero dimensions for the
                    // tariff check.
                    val orderDimension = OrderDimension(
                        solrelixOrder.itemDescription?.userWeight ?: 0.0,
                        solrelixOrder.itemDescription?.itemLength ?: 0,
                        solrelixOrder.itemDescription?.itemWidth ?: 0,
                        solrelixOrder.itemDescription?.itemHeight ?: 0
                    )

                    // The pickup type is always "DROPOFF" and no extra tariff is added, whatever
                    // the order says.
                    val tariffResource = checkTariffUseCase.execute(
                        shipperDistrictCode = solrelixOrder.shipperDistrict,
                        receiverDistrictCode = solrelixOrder.receiverDistrict,
                        orderDimension = orderDimension,
                        pickupType = "DROPOFF",
                        itemCategoryCode = solrelixOrder.itemCategoryCode,
                        additionalTariff = 0
                    )
                    if (tariffResource is Resource.Success) {
                        val tariffResult = tariffResource.data
                        // The second part of the tariff result is searched for the order's
                        // serviceType. With no match, product is null, so the service is rendered
                        // but disabled.
                        val product = tariffResult.second.find {
                            it.productCode == solrelixOrder.serviceType
                        }

                        solrelixOrderLiveData.postValue(Resource.Success(solrelixOrder))
                        tariffLiveData.postValue(
                            tariffLiveData.value!!.copy(renderService = true, enableService = product?.enable == true)
                        )
                    }
                    if (tariffResource is Resource.Error) {
                        // Errors from either call are rethrown into the catch below, so both
                        // surface as one Resource.Error on solrelixOrderLiveData.
                        throw tariffResource.exception
                    }
                }
                if (solrelixOrderResource is Resource.Error) {
                    throw solrelixOrderResource.exception
                }
            } catch (e: Exception) {
                solrelixOrderLiveData.postValue(Resource.Error(e))
            }
        }
    }

    fun updateTariff(renderService: Boolean, enableService: Boolean) {
        // Both flags are replaced, and copy keeps any other TariffState fields from the current
        // value.
        tariffLiveData.postValue(tariffLiveData.value!!.copy(renderService = renderService, enableService = enableService))
    }

}
