/*
 * Backs the screen that creates or edits an item. On creation one coroutine loads a settings
 * string, the pickup dimension limits and the category list, in that order, using the route
 * arguments held in SavedStateHandle. The screen then pushes each field through the setters and
 * calls validateForm, which checks those fields against `dimension`. saveItem packs the same
 * fields into an ItemRequest and publishes Loading, then the use case's result, through
 * resultLiveData.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadSettings
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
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
     * Read once from the "isEdit" argument, defaulting to false when absent; isApiItem exposes it.
     */
    private val isEdit = savedStateHandle.get<Boolean>("isEdit") ?: false
    val serviceType = "NORMAL"
    val pickupDimensionLiveData = MutableLiveData<OrderDimension>()
    private val defaultDimension = OrderDimension(50.0, 50, 50, 50)
    /**
     * validateForm compares against these values until getSetup replaces them with the loaded
     * limits, so a weight of 250.0 passes if checked before loading finishes.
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

    private var categoryIndex = -1

    private var typeIndex = -1

    private var sizeIndex = -1

    /**
     * Backed by the "item" key of SavedStateHandle, so a value set there outlives process
     * recreation and is seen by getItem observers.
     */
    private val itemLiveData = savedStateHandle.getLiveData<Item>("item")

    val errorMessageLiveData = MutableLiveData<String>()
    private val resultLiveData = MutableLiveData<Resource<Any>>()

    init {
        getSetup()
    }

    private fun getSetup() {
        // The steps run one after another in a single coroutine, so the category request starts
        // only after the settings and dimension calls have returned.
        viewModelScope.launch {
            languageLiveData.value = getLanguageUseCase.loadSettings()

            dimension = getPickupDimensionUseCase.execute()
            pickupDimensionLiveData.value = dimension

            shipperDistrict = savedStateHandle.get<String>("shipperDistrict")
            receiverDistrict = savedStateHandle.get<String>("receiverDistrict")
            type = savedStateHandle.get<String>("type")
            // The callback-style fetch is handed the continuation itself: it either returns a
            // result at once or leaves the coroutine suspended until it resumes that continuation.
            // The district and type arguments read just above are passed as its filters.
            when (val result = suspendCoroutineUninterceptedOrReturn<Resource<List<ItemCategory>>> { getItemCategoriesUseCase.fetchCourierRates(serviceType, shipperDistrict, receiverDistrict, type, it) }) {
                is Resource.Success -> {
                    val data = result.data
                    // Clearing before adding keeps the same list instance that getCategoryList
                    // hands out, holding only the latest fetch.
                    itemCategories.clear()
                    itemCategories.addAll(data)
                }

                is Resource.Error -> {
                    // On failure the category list keeps whatever it held before, which is empty
                    // on the first load.
                    errorMessageLiveData.value = result.getErrorMessage()
                }

                is Resource.Loading -> {
                }
            }
        }
    }
    // The form as the update-item screen fills it; saveItem sends it as an ItemRequest.
    private var fragile = false
    private var category = ""
    private var weight = 0.0
    private var itemValue = 0L
    private var notes = ""
    private var length = 0
    private var width = 0
    private var height = 0
    private val saveEnabled = MutableLiveData(false)

    fun getItem(): MutableLiveData<Item> = itemLiveData
    fun setItemId(id: String) { itemId = id }
    fun setItemName(name: String) { itemName = name }
    fun setFragile(isFragile: Boolean) { fragile = isFragile }
    fun setCategory(name: String) { category = name }
    fun setCategoryCode(code: String?) { categoryCode = code }
    fun setWeight(value: Double) { weight = value }
    fun setItemValue(value: Long) { itemValue = value }
    fun setNotes(text: String) { notes = text }
    fun setLength(value: Int) { length = value }
    fun setWidth(value: Int) { width = value }
    fun setHeight(value: Int) { height = value }
    fun getItemWeight() = weight
    fun getItemLength() = length
    fun getItemWidth() = width
    fun getItemHeight() = height
    fun getMaxDimension() = dimension
    fun getCategoryList() = itemCategories
    fun getSelectedCategory() = categoryCode
    fun getSaveEnabled(): MutableLiveData<Boolean> = saveEnabled
    fun getErrorMessage(): MutableLiveData<String> = errorMessageLiveData
    fun getSaveState(): MutableLiveData<Resource<Any>> = resultLiveData
    fun getUrgency(): MutableLiveData<String> = languageLiveData
    fun isApiItem() = isEdit
    /**
     * Reads "item" from saved state on every call and falls back to "NORMAL" when no item or
     * product type is stored.
     */
    fun getProductType() = savedStateHandle.get<Item>("item")?.productType ?: "NORMAL"

    /** The save button is enabled for a named, categorised item within the pickup limits. */
    fun validateForm() {
        // With the limits (300.0, 100, 100, 100), weight 0 fails, weight 300.0 with length 100
        // passes and weight 300.1 fails. Zero lengths are allowed, and categoryCode is not
        // checked.
        saveEnabled.value = itemName.isNotBlank() && category.isNotBlank() && weight > 0 &&
            weight <= dimension.weight && length <= dimension.length && width <= dimension.width && height <= dimension.height
    }

    fun saveItem() {
        viewModelScope.launch {
            // Loading is published before the suspending call so observers can show progress
            // first.
            resultLiveData.value = Resource.Loading()
            // A null itemId or categoryCode is sent as an empty string, weight fills two
            // positions, and the product type comes from the saved "item".
            val request = ItemRequest(itemId ?: "", itemName, fragile, category, categoryCode ?: "", weight, weight,
                notes, itemValue, length, width, height, getProductType())
            @Suppress("UNCHECKED_CAST")
            resultLiveData.value = createOrUpdateItemUseCase.addItem(request) as Resource<Any>
        }
    }
}
