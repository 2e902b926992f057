/*
 * Backs a screen for creating or editing a package item, either on its own or inside an order,
 * depending on which `CreateUpdateItemParam` variant arrives in the saved state. At construction
 * it loads the language and then runs `getDimensionConfig`, which loads two notes texts, the
 * categories, the order receipt for orders only, and the size limits, then posts the item to
 * prefill. The UI writes the measures, value and `name` into the public fields and calls
 * `checkInputWeightOrVolume` to toggle `submitEnabled`. `confirmItemDetail` then works out the
 * chargeable weight, saves or builds the item, and posts the outcome to `resultLiveData`.
 */
package id.evdabex.aca.order.viewmodel.item

import app.order.service.DimensionChecker
import app.order.service.AddItem
import app.order.service.GetCourierRates
import app.order.service.GetOrderReceipt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.ItemDimension
import id.evdabex.aca.interactor_common.uimodel.ItemDimensionOption
import id.evdabex.aca.interactor_order.uimodel.ConfigDimension
import id.evdabex.aca.interactor_order.uimodel.CreateUpdateItemResult
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
import id.evdabex.aca.navigation_param.CreateUpdateItemParam
import kotlinx.coroutines.launch
import app.common.usecase.DeliveryOptions
import app.common.usecase.LoadSettings
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import timber.log.Timber
import app.result.Resource
import kotlin.math.min

class CreateUpdateItemViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getItemDimensionUseCase: DeliveryOptions,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val calculateDimensionUseCase: DimensionChecker,
    private val createOrUpdateItemUseCase: AddItem,
    private val getTncUseCase: GetTncUseCase,
    private val getItemsUseCase: GetOrderReceipt,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction under the key "param"; the `!!` throws there if the entry is
     * missing, so every later `when (param)` can assume a value.
     */
    val param: CreateUpdateItemParam = savedStateHandle.get<CreateUpdateItemParam>("param")!!

    /**
     * Stays null until `getDimensionConfig` finds a "CUSTOM" package size; while it is null
     * `isInputValid` fails, so submitting stays disabled.
     */
    var configDimension: ConfigDimension? = null

    /**
     * `toItemDescription` and the existing-order-item branch of `confirmItemDetail` read this with
     * `!!`, so an option must be selected before confirming there.
     */
    val selectedOption = MutableLiveData<ItemDimensionOption>()

    /**
     * `length`, `width` and `height` are written by the UI; each must be above zero for
     * `isInputValid` to pass.
     */
    var length = 0

    var width = 0

    var height = 0

    /**
     * Weight typed by the user; `confirmItemDetail` sends the larger of this and the volumetric
     * weight.
     */
    var userWeight: Double = 0.0

    /**
     * Held as a Double, but `confirmItemDetail` sends it through `toLong()`, which drops the
     * fraction: 1500.9 becomes 1500.
     */
    var itemValue: Double = 0.0

    /**
     * `confirmItemDetail` matches this against category codes, not item names, and submitting also
     * needs it to be non-empty.
     */
    var name: String? = null

    var language = ""

    /**
     * Any non-blank text here keeps `submitEnabled` false, even when both limits pass.
     */
    var validationError = ""

    /**
     * Filled by `fetchCategoryList` with either every category or only the first four, while
     * `categories` keeps the full list.
     */
    val categoryList: ArrayList<ItemCategory> = arrayListOf()

    /**
     * These three are set with `.value` in `checkInputWeightOrVolume`, so that method has to be
     * called on the main thread.
     */
    val weightExceeded = MutableLiveData(false)
    val volumeExceeded = MutableLiveData(false)
    val submitEnabled = MutableLiveData(false)
    /**
     * Both notes fields stay empty when their terms lookup fails or returns a different `Tnc`
     * type.
     */
    var packageUrgencyNotes = ""
    var itemValueUrgencyNotes = ""
    /**
     * Receives Loading when a confirm starts, then Success or Error. If the save call returns
     * anything else, Loading is the last value posted.
     */
    private val _result = MutableLiveData<Resource<CreateUpdateItemResult>>()
    val resultLiveData: MutableLiveData<Resource<CreateUpdateItemResult>>
        get() = _result
    /**
     * Posted last by `getDimensionConfig`, and null for an order without an item description; its
     * id becomes the `itemId` of a save, or "" when absent.
     */
    private val _item = MutableLiveData<Item>()
    val itemLiveData: MutableLiveData<Item>
        get() = _item
    /**
     * Full category list from the last successful fetch; `confirmItemDetail` searches this, not
     * the shortened `categoryList`.
     */
    var categories = emptyList<ItemCategory>()
        private set
    /**
     * Gets Loading at the start of `getDimensionConfig` and the dimension resource at the end. If
     * the category fetch fails, it keeps Loading.
     */
    private val _dimension = MutableLiveData<Resource<ItemDimension>>()
    val dimensionLiveData: MutableLiveData<Resource<ItemDimension>>
        get() = _dimension
    /**
     * Success carries whether the order receipt holds any items (orders only). Error comes either
     * from a failed category fetch or from a failed receipt fetch, which passes `false` as a
     * second argument.
     */
    private val _hasCategories = MutableLiveData<Resource<Boolean>>()
    val hasCategoriesLiveData: MutableLiveData<Resource<Boolean>>
        get() = _hasCategories
    var itemDimension: ItemDimension? = null

    /**
     * Both steps run in one coroutine, so the language is stored before the dimension config
     * starts loading.
     */
    init {
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
            getDimensionConfig()
        }
    }

    /**
     * Wraps the fields in an `ItemRequest` and saves it. It returns the saved item on Success; on
     * Error it posts the exception to `_result` and returns null; any other result returns null
     * with nothing posted.
     */
    private suspend fun onAddItemDetails(
        itemCategory: String,
        itemCategoryCode: String,
        itemName: String,
        isItemFragile: Boolean,
        itemWeight: Double,
        itemLength: Int,
        itemWidth: Int,
        itemHeight: Int,
        notes: String,
        itemValue: Long,
        userWeight: Double,
        itemId: String,
        productType: String
    ): Item? {
        val itemRequest = ItemRequest(
            id = itemId,
            name = itemName,
            isFragile = isItemFragile,
            category = itemCategory,
            categoryCode = itemCategoryCode,
            weight = itemWeight,
            userWeight = userWeight,
            notes = notes,
            value = itemValue,
            length = itemLength,
            width = itemWidth,
            height = itemHeight,
            productType = productType
        )
        var completedItem: Item? = null
        when (val item = createOrUpdateItemUseCase.addItem(itemRequest)) {
            is Resource.Success -> completedItem = item.data
            is Resource.Error -> _result.postValue(Resource.Error(item.exception))
            else -> {
            }
        }
        return completedItem
    }

    /**
     * Turns a saved item into an order line, replacing null fields with "", false, 0.0 or 0. It
     * also takes the package code from `selectedOption`, which throws if nothing is selected.
     */
    private fun toItemDescription(item: Item): ItemDescription {
        return ItemDescription(
            itemCategoryCode = item.categoryCode ?: "",
            itemCategory = item.category,
            itemName = item.name,
            isItemFragile = item.isFragile ?: false,
            itemWeight = item.weight ?: 0.0,
            itemLength = item.length ?: 0,
            itemWidth = item.width ?: 0,
            itemHeight = item.height ?: 0,
            note = item.notes,
            itemValue = item.value ?: 0,
            userWeight = item.userWeight ?: 0.0,
            itemId = item.id,
            packageCategoryCode = selectedOption.value!!.packageCategoryCode
        )
    }

    private fun isInputValid(): Boolean {
        // Fails when either the selected option or the config is missing. After that, every
        // measure and the value must be strictly positive.
        if (selectedOption.value == null || configDimension == null) return false

        // With the option and config present, the first measure that is zero or negative fails;
        // for example, `width` = 0 fails even when the weight and value are fine.
        return when {
            userWeight <= 0.0 -> false
            length <= 0 -> false
            width <= 0 -> false
            height <= 0 -> false
            itemValue <= 0 -> false
            else -> true
        }
    }

    /**
     * Returns 1 when the categories load and -1 otherwise, and `getDimensionConfig` stops at -1. A
     * standalone item sends empty districts, an empty order type and "ICE" or "NORMAL" from
     * `isFrozen`; an order sends its own districts, order type and product type.
     */
    private suspend fun fetchCategoryList(): Int {
        var fetchCategoryResult = -1
        var shipperDistrict = ""
        var receiverDistrict = ""
        var orderType: String? = ""
        var packageProductType = "NORMAL"
        when (param) {
            is CreateUpdateItemParam.FromItemList -> {
                packageProductType =
                    if ((param as CreateUpdateItemParam.FromItemList).isFrozen) "ICE" else "NORMAL"
            }

            is CreateUpdateItemParam.FromOrder -> {
                shipperDistrict = (param as CreateUpdateItemParam.FromOrder).order.shipperDistrict
                receiverDistrict = (param as CreateUpdateItemParam.FromOrder).order.receiverDistrict
                orderType = (param as CreateUpdateItemParam.FromOrder).orderType
                packageProductType = (param as CreateUpdateItemParam.FromOrder).productType
            }

        }
        when (val data = getItemCategoriesUseCase(
            serviceType = packageProductType,
            orderType = orderType,
            shipperDistrict = shipperDistrict,
            receiverDistrict = receiverDistrict
        )) {
            is Resource.Success -> {
                categories = data.data
                // More than six categories: only the first four are shown
                val intRange = if (categories.size <= 6) {
                    categories
                } else {
                    categories.subList(0, min(categories.size, 4))
                }
                // Example: 7 categories add only the first 4 here, while exactly 6 add all 6.
                categoryList.addAll(intRange)
                fetchCategoryResult = 1
            }

            is Resource.Error -> {
                // Only the Error case is posted; a non-Success, non-Error result returns -1
                // silently.
                _hasCategories.postValue(Resource.Error(data.exception))
            }

            else -> {
            }
        }
        return fetchCategoryResult
    }

    /**
     * Recomputes the limit flags from the current fields. If the input is invalid or no config
     * exists, it only clears `submitEnabled` and leaves the exceeded flags as they were.
     */
    fun checkInputWeightOrVolume() {
        val inputValid = isInputValid()
        val dimension = configDimension

        if (dimension != null && inputValid) {
            // Checks the typed measures and weight against the CUSTOM-size limits held in
            // `configDimension`.
            val calculationResult = calculateDimensionUseCase(
                length = length,
                width = width,
                height = height,
                weight = userWeight,
                config = dimension
            )
            Timber.tag("CalculateDimension").d("checkInputWeightOrVolume: $calculationResult")
            weightExceeded.value = calculationResult.weightExceeded
            volumeExceeded.value = calculationResult.volumeExceeded
            // Submitting needs a blank validationError, a non-empty name, and neither limit
            // exceeded.
            submitEnabled.value =
                validationError.isBlank() && !name.isNullOrEmpty() && !calculationResult.weightExceeded && !calculationResult.volumeExceeded
        } else {
            submitEnabled.value = false
        }
    }

    /**
     * Posts Loading, then resolves the category and chargeable weight. It saves through
     * `onAddItemDetails` for standalone items and new order items; an existing order item is
     * rebuilt locally without any save call.
     */
    fun confirmItemDetail(
        name: String,
        isFragile: Boolean,
        note: String,
        isNewItem: Boolean
    ) {
        viewModelScope.launch {
            _result.postValue(Resource.Loading())
            // Volumetric weight: length x width x height / 6000
            val volumetricWeight = (length.toDouble() * width * height) / 6000
            // `first` throws `NoSuchElementException` if no category code equals `name`, so a
            // category must have been chosen from `categories`.
            val selectedItemCategory =
                categories.first { item -> item.code == this@CreateUpdateItemViewModel.name }
            val selectedCategoryDesc = selectedItemCategory.desc
            val selectedCategoryCode = selectedItemCategory.code
            // Converting `length` to Double keeps the product out of Int arithmetic. Example: 30 x
            // 20 x 10 / 6000 = 1.0, so a user weight of 0.5 is sent as 1.0, while 2.0 stays 2.0.
            val weight = userWeight.coerceAtLeast(volumetricWeight)
            when (val result = param) {
                is CreateUpdateItemParam.FromItemList -> {
                    val item = onAddItemDetails(
                        itemCategory = selectedCategoryDesc,
                        itemCategoryCode = selectedCategoryCode,
                        itemName = name,
                        isItemFragile = isFragile,
                        itemWeight = weight,
                        itemLength = length,
                        itemWidth = width,
                        itemHeight = height,
                        notes = note,
                        itemValue = itemValue.toLong(),
                        userWeight = userWeight,
                        itemId =  _item.value?.id ?: "",
                        productType = if (result.isFrozen) "ICE" else "NORMAL"
                    )

                    // On a null item nothing is posted here; any error has already gone to
                    // `_result` inside `onAddItemDetails`.
                    item?.let {
                        _result.postValue(
                            Resource.Success(CreateUpdateItemResult.ResultItemList(item))
                        )
                    }
                }

                is CreateUpdateItemParam.FromOrder -> {
                    if (isNewItem) {
                        val item = onAddItemDetails(
                            itemCategory = selectedCategoryDesc,
                            itemCategoryCode = selectedCategoryCode,
                            itemName = name,
                            isItemFragile = isFragile,
                            itemWeight = weight,
                            itemLength = length,
                            itemWidth = width,
                            itemHeight = height,
                            notes = note,
                            itemValue = itemValue.toLong(),
                            userWeight = userWeight,
                            itemId =  _item.value?.id ?: "",
                            productType = result.productType
                        )
                        // The order's `position` goes back as `index`, so the caller knows which
                        // order line the description belongs to.
                        item?.let {
                            _result.postValue(
                                Resource.Success(
                                    CreateUpdateItemResult.ResultOrder(
                                        index = result.order.position,
                                        itemDescription = toItemDescription(item),
                                        isNewItem = true
                                    )
                                )
                            )
                        }
                    } else {
                        // Built directly with an empty `itemId`, and unlike `toItemDescription` it
                        // keeps the chosen category rather than the stored one.
                        val itemDescription = ItemDescription(
                            itemCategoryCode = selectedCategoryCode,
                            itemCategory = selectedCategoryDesc,
                            itemName = name,
                            isItemFragile = isFragile,
                            note = note,
                            itemValue = itemValue.toLong(),
                            itemWeight = weight,
                            itemLength = length,
                            itemWidth = width,
                            itemHeight = height,
                            userWeight = userWeight,
                            itemId = "",
                            packageCategoryCode = selectedOption.value!!.packageCategoryCode
                        )
                        _result.postValue(
                            Resource.Success(
                                CreateUpdateItemResult.ResultOrder(
                                    index = result.order.position,
                                    itemDescription = itemDescription,
                                    isNewItem = false
                                )
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * Runs strictly in sequence: two notes lookups, categories, the receipt for orders, the
     * dimension options, then the prefill item. A category failure ends it early, so the later
     * LiveData are never posted.
     */
    fun getDimensionConfig() {
        viewModelScope.launch {
            _dimension.postValue(Resource.Loading())

            // Failures and unexpected `Tnc` types are ignored, leaving the notes field unchanged.
            when (val result = getTncUseCase("PACKAGE_DETAILS", "ITEM_VALUE_URGENCY_NOTES_V2")) {
                is Resource.Success -> when (val data = result.data) {
                    is Tnc.ItemValueUrgencyNotes -> itemValueUrgencyNotes = data.value
                    else -> {

                    }
                }
                else -> {

                }
            }
            when (val result = getTncUseCase("PACKAGE_DETAILS", "PACKAGE_URGENCY_NOTES")) {
                is Resource.Success -> when (val data = result.data) {
                    is Tnc.PackageUrgencyNotes -> packageUrgencyNotes = data.value
                    else -> {

                    }
                }

                else -> {

                }
            }

            val fetchCategoryResult = fetchCategoryList()
            if (fetchCategoryResult == -1) return@launch

            var existingItemResult: Resource<List<Item>>? = null
            // Only orders fetch the receipt, using the same product type that `productType2`
            // derives.
            if (param is CreateUpdateItemParam.FromOrder) {
                existingItemResult = getItemsUseCase.fetchOrderReceipt(productType = productType2)
            }

            // For an order, the ICE service type wins over the DROPOFF order type. For example,
            // serviceType "ICE" with orderType "DROPOFF" still calls `executeIce`.
            val result = when (val result = param) {
                is CreateUpdateItemParam.FromItemList -> {
                    if (!result.isFrozen) getItemDimensionUseCase() else getItemDimensionUseCase.executeIce()
                }

                is CreateUpdateItemParam.FromOrder -> {
                    when {
                        result.serviceType == "ICE" -> getItemDimensionUseCase.executeIce()
                        result.orderType == "DROPOFF" -> getItemDimensionUseCase.executeDropOff()
                        else -> getItemDimensionUseCase()
                    }
                }

            }

            when (result) {
                is Resource.Success -> {
                    val data = result.data
                    itemDimension = data
                    // The overall weight limit comes from `data.weight`, and the length, height
                    // and width limits from the "CUSTOM" entry. Without that entry,
                    // `configDimension` keeps its earlier value, null on the first run.
                    val customOption =
                        data.packageSize.find { it.packageCategoryCode == "CUSTOM" }
                    if (customOption != null) {
                        configDimension = ConfigDimension(
                            maxWeight = data.weight,
                            maxLength = customOption.length.value,
                            maxHeight = customOption.height.value,
                            maxWidth = customOption.width.value
                        )
                    }
                }

                else -> {

                }
            }
            // Posted whatever the outcome, so observers also see Error results.
            _dimension.postValue(result)

            // Non-null only for orders, since only that branch fetched the receipt.
            if (existingItemResult != null) {
                when (existingItemResult) {
                    is Resource.Success -> _hasCategories.postValue(
                        Resource.Success(existingItemResult.data.isNotEmpty())
                    )

                    is Resource.Error -> _hasCategories.postValue(
                        Resource.Error(existingItemResult.exception, false)
                    )

                    else -> {
                    }
                }
            }

            // A standalone item passes its own item through. An order rebuilds an `Item` from its
            // item description and stamps it with the order's product type.
            val item = when (val result = param) {
                is CreateUpdateItemParam.FromItemList -> result.item
                is CreateUpdateItemParam.FromOrder -> {
                    result.order.itemDescription?.let {
                        Item(
                            id = it.itemId,
                            name = it.itemName,
                            category = it.itemCategory,
                            weight = it.itemWeight,
                            length = it.itemLength,
                            width = it.itemWidth,
                            height = it.itemHeight,
                            isFragile = it.isItemFragile,
                            notes = it.note,
                            value = it.itemValue,
                            userWeight = it.userWeight,
                            categoryCode = it.itemCategoryCode,
                            productType = result.productType
                        )
                    }

                }
            }
            _item.postValue(item)
        }
    }

    /**
     * Same derivation as in `fetchCategoryList`: "ICE" or "NORMAL" from `isFrozen` for a
     * standalone item, and the order's own product type otherwise.
     */
    val productType2: String
        get() =
            when (param) {
                is CreateUpdateItemParam.FromItemList -> if ((param as CreateUpdateItemParam.FromItemList).isFrozen) "ICE" else "NORMAL"
                is CreateUpdateItemParam.FromOrder -> (param as CreateUpdateItemParam.FromOrder).productType

            }


}
