/*
 * Loads the language setting, the default parcel dimension and the item categories for an "ICE"
 * order screen, and publishes them through LiveData. Creating the view model starts one coroutine
 * that runs three steps in order. It sets languageLiveData, then replaces the fallback dimension
 * and mirrors it into dimensionLiveData, then reads the districts and type from the saved state to
 * request categories. Categories go into a plain list, while a failed request shows up as a
 * message in errorLiveData.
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
import app.order.service.GetCourierRates
import app.order.service.GetDeliveryOptions
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import kotlinx.coroutines.launch

class IceOrderViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getFrozenDimensionUseCase: GetDeliveryOptions,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val createOrUpdateItemUseCase: AddItem,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing key yields false, so the screen is treated as creating a new item unless the
     * caller passes true.
     */
    private val isEdit: Boolean = savedStateHandle.get<Boolean>("isEdit") ?: false
    val orderType = "ICE"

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
     * This fallback is only in effect until loadInitialData stores the fetched dimension here.
     */
    var dimension = OrderDimension(5.0, 30, 30, 20)

    val categories = ArrayList<Any>()

    private fun loadInitialData() {
        viewModelScope.launch {
            languageLiveData.value = getLanguageUseCase.loadSettings()
            dimension = getFrozenDimensionUseCase.fetchDeliveryOptions()
            dimensionLiveData.value = dimension

            // These are read inside the coroutine, so absent keys leave them null, and null is
            // passed straight to fetchCourierRates.
            shipperDistrict = savedStateHandle["shipperDistrict"]
            receiverDistrict = savedStateHandle["receiverDistrict"]
            type = savedStateHandle["type"]

            val result = getItemCategoriesUseCase.fetchCourierRates(
                orderType, shipperDistrict, receiverDistrict, type
            )

            // Clearing before addAll keeps a repeated load from duplicating entries. On error, the
            // list keeps what it held before, which is empty on the first load.
            result.onSuccess { res ->
                categories.clear()
                categories.addAll(res)
            }.onError { msg ->
                errorLiveData.value = msg
            }
        }
    }

    /**
     * This block sits after every property, so all fields, including categories and the values
     * read from savedStateHandle, are initialized before the coroutine can start.
     */
    init {
        loadInitialData()
    }

}
