/*
 * Backs a screen that creates or edits one shipment item, opened either from an item list or from
 * an order. On creation it loads settings, terms text, item categories and dimension limits, plus
 * the order receipt for orders, then publishes the item being edited. The screen writes field
 * values through the setters, and updateDimensionCheck recomputes the weight, volume and
 * submit-enabled flags from those fields; the setters do not trigger it themselves. submitItem
 * reads the same fields and either saves through the add-item service or builds a description
 * locally, reporting the outcome through the create-result LiveData.
 */
package app.item.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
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
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import logging.CrashLogger
import app.order.service.AddItem
import app.order.service.DimensionChecker
import app.order.service.GetCourierRates
import app.order.service.GetOrderReceipt
import app.order.service.OrderValidator
import timber.log.Timber
import app.common.usecase.DeliveryOptions
import app.common.usecase.GetTncUseCase
import app.common.usecase.TncResult.TncAvailable
import app.common.usecase.LoadSettings

/**
 * Takes the services used for loading and saving, plus the saved state that carries the navigation
 * parameter.
 */
class CreateUpdateItemViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val getItemDimensionUseCase: DeliveryOptions,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val orderValidationUseCase: OrderValidator,
    private val calculateDimensionUseCase: DimensionChecker,
    private val createOrUpdateItemUseCase: AddItem,
    private val getTncUseCase: GetTncUseCase,
    private val getItemsUseCase: GetOrderReceipt,
    private val crashLogger: CrashLogger,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once from saved state under the key "param"; the !! makes construction fail when it is
     * absent, so every later branch on FromItemList or FromOrder can rely on it.
     */
    private val param = savedStateHandle.get<CreateUpdateItemParam>("param")!!
    /**
     * Form inputs kept as plain fields; only the setters below change them, and isInputValid,
     * updateDimensionCheck and submitItem read them.
     */
    private var name = ""
    private var length = 0
    private var width = 0
    private var height = 0
    private var userWeight = 0.0
    private var value = 0.0
    private var fragile = false
    /**
     * Filled from settings in init; setLanguage is the only other writer.
     */
    private var language = ""
    /**
     * Categories from the last successful courier-rate fetch; submitItem finds the chosen
     * categoryCode here with first, which throws when nothing matches, so categories must be
     * loaded and a code chosen before submitting.
     */
    private var itemCategories = listOf<ItemCategory>()
    /**
     * Limits built from the CUSTOM package option; while this is null, updateDimensionCheck keeps
     * submit disabled.
     */
    private var configDimension: ConfigDimension? = null
    private val _selectedItemData = MutableLiveData<Item?>()
    private val _dimensionState = MutableLiveData<Resource<ItemDimension>>()
    private val _packageSizeState = MutableLiveData<Resource<Boolean>>()
    private var packageUrgencyNotes = ""
    private var itemUrgencyNotes = ""
    private val _selectedDimensionOption = MutableLiveData<ItemDimensionOption?>()
    /**
     * Compared with whether the selected item has a non-blank id; a mismatch on its own makes the
     * form count as changed.
     */
    private var hasSavedId = false
    private var categoryCode: String? = null
    private var selectedDimension: ItemDimension? = null
    /**
     * Trimmed copy of the categories for a short preview, filled in loadItemCategories.
     */
    private val _previewCategories = arrayListOf<ItemCategory>()
    /**
     * Starts false, so the form shows no errors and a disabled submit until the first dimension
     * check.
     */
    private val _weightExceeded = MutableLiveData(false)
    private val _volumeExceeded = MutableLiveData(false)
    private val _submitEnabled = MutableLiveData(false)
    private val _createResult = MutableLiveData<Resource<CreateUpdateItemResult>>()
    /**
     * Set directly at the end of loadOrderDetails, so change detection does not wait for the
     * posted LiveData value to arrive.
     */
    private var selectedItem: Item? = null


    /**
     * Settings load first, so language is set before loadOrderDetails launches its own coroutine.
     */
    init {
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
            loadOrderDetails()
        }
    }

    /**
     * Passes the item's fields to the validator, replacing nulls with an empty code and zeros;
     * isInputValid treats an empty result list as valid input.
     */
    fun validateItem(item: Item): List<*> {
        return orderValidationUseCase.calculateShippingFee(
            item.name,
            item.categoryCode ?: "",
            item.userWeight ?: 0.0,
            item.value?.toDouble() ?: 0.0,
            item.length?.toDouble() ?: 0.0,
            item.width?.toDouble() ?: 0.0,
            item.height?.toDouble() ?: 0.0,
        )
    }

    fun submitItem(
        name: String,
        isFragile: Boolean,
        note: String,
        isAddToOrderAfterCreated: Boolean,
    ) {
        viewModelScope.launch {
            // Loading is posted before any branch, so observers see progress even when the branch
            // ends without posting a result.
            _createResult.postValue(Resource.Loading())
            // volumetric weight
            val volume = width.toDouble() * height * length / 6000
            when (param) {
                is CreateUpdateItemParam.FromItemList -> {
                    // Uses the id of the currently shown item, or an empty id when none is loaded.
                    val uid = _selectedItemData.value?.id ?: ""
                    val productType = if (param.isFrozen) "ICE" else "NORMAL"
                    val item = itemCategories.first {
                        it.code == categoryCode
                    }
                    // The volumetric figure goes into the weight slot of the request, and toLong
                    // truncates value toward zero, so 12.9 is sent as 12.
                    val resultItem = saveItem(
                        item.desc,
                        item.code,
                        name,
                        isFragile,
                        volume,
                        length,
                        width,
                        height,
                        note,
                        value.toLong(),
                        userWeight,
                        uid,
                        productType,
                    )
                    // Success is posted only for a non-null saved item; on a service error
                    // saveItem has already posted Error, and in any other case the result stays at
                    // Loading.
                    resultItem?.let {
                        _createResult.postValue(
                            Resource.Success(
                                CreateUpdateItemResult.ResultItemList(
                                    it,
                                ),
                            ),
                        )
                    }
                }

                is CreateUpdateItemParam.FromOrder -> {
                    val item = itemCategories.first {
                        it.code == categoryCode
                    }
                    // Chooses between saving now and returning an unsaved description to the
                    // order; the boolean in ResultOrder tells the receiver which path was taken.
                    if (isAddToOrderAfterCreated) {
                        val uid = _selectedItemData.value?.id ?: ""
                        val resultItem = saveItem(
                            item.desc,
                            item.code,
                            name,
                            isFragile,
                            volume,
                            length,
                            width,
                            height,
                            note,
                            value.toLong(),
                            userWeight,
                            uid,
                            param.productType,
                        )
                        resultItem?.let {
                            _createResult.postValue(
                                Resource.Success(
                                    CreateUpdateItemResult.ResultOrder(
                                        param.order.position,
                                        buildItemDescription(it),
                                        true,
                                    ),
                                ),
                            )
                        }
                    } else {
                        // Built without calling the service: the id is empty, and the package
                        // category comes from the selected dimension option, which must be set or
                        // the !! throws.
                        val itemDescription = ItemDescription(
                            item.code,
                            item.desc,
                            name,
                            isFragile,
                            volume,
                            length,
                            width,
                            height,
                            note,
                            value.toLong(),
                            userWeight,
                            "",
                            _selectedDimensionOption.value!!.packageCategoryCode,
                        )
                        _createResult.postValue(
                            Resource.Success(
                                CreateUpdateItemResult.ResultOrder(
                                    param.order.position,
                                    itemDescription,
                                    false,
                                ),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps a saved item back to an order description, using empty, false or zero for missing
     * fields and the package category of the selected dimension option, which must be set.
     */
    private fun buildItemDescription(item: Item): ItemDescription {
        return ItemDescription(
            item.categoryCode ?: "",
            item.category,
            item.name,
            item.isFragile ?: false,
            item.weight ?: 0.0,
            item.length ?: 0,
            item.width ?: 0,
            item.height ?: 0,
            item.notes,
            item.value ?: 0L,
            item.userWeight ?: 0.0,
            item.id,
            _selectedDimensionOption.value!!.packageCategoryCode,
        )
    }

    /**
     * Wraps the fields into a request for the add-item service and returns the saved item, or null
     * when the call fails, is still loading, or returns no data.
     */
    private suspend fun saveItem(
        desc: String,
        code: String,
        name: String,
        isFragile: Boolean,
        weight: Double,
        length: Int,
        width: Int,
        height: Int,
        notes: String,
        value: Long,
        userWeight: Double,
        id: String,
        productType: String,
    ): Item? {
        val req = ItemRequest(
            id,
            name,
            isFragile,
            desc,
            code,
            weight,
            userWeight,
            notes,
            value,
            length,
            width,
            height,
            productType,
        )
        when (val res = createOrUpdateItemUseCase.addItem(req)) {
            is Resource.Error -> {
                // Logs under a fixed key and posts Error itself, so callers only need to handle
                // the non-null case.
                crashLogger.logException(res.exception, "create_Item")
                _createResult.postValue(Resource.Error(res.exception))
            }

            is Resource.Loading<*> -> {}
            is Resource.Success -> {
                // The data is cast to a nullable Item, so a success with no data also leads the
                // caller to post nothing.
                return res.data as Item?
            }
        }
        return null
    }

    /**
     * Recomputes the size and weight flags and the submit flag from the current fields; the
     * setters do not call this, so the screen has to call it after changing inputs.
     */
    fun updateDimensionCheck() {
        val valid = isInputValid()
        if (configDimension != null && valid) {
            // configDimension was checked for null in the if condition above and is not changed in
            // between, so the !! holds here.
            val checkDimension = calculateDimensionUseCase.checkDimension(
                length,
                width,
                height,
                userWeight,
                configDimension!!,
            )
            Timber.tag("CalculateDimension")
                .d("checkInputWeightOrVolume: $checkDimension")
            _weightExceeded.value = checkDimension.itemSizeError
            _volumeExceeded.value = checkDimension.weightError
            // Submit needs both checks to pass, e.g. a size error alone disables it.
            val isSafe = !checkDimension.itemSizeError && !checkDimension.weightError
            val item = selectedItem
            // An id counts as existing only when it is non-null and not blank, so an empty id
            // counts the same as no id.
            val uidExist = !item?.id.isNullOrBlank()
            // Example: with a loaded item whose fields all match the inputs and hasSavedId
            // agreeing with its id, isSame is true and submit stays off; value is compared after
            // truncation, so 12.9 matches a stored 12.
            val isSame = item != null &&
                item.height == height &&
                item.width == width &&
                item.length == length &&
                item.userWeight == userWeight &&
                item.name == name &&
                item.categoryCode == categoryCode &&
                item.value == value.toLong() &&
                item.isFragile == fragile &&
                item.id == _selectedItemData.value?.id &&
                uidExist == hasSavedId
            // Enabled only for a valid, within-limits form that differs from the loaded item.
            _submitEnabled.value = isSafe && !isSame
        } else {
            _submitEnabled.value = false
        }
    }

    /**
     * Without a selected dimension option or a config dimension the input is never valid;
     * otherwise it is valid exactly when the validator returns no messages.
     */
    private fun isInputValid(): Boolean {
        if (_selectedDimensionOption.value != null || configDimension != null) {
            val validation = orderValidationUseCase.calculateShippingFee(
                name,
                categoryCode ?: "",
                userWeight,
                value,
                length.toDouble(),
                width.toDouble(),
                height.toDouble(),
            )
            return validation.isEmpty()
        }
        return false
    }

    /**
     * Runs the loading steps in order inside one coroutine; each step waits for the one before it.
     */
    fun loadOrderDetails() {
        viewModelScope.launch {
            // Loading is posted first; if categories fail to load, the coroutine returns early and
            // this state is never replaced.
            _dimensionState.postValue(Resource.Loading())
            // Each note is stored only when the lookup succeeds and reports TncAvailable text;
            // otherwise the note keeps its previous value.
            val urgencyNotesItem =
                getTncUseCase("PACKAGE_DETAILS", "ITEM_VALUE_URGENCY_NOTES_V2")
            if (urgencyNotesItem is Resource.Success) {
                val result = urgencyNotesItem.data
                if (result is TncAvailable) {
                    setItemUrgencyNotes(result.text)
                }
            }
            val urgencyNotesPackage =
                getTncUseCase("PACKAGE_DETAILS", "PACKAGE_URGENCY_NOTES")
            if (urgencyNotesPackage is Resource.Success) {
                val result = urgencyNotesPackage.data
                if (result is TncAvailable) {
                    setPackageUrgencyNotes(result.text)
                }
            }
            val nonLoading = loadItemCategories()
            // -1 means the category fetch did not succeed; loadItemCategories has then already
            // posted any error.
            if (nonLoading == -1) return@launch
            // The receipt is fetched only for orders, using the same product type that
            // getProductType reports.
            val resultItems = if (param is CreateUpdateItemParam.FromOrder) {
                getItemsUseCase.fetchOrderReceipt(getProductType())
            } else {
                null
            }
            val resultItemDimension = when (param) {
                is CreateUpdateItemParam.FromItemList -> {
                    // Item list
                    if (!param.isFrozen) {
                        getItemDimensionUseCase.loadPickupSlots()
                    } else {
                        getItemDimensionUseCase.loadIceSlots()
                    }
                }
                is CreateUpdateItemParam.FromOrder -> {
                    // Service type is checked before order type, so an ICE service with a DROPOFF
                    // order loads the ice slots.
                    if (param.serviceType == "ICE") {
                        getItemDimensionUseCase.loadIceSlots()
                    } else if (param.orderType == "DROPOFF") {
                        getItemDimensionUseCase.loadDropoffSlots()
                    } else {
                        getItemDimensionUseCase.loadPickupSlots()
                    }
                }

            } as Resource<ItemDimension>
            if (resultItemDimension is Resource.Success) {
                val dimension = resultItemDimension.data
                setSelectedDimension(dimension)
                // The CUSTOM option's sizes, together with the overall weight limit, become the
                // limits that updateDimensionCheck checks against; without a CUSTOM option
                // configDimension keeps its previous value.
                val optionCustom =
                    dimension.packageSize.find {
                        it.packageCategoryCode == "CUSTOM"
                    }
                if (optionCustom != null) {
                    setConfigDimension(
                        ConfigDimension(
                            dimension.weight.toDouble(),
                            optionCustom.length.value,
                            optionCustom.width.value,
                            optionCustom.height.value,
                        ),
                    )
                }
            }
            // Posted whether or not the load succeeded, so observers also receive errors.
            _dimensionState.postValue(resultItemDimension)
            if (resultItems is Resource.Success) {
                // True when the receipt lists at least one entry; an empty list posts false.
                _packageSizeState.postValue(Resource.Success(resultItems.data.isNotEmpty()))
            }
            if (resultItems is Resource.Error) {
                _packageSizeState.postValue(Resource.Error(resultItems.exception, false))
            }
            // From an item list the item comes straight from the parameter; from an order it is
            // rebuilt from the order's description, and it is null when the order has none.
            val item = when (param) {
                is CreateUpdateItemParam.FromItemList -> {
                    param.item
                }

                is CreateUpdateItemParam.FromOrder -> {
                    val d = param.order.itemDescription
                    if (d != null) {
                        Item(
                            d.itemId,
                            d.itemName,
                            d.itemCategory,
                            d.itemWeight,
                            d.itemLength,
                            d.itemHeight,
                            d.itemWidth,
                            d.isItemFragile,
                            d.note,
                            d.userWeight,
                            d.itemValue,
                            d.itemCategoryCode,
                            null,
                            null,
                            param.productType,
                        )
                    } else {
                        null
                    }
                }
            }
            // Posted for observers and also stored directly for updateDimensionCheck, which reads
            // selectedItem synchronously.
            _selectedItemData.postValue(item)
            selectedItem = item
        }
    }

    /**
     * Fetches categories for the parameter's product type and route, returning 1 on success and -1
     * otherwise.
     */
    private suspend fun loadItemCategories(): Int {
        var productType = "NORMAL"
        var senderDest = ""
        var receiverDest = ""
        var orderType = ""
        // Item-list entries have no districts or order type, so empty strings are sent; orders
        // pass their shipper and receiver districts.
        when (param) {
            is CreateUpdateItemParam.FromItemList -> {
                productType = if (param.isFrozen) "ICE" else "NORMAL"
                senderDest = ""
                receiverDest = ""
            }

            is CreateUpdateItemParam.FromOrder -> {
                senderDest = param.order.shipperDistrict
                receiverDest = param.order.receiverDistrict
                orderType = param.orderType
                productType = param.productType
            }
        }

        // The fetch takes its continuation as the last argument and is suspended on until it
        // completes.
        when (
            val res = suspendCoroutineUninterceptedOrReturn<Resource<List<ItemCategory>>> { getItemCategoriesUseCase.fetchCourierRates(
                productType,
                orderType,
                senderDest,
                receiverDest, it,
            ) }
        ) {
            is Resource.Error -> {
                // An error here goes to the package size state, not the dimension state.
                _packageSizeState.postValue(Resource.Error(res.exception))
            }

            is Resource.Loading<*> -> {}
            is Resource.Success -> {
                val items = res.data
                // Example: with 7 categories the preview gets 4 and with 6 it gets all 6; each
                // successful load appends to the preview and nothing here clears it first.
                itemCategories = items
                // the preview shows only the first 4 categories when there are more than 6
                _previewCategories.addAll(
                    if (items.size <= 6) items else items.subList(0, Math.min(items.size, 4)),
                )
                return 1
            }
        }
        return -1
    }

    /**
     * The getters hand out the mutable LiveData objects themselves, so callers share the same
     * instances the view model posts to.
     */
    fun getSubmitEnabled(): MutableLiveData<Boolean> {
        return _submitEnabled
    }

    fun getItemUrgencyNotes(): String {
        return itemUrgencyNotes
    }

    fun getPackageUrgencyNotes(): String {
        return packageUrgencyNotes
    }

    fun getPackageSizeState(): MutableLiveData<Resource<Boolean>> {
        return _packageSizeState
    }

    /**
     * Same rule as in loadItemCategories: a frozen item-list entry is ICE, any other entry is
     * NORMAL, and an order uses its own product type.
     */
    fun getProductType(): String {
        return when (param) {
            is CreateUpdateItemParam.FromItemList -> {
                if (param.isFrozen) "ICE" else "NORMAL"
            }

            is CreateUpdateItemParam.FromOrder -> {
                param.productType
            }
        }
    }

    fun getDimensionState(): MutableLiveData<Resource<ItemDimension>> {
        return _dimensionState
    }

    fun getSelectedDimensionOption(): MutableLiveData<ItemDimensionOption?> {
        return _selectedDimensionOption
    }

    fun getConfigDimension(): ConfigDimension? {
        return configDimension
    }

    fun getItemCategories(): List<ItemCategory> {
        return itemCategories
    }

    fun getCreateResult(): MutableLiveData<Resource<CreateUpdateItemResult>> {
        return _createResult
    }

    fun getParam(): CreateUpdateItemParam {
        return param
    }

    fun getCategoryCode(): String? {
        return categoryCode
    }

    fun getSelectedItemData(): MutableLiveData<Item?> {
        return _selectedItemData
    }

    fun getVolumeExceeded(): MutableLiveData<Boolean> {
        return _volumeExceeded
    }

    fun getSelectedDimension(): ItemDimension? {
        return selectedDimension
    }

    fun getWeightExceeded(): MutableLiveData<Boolean> {
        return _weightExceeded
    }

    fun getWidth(): Int {
        return width
    }

    fun getOrderValidationUseCase(): OrderValidator {
        return orderValidationUseCase
    }

    fun getUserWeight(): Double {
        return userWeight
    }

    /**
     * Returns the internal list itself, so changes made by callers also change the view model's
     * preview.
     */
    fun getPreviewCategories(): java.util.ArrayList<ItemCategory> {
        return _previewCategories
    }

    fun getHeight(): Int {
        return height
    }

    fun getValue(): Double {
        return value
    }

    /**
     * Used only in change detection; submitItem takes its own isFragile argument.
     */
    fun setFragile(fragile: Boolean) {
        this.fragile = fragile
    }

    fun setSelectedDimension(selectedDimension: ItemDimension?) {
        this.selectedDimension = selectedDimension
    }

    fun getLength(): Int {
        return length
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setItemUrgencyNotes(itemUrgencyNotes: String) {
        this.itemUrgencyNotes = itemUrgencyNotes
    }

    /**
     * Set by the screen; updateDimensionCheck compares it with whether the loaded item has a
     * non-blank id.
     */
    fun setHasSavedId(hasSavedId: Boolean) {
        this.hasSavedId = hasSavedId
    }

    fun setPackageUrgencyNotes(packageUrgencyNotes: String) {
        this.packageUrgencyNotes = packageUrgencyNotes
    }

    /**
     * Also set by loadOrderDetails from the CUSTOM option; passing null disables submit on the
     * next check.
     */
    fun setConfigDimension(configDimension: ConfigDimension?) {
        this.configDimension = configDimension
    }

    /**
     * Used for validation and change detection; submitItem saves the name passed to it, not this
     * field.
     */
    fun setName(name: String) {
        this.name = name
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    fun setUserWeight(userWeight: Double) {
        this.userWeight = userWeight
    }

    /**
     * Must match a code in itemCategories before submitItem runs.
     */
    fun setCategoryCode(categoryCode: String?) {
        this.categoryCode = categoryCode
    }

    fun setLength(length: Int) {
        this.length = length
    }

    /**
     * Held as Double but sent as a Long, truncated toward zero.
     */
    fun setValue(value: Double) {
        this.value = value
    }

    fun setHeight(height: Int) {
        this.height = height
    }
}
