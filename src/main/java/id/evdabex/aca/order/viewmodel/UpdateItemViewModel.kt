package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadSettings
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.order.service.AddItem
import app.order.service.GetCourierRates
import app.order.service.FetchActiveOrders
import app.result.Resource
import app.result.getErrorMessage

class UpdateItemViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getPickupDimensionUseCase: FetchActiveOrders,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val createOrUpdateItemUseCase: AddItem,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var type: String? = null
    var shipperDistrict: String? = null
    var receiverDistrict: String? = null
    /**
     * Absent "isEdit" key falls back to false, so the screen starts in create mode unless the
     * caller passes true.
     */
    private val isEdit = savedStateHandle.get<Boolean>("isEdit") ?: false
    val serviceType = "NORMAL"
    val pickupDimensionLiveData = MutableLiveData<OrderDimension>()
    private val defaultDimension = OrderDimension(50.0, 50, 50, 50)
    /**
     * Placeholder limits until getSetup replaces them with the fetched pickup dimension; readers
     * before that coroutine resumes see these values.
     */
    var dimension = OrderDimension(300.0, 100, 100, 100)
    var languageLiveData = MutableLiveData<String>("")
        private set
    val itemCategories = ArrayList<ItemCategory>()
    private val isLoading = MutableLiveData(false)
    private var itemId = savedStateHandle.get<String>("itemId")
    private var itemName = ""
    private var itemDescription = ""

    private var categoryCode = savedStateHandle.get<String>("categoryCode")
    private var itemCode = ""

    /**
     * -1 marks no category chosen yet; the same sentinel is used for type and size.
     */
    private var categoryIndex = -1

    private var typeIndex = -1

    private var sizeIndex = -1

    /**
     * Backed by the saved state, so the item survives process death and writes to this LiveData
     * persist under "item".
     */
    private val itemLiveData = savedStateHandle.getLiveData<Item>("item")

    val errorMessageLiveData = MutableLiveData<String>()
    private val resultLiveData = MutableLiveData<Resource<Any>>()

    init {
        getSetup()
    }

    private fun getSetup() {
        viewModelScope.launch {
            languageLiveData.value = getLanguageUseCase.loadSettings()

            dimension = getPickupDimensionUseCase.execute()
            pickupDimensionLiveData.value = dimension

            // Districts and type are read inside the coroutine, after language and dimension are
            // fetched, and feed the category query below.
            shipperDistrict = savedStateHandle.get<String>("shipperDistrict")
            receiverDistrict = savedStateHandle.get<String>("receiverDistrict")
            type = savedStateHandle.get<String>("type")
            when (val result = suspendCoroutineUninterceptedOrReturn<Resource<List<ItemCategory>>> { getItemCategoriesUseCase.fetchCourierRates(serviceType, shipperDistrict, receiverDistrict, type, it) }) {
                is Resource.Success -> {
                    val data = result.data
                    // Cleared before adding so a repeated setup never duplicates categories; on
                    // error the previous list is kept.
                    itemCategories.clear()
                    itemCategories.addAll(data)
                }

                is Resource.Error -> {
                    // Loading is ignored, so only a final Success or Error changes state.
                    errorMessageLiveData.value = result.getErrorMessage()
                }

                is Resource.Loading -> {
                }
            }
        }
    }
}
