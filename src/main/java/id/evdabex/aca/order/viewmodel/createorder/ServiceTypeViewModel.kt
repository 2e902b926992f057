package id.evdabex.aca.order.viewmodel.createorder

import app.order.service.CheckTariffUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.Service
import kotlinx.coroutines.launch
import com.google.gson.Gson
import app.common.usecase.GetTncUseCase
import tf.TncDetail
import app.result.Resource

internal class ServiceTypeViewModel(
    private val getTncUseCase: GetTncUseCase,
    private val checkTariffUseCase: CheckTariffUseCase,
    private val gson: Gson,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val frozenServiceType = MutableLiveData<TncDetail?>()

    val serviceTypes = MutableLiveData<Resource<List<Service>>>()
    var tariffPrice = 0.0
        private set
    var position: Int = -1

    private var orderLiveData: MutableLiveData<OrderTemporary?> = MutableLiveData<OrderTemporary?>()
    val order: LiveData<OrderTemporary?> get() = orderLiveData

    private var service: Service? = null
    private var shipperNorviNo: String? = null
    private var receiverNorviNo: String? = null
    private var productType: String = ""
    private var orderType: String = ""
    private var itemCategoryCode: String = ""
    private var defaultServiceType: String = ""

    init {
        viewModelScope.launch {
            // Runs inside the coroutine, so observers may see position as -1 until this line has
            // run.
            position = savedStateHandle["position"] ?: -1
            // Rebinds the backing field to the saved-state LiveData; observers attached to order
            // before this still watch the old, empty instance.
            orderLiveData = savedStateHandle.getLiveData("order")
            service = orderLiveData.value?.service

            defaultServiceType = savedStateHandle["default_service_type"] ?: ""
            // A missing product type defaults to NORMAL, so the smart box override below starts
            // from a concrete code.
            productType = savedStateHandle["product_type"] ?: "NORMAL"
            orderType = savedStateHandle["order_type"] ?: ""

            shipperNorviNo = order.value?.shipperNorviNo
            receiverNorviNo = order.value?.receiverNorviNo
            itemCategoryCode = order.value?.itemCategoryCode ?: ""

            // Runs before checkTariff and is suspending, so the tariff request waits for the terms
            // lookup to finish.
            getFrozenServiceTypeInformation()

            checkTariff()
        }
    }

    private suspend fun checkTariff() {
        // Loading is posted first so the list shows progress during the suspended tariff call.
        serviceTypes.value = Resource.Loading()

        // Missing item details become zero weight and zero sides rather than failing the request.
        val orderDimension =
            OrderDimension(
                orderLiveData.value?.itemDescription
                    ?.userWeight ?: 0.0,
                order.value?.itemDescription?.itemLength
                    ?: 0,
                order.value?.itemDescription?.itemWidth
                    ?: 0,
                order.value?.itemDescription?.itemHeight
                    ?: 0,
            )

        val shipperDistrict = order.value?.shipperDistrict ?: ""
        val receiverDistrict = order.value?.receiverDistrict ?: ""

        // Any smart box on either side forces the smart box product type
        val newProductType =
            if (shipperNorviNo.isNullOrEmpty() &&
                receiverNorviNo.isNullOrEmpty()
            ) {
                productType
            } else {
                "SB"
            }

        // Orders without a profile send profile code 0.
        val profileCode = order.value?.profile?.profileCode ?: 0

        when (val result = checkTariffUseCase.execute(shipperDistrict, receiverDistrict, orderDimension, newProductType, orderType, itemCategoryCode, service?.productCode, defaultServiceType, profileCode)) {
            is Resource.Success -> {
                serviceTypes.value = Resource.Success(result.data.first)
                // The tariff price changes only on success; after an error it keeps its previous
                // value, initially 0.0.
                tariffPrice = result.data.second
            }

            is Resource.Error -> {
                serviceTypes.value = Resource.Error(result.exception)
            }

            else -> {}
        }
    }

    private suspend fun getFrozenServiceTypeInformation() {
        // Only the ICE product type has terms for this page; any other type clears the terms
        // LiveData.
        if (productType != "ICE") {
            frozenServiceType.value = null
            return
        }

        when (val result = getTncUseCase("ICE", "SERVICE_TYPE_PAGE")) {
            is Resource.Success -> {
                val tnc = result.data

                // A success whose data is not a TncDetail clears the terms, while a failed lookup
                // leaves the previous value in place.
                if (tnc is TncDetail) {
                    frozenServiceType.value = tnc
                } else {
                    frozenServiceType.value = null
                }
            }

            else -> {}
        }
    }
}
