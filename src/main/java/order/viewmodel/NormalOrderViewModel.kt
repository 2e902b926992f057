/*
 * Prepares a "NORMAL" order screen by loading the language setting, the pickup dimension and the
 * courier-based item categories, and exposes them through LiveData. The init block starts a single
 * coroutine that works in sequence. It publishes the language, then overwrites the fallback
 * dimension with the fetched one and posts it, then pulls the districts and type from the saved
 * state to request categories for this order type. The category list is filled only on success,
 * and errors are posted as text to errorLiveData.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.model.onError
import app.common.model.onSuccess
import app.common.usecase.LoadSettings
import app.order.service.AddItem
import app.order.service.FetchActiveOrders
import app.order.service.GetCourierRates
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import kotlinx.coroutines.launch

class NormalOrderViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getPickupDimensionUseCase: FetchActiveOrders,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val createOrUpdateItemUseCase: AddItem,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val defaultDimension = OrderDimension(
        50.0,
        50,
        50,
        50
    )
    /**
     * This is false when the key was never set, so edit mode has to be requested explicitly
     * through the saved state.
     */
    private val isEdit: Boolean = savedStateHandle.get<Boolean>("isEdit") ?: false
    val orderType = "NORMAL"

//region live-data
    val dimensionLiveData = MutableLiveData<OrderDimension>()
    var languageLiveData = MutableLiveData<String>("")
        private set
    private val loadingLiveData = MutableLiveData(false)
    private val itemLiveData: MutableLiveData<Any> =
        savedStateHandle.getLiveData("item")
    val errorLiveData = MutableLiveData<String>()
    private val resultLiveData = MutableLiveData<Any>()
    //endregion

//region variables
    private var itemId: String? = savedStateHandle["itemId"]
    private var itemName = ""
    private var itemDescription = ""
    private var categoryCode: String? = savedStateHandle.get("categoryCode")
    private var itemCategory = ""

//endregion

    var shipperDistrict: String? = null
    var receiverDistrict: String? = null
    var type: String? = null

    private var lengthValue = -1
    private var widthValue = -1
    private var heightValue = -1
    /**
     * This starting value is visible only until execute() returns and loadInitialData assigns its
     * result here.
     */
    var dimension = OrderDimension(300.0, 100, 100, 100)

    val categories = ArrayList<Any>()

    private fun loadInitialData() {
        viewModelScope.launch {
            languageLiveData.value = getLanguageUseCase.loadSettings()
            dimension = getPickupDimensionUseCase.execute()
            dimensionLiveData.value = dimension

            // Absent saved-state keys leave these fields null, and they are forwarded unchanged as
            // the request parameters below.
            shipperDistrict = savedStateHandle["shipperDistrict"]
            receiverDistrict = savedStateHandle["receiverDistrict"]
            type = savedStateHandle["type"]

            val result = getItemCategoriesUseCase.fetchCourierRates(
                orderType,
                shipperDistrict,
                receiverDistrict,
                type
            )
            // Replacing the contents instead of appending means a second load leaves only the
            // latest categories. A failure leaves the earlier contents untouched.
            result.onSuccess { res ->
                categories.clear()
                categories.addAll(res)
            }.onError { msg ->
                errorLiveData.value = msg
            }
        }
    }

    /**
     * Declared last so every property initializer has already run when loadInitialData launches
     * its coroutine.
     */
    init {
        loadInitialData()
    }

}
