/*
 * Holds the state of a form for one package item of an order (category, name, weight, dimensions,
 * value and note) and returns the entered item through resultLiveData. The order, item position,
 * order type, service type and product type are read from SavedStateHandle. On start, one
 * coroutine loads the language, prefills the item description, reads the dimension limits and
 * starts the category fetch, in that order. The UI writes the form fields directly and then calls
 * validateInput and calculateDimension. Both of these need configDimensionLiveData to be set
 * first. saveItem either sends the item through the add item use case and posts that outcome, or
 * emits the entered description at once without saving.
 */
package id.evdabex.aca.order.viewmodel.createorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import id.evdabex.aca.interactor_order.uimodel.ConfigDimension
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import kotlinx.coroutines.launch
import app.common.usecase.LoadSettings
import app.order.service.DimensionChecker
import app.order.service.CalculateDimension
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.order.service.AddItem
import app.order.service.GetConfigDimensionUseCase
import app.order.service.GetCourierRates
import app.result.Resource
import timber.log.Timber

class PackageDetailsNormalViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getConfigDimensionUseCase: GetConfigDimensionUseCase,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val calculateDimensionUseCase: DimensionChecker,
    private val createOrUpdateItemUseCase: AddItem,
    private val gson: Gson,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    // Position of the item being edited, -1 when absent
    private val id: Int = savedStateHandle.get<Int>("position") ?: -1
    /**
     * Empty when the key is missing. It is passed to the dimension config and used for the
     * category lookup unless the receiver has a smart box number.
     */
    val orderType: String = savedStateHandle.get<String>("order_type") ?: ""
    /**
     * This uses !!, as does productType, so the screen must be opened with both keys in its saved
     * state.
     */
    val serviceType = savedStateHandle.get<String>("service_type")!!
    /**
     * Backed by the saved state, so it survives process recreation; reads of order.value below
     * fall back to defaults when it is null.
     */
    val order: LiveData<OrderTemporary> = savedStateHandle.getLiveData("order")
    val productType = savedStateHandle.get<String>("product_type")!!

    /**
     * Written by the UI; validateInput only requires it to be non-blank.
     */
    var itemName = ""
    /**
     * These limits are exposed to the UI; nothing in this class checks names or notes against
     * them.
     */
    val maxLengthNameItem = 50
    val maxLengthANoteItem = 50

    var language = ""

    // Category Dropdown
    val itemDescriptionLiveData = MutableLiveData<ItemDescription?>()

    /**
     * Read once at construction, so later changes to order do not reach it; the UI overwrites it
     * when a category is picked.
     */
    var itemCategoryCode: String = order.value?.itemCategoryCode ?: ""
    /**
     * Stays empty until fetchCategoryList succeeds and keeps its old value if the fetch fails.
     */
    var categories: List<ItemCategory> = emptyList()

    // Dimension
    val configDimensionLiveData = MutableLiveData<ConfigDimension>()
    /**
     * Both weightError and loading are written only by calculateDimension.
     */
    val weightError = MutableLiveData(false)
    val loading = MutableLiveData(false)

    // Button
    val formValid = MutableLiveData(false)

    /**
     * Carries Loading from saveItem, then Success or Error.
     */
    val resultLiveData = MutableLiveData<Resource<ResultPackageDetailNormal>>()

    /**
     * Written by the UI; zero or negative values fail validateInput.
     */
    var width = 0
    var height = 0
    var length = 0
    var weight = 0.0
    var quantity = 0.0
    val receiverNorviNo: String?
        get() { return order.value?.receiverNorviNo }
    /** The product type (ICE for frozen goods) and the recipient's smart box, which set the form's limits and notes. */
    val itemCode: String get() = productType
    val sbCode: String? get() = receiverNorviNo

    init {
        // The steps run in sequence in this coroutine, so the limits and the category request come
        // after the language has loaded.
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
            itemDescriptionLiveData.value = order.value?.itemDescription
            loadConfigDimension()
            fetchCategoryList()
        }
    }

    /**
     * Sets the value directly, so it must run on the main thread; observers get Success with the
     * given position and saved flag.
     */
    private fun emitResult(
        id: Int,
        itemDescription: ItemDescription,
        itemCategoryCode: String,
        saved: Boolean
    ) {
        resultLiveData.value = Resource.Success(
            ResultPackageDetailNormal(
                position = id,
                itemDescription = itemDescription,
                categoryCode = itemCategoryCode,
                isSaved = saved
            )
        )
    }

    /**
     * Fetch Category
     */

    private fun fetchCategoryList() {
        // Missing districts become empty strings and are sent as the postal codes.
        val shipperDistrict = order.value?.shipperDistrict ?: ""
        val receiverDistrict = order.value?.receiverDistrict ?: ""
        val postalOriginCode = shipperDistrict
        val postalDestinationCode = receiverDistrict
        // A null or empty receiverNorviNo keeps the screen's order type; any non-empty value
        // switches the lookup to "SB".
        val orderType = if (receiverNorviNo.isNullOrEmpty()) this.orderType else "SB"
        viewModelScope.launch {
            // The use case gets the continuation as its last argument; the coroutine suspends
            // until that continuation is resumed, or continues at once if the call returns a
            // result directly.
            when(
                val result = suspendCoroutineUninterceptedOrReturn<Resource<List<ItemCategory>>> { getItemCategoriesUseCase.fetchCourierRates(
                    productType, orderType, postalOriginCode, postalDestinationCode, it) }
            ){
                is Resource.Success -> {
                    categories = result.data
                }
                is Resource.Error -> {
                    // Failures are only logged, and no LiveData changes.
                    val e = result.exception
                    val data = result.data
                    Timber.tag("RetrieveCategory").e(e)
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Config Dimension
     */

    private fun loadConfigDimension() {
        // Runs without suspending; its result is the limit set that validateInput and
        // calculateDimension read.
        val configDimension = getConfigDimensionUseCase.getConfigDimension(
            orderType = orderType,
            serviceType = serviceType,
            receiverNorviNo = receiverNorviNo
        )
        configDimensionLiveData.value = configDimension
    }

    /**
     * Save Item Details
     */
    fun onAddItemDetails(
        category: String,
        categoryCode: String,
        name: String,
        insurance: Boolean,
        price: Double,
        width: Int,
        height: Int,
        length: Int,
        note: String,
        insuranceFee: Long,
        totalPrice: Double,
        packageId: Int,
        id: String,
        selectedProductType: String
    ) {
        // Builds the request from the arguments; saveItem passes the form's current values.
        val itemRequest = ItemRequest(
            id = id,
            itemName = name,
            itemFragile = insurance,
            itemCategory = category,
            itemCategoryCode = categoryCode,
            itemWeight = price,
            userWeight = totalPrice,
            itemNotes = note,
            itemValue = insuranceFee,
            itemDimensionWidth = width,
            itemDimensionHeight = height,
            itemDimensionLength = length,
            productType = selectedProductType
        )
        viewModelScope.launch {
            // Loading from the use case is ignored, so resultLiveData stays at the Loading set by
            // saveItem.
            when(val result = createOrUpdateItemUseCase.addItem(itemRequest)){
                is Resource.Success -> {
                    val item = result.data
                    val itemDescription = ItemDescription(
                        itemCategoryCode = categoryCode,
                        itemCategory = category,
                        itemName = name,
                        isItemFragile = insurance,
                        itemWeight =  weight,
                        itemWidth = this@PackageDetailsNormalViewModel.width,
                        itemHeight = this@PackageDetailsNormalViewModel.height,
                        itemLength = this@PackageDetailsNormalViewModel.length,
                        note = note,
                        itemValue = quantity.toLong(),
                        userWeight = weight,
                        itemId = "",
                    )
                    // The Success result carries the caller's package position and is marked
                    // saved.
                    resultLiveData.postValue(Resource.Success(ResultPackageDetailNormal(packageId, itemDescription, categoryCode, true)))
                }
                is Resource.Error -> {
                    val e = result.exception
                    val data = result.data
                    // Only the exception is forwarded; any data in the error is dropped.
                    resultLiveData.postValue(Resource.Error(e))
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Validate Input
     */
    fun validateInput() {
        // The destructuring depends on ConfigDimension's component order: max weight, then max
        // length, width and height.
        val (maxWeight, lengthMax, widthMax, heightMax) = configDimensionLiveData.value!!
        // The first failing rule decides the result. Example: with maxWeight 30 and all sides
        // within their limits, weight 5, 10×10×10 and quantity 1 give true, while weight 0 gives
        // false.
        formValid.value = when {
            itemName.isBlank() -> false
            itemCategoryCode.isEmpty() -> false
            // A weight equal to the maximum is accepted.
            weight <= 0 || weight > maxWeight -> false
            width <= 0 || height <= 0 || length <= 0 -> false
            width > widthMax || height > heightMax || length > lengthMax -> false
            quantity <= 0 -> false
            else -> true
        }
    }

    /**
     * Calculate Dimension
     */
    fun calculateDimension() {
        // Precondition: loadConfigDimension must already have set this value, or !! throws.
        val dimension = configDimensionLiveData.value!!

        val calculationResult: CalculateDimension =
            calculateDimensionUseCase.checkDimension(length, width, height, weight, dimension)
        Timber.tag("CalculateDimension").d("checkInputWeightOrVolume: ${calculationResult}")
        // Observers read these two flags to show the weight and size state.
        weightError.value = calculationResult.weightError
        loading.value = calculationResult.itemSizeError
    }

    /**
     * Save Item
     */
    fun saveItem(category: String, name: String, insurance: Boolean, note: String, isSave: Boolean){
        // Loading is set before either branch, so observers see a pending state before the result.
        resultLiveData.value = Resource.Loading()
        // true sends the item through the use case; false emits the description at once with
        // isSaved false.
        if (isSave){
            onAddItemDetails(
                category = category,
                categoryCode = itemCategoryCode,
                name = name,
                insurance = insurance,
                price = weight,
                width = width,
                height = height,
                length = length,
                note = note,
                insuranceFee = quantity.toLong(),
                totalPrice = weight,
                packageId = id,
                id = itemDescriptionLiveData.value?.itemId ?: "",
                selectedProductType = productType
            )
        } else {
            // Built from the current form values; itemId is left empty on this path.
            val itemDescription = ItemDescription(
                itemCategoryCode = itemCategoryCode,
                itemCategory = category,
                itemName =  name,
                isItemFragile = insurance,
                itemWeight =  weight,
                itemWidth = width,
                itemHeight = height,
                itemLength = length,
                note = note,
                itemValue = quantity.toLong(),
                userWeight = weight,
                itemId = "",
            )
            emitResult(id, itemDescription, itemCategoryCode, isSave)
        }
    }
}
