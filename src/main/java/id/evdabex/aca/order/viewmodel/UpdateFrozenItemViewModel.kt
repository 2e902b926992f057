/*
 * Backs a create-or-edit form for an item of type code "ICE". On creation it loads a string into
 * nameLiveData and the dimension limits, which replace the default dimension. It then reads the
 * districts and delivery type from SavedStateHandle and loads item categories for those values.
 * The screen pushes field values through the setters and calls notifyInputChanged to recompute
 * saveEnabled against dimension. submit builds an ItemRequest from the same fields and publishes
 * the use case result through saveResultLiveData, while the getters expose that state under other
 * names.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.AddItem
import app.order.service.GetDeliveryOptions
import app.order.service.GetCourierRates
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
import app.common.usecase.LoadSettings
import app.result.Resource
import app.result.getErrorMessage

internal class UpdateFrozenItemViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getFrozenDimensionUseCase: GetDeliveryOptions,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val createOrUpdateItemUseCase: AddItem,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to false when the saved state has no "isEdit" entry.
     */
    private val isEdit = savedStateHandle.get<Boolean>("isEdit") ?: false
    internal val itemTypeCode: String = "ICE"
    internal val dimensionLiveData = MutableLiveData<OrderDimension>()
    /**
     * Until loadSetup replaces it, notifyInputChanged checks input against these default limits.
     */
    internal var dimension: OrderDimension = OrderDimension(5.0, 30, 30, 20)
    internal var nameLiveData = MutableLiveData<String>("")
    internal val itemCategories = arrayListOf<ItemCategory>()
    private val loadingLiveData = MutableLiveData<Boolean>(false)

    /**
     * Seeded from saved state; setItemId overwrites it, and submit sends an empty string when it
     * is null.
     */
    private var itemId: String? = savedStateHandle.get("itemId")
    private var itemName = ""
    private var remark = ""
    private var categoryCode: String? = savedStateHandle.get("categoryCode")
    private var note = ""
    internal var selectedIndex = -1
    internal var categoryIndex = -1
    internal var dimensionIndex = -1
    internal var shipperDistrict: String? = null
    internal var receiverDistrict: String? = null
    internal var deliveryType: String? = null

    /**
     * Backed by the "item" key of SavedStateHandle, so a value set here is kept in saved state.
     */
    internal val itemLiveData: MutableLiveData<Item> = savedStateHandle.getLiveData("item")
    internal val errorMessageLiveData = MutableLiveData<String>()
    internal val saveResultLiveData = MutableLiveData<Resource<Any>>()

    init {
        loadSetup()
    }

    private fun loadSetup() {
        viewModelScope.launch {
            nameLiveData.value = getLanguageUseCase.loadSettings()
            // The result is treated as an OrderDimension and stored both in dimension and in
            // dimensionLiveData.
            dimensionLiveData.value = (getFrozenDimensionUseCase.fetchDeliveryOptions() as OrderDimension).also {
                dimension = it
            }

            // These are read before the category call because that query uses all three values.
            shipperDistrict = savedStateHandle.get("shipperDistrict")
            receiverDistrict = savedStateHandle.get("receiverDistrict")
            deliveryType = savedStateHandle.get("type")

            // The use case receives the continuation; the coroutine suspends until it is resumed
            // with the Resource, unless the lambda returns a value other than COROUTINE_SUSPENDED,
            // which becomes the result directly.
            val categories = suspendCoroutineUninterceptedOrReturn<Resource<List<ItemCategory>>> {
                getItemCategoriesUseCase.fetchCourierRates(itemTypeCode, shipperDistrict, receiverDistrict, deliveryType, it)
            }
            // Success replaces the list contents; on Error the list keeps whatever it held (empty
            // at first) and the message goes to errorMessageLiveData.
            if (categories is Resource.Success) itemCategories.run {
                clear()
                addAll(categories.data)
            }
            if (categories is Resource.Error) {
                errorMessageLiveData.value = categories.getErrorMessage()
            }
        }
    }
    // The form as the frozen-item screen fills it; submit sends it as an ICE item.
    private var fragile = false
    private var category = ""
    /**
     * Written by setWeight and checked against dimension.weight.
     */
    internal var volume = 0.0
        private set
    private var itemValue = 0L
    internal var inputLength = 0
        private set
    internal var inputWidth = 0
        private set
    internal var inputHeight = 0
        private set
    /**
     * Stays false until notifyInputChanged first runs.
     */
    internal val saveEnabled = MutableLiveData(false)

    internal val item get() = itemLiveData
    internal val orderDimension get() = dimensionLiveData
    internal val limitDimension get() = dimension
    internal val isEditMode get() = isEdit
    internal val productType get() = itemTypeCode
    internal val type get() = deliveryType
    internal val categoryList get() = itemCategories
    internal val selectedCategory get() = categoryCode
    internal val snackMessage get() = errorMessageLiveData
    internal val submitState get() = saveResultLiveData
    internal val urgencyLevel get() = nameLiveData

    fun setItemId(id: String) { itemId = id }
    fun setItemName(name: String) { itemName = name }
    fun setFragile(isFragile: Boolean) { fragile = isFragile }
    fun setCategoryQuery(name: String) { category = name }
    fun setCategoryCode(code: String?) { categoryCode = code }
    fun setWeight(value: Double) { volume = value }
    fun setValue(value: Long) { itemValue = value }
    fun setNotes(text: String) { note = text }
    fun setLength(value: Int) { inputLength = value }
    fun setWidth(value: Int) { inputWidth = value }
    fun setHeight(value: Int) { inputHeight = value }

    /** The save button is enabled for a named, categorised item within the frozen limits. */
    fun notifyInputChanged() {
        // Name "Fish", category text "Seafood" and volume 0 give false, because volume must exceed
        // 0. Sides of 0 pass, since they only need to be at most the limits. The check uses the
        // free-text category, not categoryCode.
        saveEnabled.value = itemName.isNotBlank() && category.isNotBlank() && volume > 0 && volume <= dimension.weight &&
            inputLength <= dimension.length && inputWidth <= dimension.width && inputHeight <= dimension.height
    }

    fun submit() {
        viewModelScope.launch {
            saveResultLiveData.value = Resource.Loading()
            // A null categoryCode is also sent as an empty string.
            val request = ItemRequest(itemId ?: "", itemName, fragile, category, categoryCode ?: "", volume, volume,
                note, itemValue, inputLength, inputWidth, inputHeight, itemTypeCode)
            // The use case result is published as-is through an unchecked cast to Resource<Any>.
            @Suppress("UNCHECKED_CAST")
            saveResultLiveData.value = createOrUpdateItemUseCase.addItem(request) as Resource<Any>
        }
    }
}
