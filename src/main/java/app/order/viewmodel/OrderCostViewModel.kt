/*
 * Prepares the cost step of an order. On creation it reads the order and its settings from
 * SavedStateHandle, then in one coroutine loads an optional service-type page and requests the
 * tariff. Results reach observers through servicePage and tariffResult, while price and service
 * are plain fields for callers to read. The page load finishes before the tariff request starts,
 * because both are suspend calls run in sequence.
 */
package app.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import tf.TncDetail as TncContent
import app.common.usecase.TncResult
import app.order.service.SubmitOrder2
import com.google.gson.Gson
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.Service
import kotlinx.coroutines.launch
import app.result.Resource

class OrderCostViewModel(
        private val tncUseCase: GetTncUseCase,
        private val checkTariffUseCase: SubmitOrder2,
        private val gson: Gson,
        private val savedStateHandle: SavedStateHandle
                        ):ViewModel() {

    var service: Service? = null
    private var shipperNorviNo: String? = null
    private var receiverNorviNo: String? = null
    /**
     * Stays 0.00 until a successful tariff check stores the returned cost.
     */
    var price: Double = 0.00
    private var productType: String = ""
    var position: Int = -1
    private var _orderTemporaryLiveData: MutableLiveData<OrderTemporary?> = MutableLiveData()
    /**
     * Returns whichever instance the backing field holds when read, so after init it gives the
     * SavedStateHandle LiveData for key "order".
     */
    val orderTemporaryLiveData: LiveData<OrderTemporary?>
        get() = _orderTemporaryLiveData
    private var orderType: String = ""
    private var itemCategoryCode: String = ""
    private var defaultServiceType: String = ""
    val servicePage = MutableLiveData<TncContent?>()
    val tariffResult = MutableLiveData<Resource<List<Service>>>()

    private suspend fun checkTariff() {
        // Loading is posted first; if the result is neither Success nor Error, tariffResult stays
        // Loading.
        tariffResult.value = Resource.Loading()
        val orderTemporary = orderTemporaryLiveData.value
        // Missing order fields fall back to zero, so a null order still sends a request with
        // weight 0.0 and all dimensions 0.
        val userWeight = orderTemporary?.itemDescription?.userWeight ?: 0.0
        val itemLength = orderTemporary?.itemDescription?.itemLength ?: 0
        val itemWidth = orderTemporary?.itemDescription?.itemWidth ?: 0
        val itemHeight = orderTemporary?.itemDescription?.itemHeight ?: 0
        val dimension = OrderDimension(userWeight,itemLength,itemWidth,itemHeight)
        val shipperDistrict = orderTemporary?.shipperDistrict ?: ""
        val receiverDistrict = orderTemporary?.receiverDistrict ?: ""
        // A smart box on either side switches the product type to "SB"
        val norviNo = if (shipperNorviNo.isNullOrEmpty()) {
            // Example: with both numbers null or empty and productType "ICE", "ICE" is sent; a
            // receiver number alone sends "SB".
            if (receiverNorviNo.isNullOrEmpty()) productType
            else  "SB"
        }else {
            "SB"
        }
        val profileCode = orderTemporary?.profile?.profileCode ?: 0
        val result = checkTariffUseCase.submitOrder(
                shipperDistrict,receiverDistrict,dimension,norviNo, orderType,
                itemCategoryCode, service?.productCode, defaultServiceType, profileCode
        )
        if (result is Resource.Success) {
            // The success payload splits into the service list, which is published, and a cost,
            // which is converted to Double for price.
            val (tariff, cost) = result.data
            tariffResult.value = Resource.Success(tariff)
            price = cost.toDouble()
        }
        if (result is Resource.Error) tariffResult.value = Resource.Error(result.exception)
    }

    // Only ICE products have a service type page
    private suspend fun loadServicePage() {
        if (productType != "ICE") {
            servicePage.value = null
            return
        }
        // servicePage changes only on Success; any other result leaves its earlier value.
        val result = tncUseCase("ICE", "SERVICE_TYPE_PAGE")
        if (result is Resource.Success) {
            val tncResult = result.data
            // A success payload that is not a TncContent clears the page instead of keeping an
            // older one.
            if (tncResult is TncContent) servicePage.value = tncResult
            else servicePage.value = null
        }
    }

    init {
        viewModelScope.launch {
            position = savedStateHandle.get<Int>("position") ?: -1
            // The field is replaced here, so the reads below go through the saved-state LiveData.
            _orderTemporaryLiveData = savedStateHandle.getLiveData<OrderTemporary?>("order")
            service = _orderTemporaryLiveData.value?.service
            defaultServiceType = savedStateHandle.get<String>("default_service_type") ?: ""
            // Without a saved product type, "NORMAL" is used. It skips the service page and is
            // sent as the product type unless a norvi number is present.
            productType = savedStateHandle.get<String>("product_type") ?: "NORMAL"
            orderType = savedStateHandle.get<String>("order_type") ?: ""
            shipperNorviNo = orderTemporaryLiveData.value?.shipperNorviNo
            receiverNorviNo = orderTemporaryLiveData.value?.receiverNorviNo
            itemCategoryCode = orderTemporaryLiveData.value?.itemCategoryCode ?: ""
            loadServicePage()
            checkTariff()
        }
    }

}
