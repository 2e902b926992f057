/*
 * Loads one order's detail by code and then asks checkTariffUseCase for a drop-off tariff using
 * the order's districts, item dimensions and category. orderResult goes to Loading first and
 * receives the order only after the tariff call succeeds. An Error from either call is thrown and
 * caught, which posts Error. tariffResult holds two flags, which the tariff check sets and
 * updateTariffResult can later overwrite.
 */
package app.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.order.service.FetchOrderNotes
import app.order.service.SubmitOrder2
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.SolrelixOrder
import kotlinx.coroutines.launch

class SolrelixOrderViewModel(
    private val getSolrelixOrderDetailUseCase: FetchOrderNotes,
    private val checkTariffUseCase: SubmitOrder2,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val orderResult = MutableLiveData<Resource<SolrelixOrder>>()
    /**
     * Starts with both flags false, so the value!! reads below find a value before any post.
     */
    val tariffResult = MutableLiveData(ClaimDateFilter(false, false))

    fun loadSolrelixOrder(solrelixOrderCode: String) {
        viewModelScope.launch {
            orderResult.postValue(Resource.Loading())
            try {
                // A result that is neither Success nor Error gives null, so nothing more is posted
                // and orderResult stays at Loading.
                val order = when (val result = getSolrelixOrderDetailUseCase.execute(solrelixOrderCode)) {
                    is Resource.Success -> result.data as SolrelixOrder
                    is Resource.Error -> throw result.exception
                    else -> null
                }
                order?.let {
                    // Missing item description fields become zero; for example, no weight gives
                    // 0.0.
                    val orderDimension = OrderDimension(
                        it.itemDescription?.userWeight ?: 0.0,
                        it.itemDescription?.itemLength ?: 0,
                        it.itemDescription?.itemWidth ?: 0,
                        it.itemDescription?.itemHeight ?: 0
                    )
                    val response = when(val result =
                        checkTariffUseCase.submitOrder(it.shipperDistrict
                            , it.receiverDistrict
                            , orderDimension
                            , null
                            , "DROPOFF"
                            , it.itemCategoryCode
                            , null
                            , null
                            , 0
                        )) {
                        is Resource.Success -> result.data
                        is Resource.Error -> throw result.exception
                        else -> null
                    }
                    // The tariff response's first component lists the available services
                    response?.run {
                        // If no service's productCode equals the order's serviceType, the match is
                        // null and isDropoffEnabled becomes false, but the order is still posted
                        // as Success.
                        first.firstOrNull {
                            it.productCode == order.serviceType
                        }.let {
                            orderResult.postValue(Resource.Success(order))
                            tariffResult.postValue(tariffResult.value!!.copy(true,
                                isDropoffEnabled = it?.enable == true))
                        }
                    }
                }
            } catch (e: Exception) {
                orderResult.postValue(Resource.Error(e))
            }
        }
    }

    fun updateTariffResult(
        isPickUpEnabled: Boolean, isDropOffEnabled: Boolean) {
        // Replaces both flags in the current value. postValue applies the change later on the main
        // thread, so this can be called from any thread.
        tariffResult.postValue(tariffResult.value!!.copy(isPickUpEnabled, isDropOffEnabled))
    }
}
