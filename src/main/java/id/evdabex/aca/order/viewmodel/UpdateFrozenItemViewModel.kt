package id.evdabex.aca.order.viewmodel

import app.order.service.CreateOrUpdateItemUseCase
import app.order.service.GetFrozenDimensionUseCase
import app.order.service.GetItemCategoriesUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import kotlinx.coroutines.launch
import app.common.usecase.LoadSettings
import app.result.Resource
import app.result.getErrorMessage

internal class UpdateFrozenItemViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getFrozenDimensionUseCase: GetFrozenDimensionUseCase,
    private val getItemCategoriesUseCase: GetItemCategoriesUseCase,
    private val createOrUpdateItemUseCase: CreateOrUpdateItemUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing "isEdit" argument is read as false.
     */
    private val isEdit = savedStateHandle.get<Boolean>("isEdit") ?: false
    internal val itemTypeCode: String = "ICE"
    internal val dimensionLiveData = MutableLiveData<OrderDimension>()
    /**
     * Starting dimension used until the frozen-dimension use case returns a value.
     */
    internal var dimension: OrderDimension = OrderDimension(5.0, 30, 30, 20)
    internal var nameLiveData = MutableLiveData<String>("")
    internal val itemCategories = arrayListOf<ItemCategory>()
    private val loadingLiveData = MutableLiveData<Boolean>(false)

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

    internal val itemLiveData: MutableLiveData<Item> = savedStateHandle.getLiveData("item")
    internal val errorMessageLiveData = MutableLiveData<String>()
    internal val saveResultLiveData = MutableLiveData<Resource<Any>>()

    init {
        loadSetup()
    }

    /**
     * Fills in the language, the dimension and the categories in that order, all inside one
     * coroutine.
     */
    private fun loadSetup() {
        viewModelScope.launch {
            nameLiveData.value = getLanguageUseCase.loadSettings()
            dimensionLiveData.value = getFrozenDimensionUseCase.execute().also {
                dimension = it
            }

            // The district and type arguments are read here, before the category request that
            // depends on them.
            shipperDistrict = savedStateHandle.get("shipperDistrict")
            receiverDistrict = savedStateHandle.get("receiverDistrict")
            deliveryType = savedStateHandle.get("type")

            val categories = getItemCategoriesUseCase.execute(
                typeCode = itemTypeCode,
                shipperDistrict = shipperDistrict,
                receiverDistrict = receiverDistrict,
                serviceType = deliveryType
            )
            // The list is cleared before it is refilled, so calling this again replaces the
            // categories instead of adding duplicates.
            if (categories is Resource.Success) itemCategories.run {
                clear()
                addAll(categories.data)
            }
            // On error the existing categories are kept and only the message is published.
            if (categories is Resource.Error) {
                errorMessageLiveData.value = categories.getErrorMessage()
            }
        }
    }
}
