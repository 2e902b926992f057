package app.solrelix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.service.AddItem
import app.order.service.GetCourierRates
import app.order.service.ShareOrderForm
import id.evdabex.aca.interactor_order.uimodel.ConfigDimension
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import kotlinx.coroutines.launch
import app.common.crash.CrashLogger
import app.result.Resource

class SolrelixViewModel2 constructor(
    savedStateHandle: SavedStateHandle,
    private val shareSolrelixUseCase: ShareOrderForm,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val createOrUpdateItemUseCase: AddItem,
    private val crashLogger: CrashLogger
) : ViewModel() {

    private val formState = MutableLiveData<SharingTemplateSolrelixParam?>(
        SharingTemplateSolrelixParam()
    )

    val shareStatus = MutableLiveData<Resource<String>>()
    val loadStatus = MutableLiveData<Resource<*>>()
    val isFormValid = MutableLiveData(false)
    val isOversized = MutableLiveData(false)
    val dimensionLimits = ConfigDimension(
        weightLimit = 300.0,
        xLengthLimit = 100,
        yLengthLimit = 100,
        zLengthLimit = 100
    )
    var templateSolrelix: TemplateSolrelix? = savedStateHandle.get<TemplateSolrelix>("templateSolrelix")
        private set

    init {
        viewModelScope.launch {
            with(formState) {
                // validateForm is not called here, so isFormValid stays false until the first
                // updateForm call.
                value = value?.copy(
                    category = templateSolrelix?.itemCategory ?: "",
                    categoryCode = templateSolrelix?.itemCategoryCode ?: ""
                )
                // Loading is posted before the suspending fetch so observers see it while the
                // rates load.
                loadStatus.value = Resource.Loading()
                loadStatus.value = getItemCategoriesUseCase.fetchCourierRates("NORMAL") // Initial load
            }
        }
    }

    fun updateForm(
        category: String? = null,
        categoryCode: String? = null,
        itemName: String? = null,
        itemId: String? = null,
        isFragile: Boolean? = null,
        itemValue: Long? = null,
        notes: String? = null,
        itemWeight: Double? = null,
        itemLength: Int? = null,
        itemWidth: Int? = null,
        itemHeight: Int? = null
    ) {
        // A null argument keeps the current value, so this function cannot clear a field back to
        // null. Every read uses !!, so it throws if formState has ever been set to null.
        formState.value = formState.value!!.copy(
            category = category ?: formState.value!!.category,
            categoryCode = categoryCode ?: formState.value!!.categoryCode,
            itemName = itemName ?: formState.value!!.itemName,
            itemId = itemId ?: formState.value!!.itemId,
            isFragile = isFragile ?: formState.value!!.isFragile,
            itemValue = itemValue ?: formState.value!!.itemValue,
            notes = notes ?: formState.value!!.notes,
            itemWeight = itemWeight ?: formState.value!!.itemWeight,
            itemLength = itemLength ?: formState.value!!.itemLength,
            itemWidth = itemWidth ?: formState.value!!.itemWidth,
            itemHeight = itemHeight ?: formState.value!!.itemHeight
        )

        validateForm(formState.value!!)
    }

    fun setTemplateSolrelix(value: TemplateSolrelix) {
        // Setting a template overwrites the category and category code already in the form.
        templateSolrelix = value
        updateForm(
            category = value.itemCategory,
            categoryCode = value.itemCategoryCode
        )
    }

    private fun validateForm(formState: SharingTemplateSolrelixParam) {
        // The limits are inclusive. A side of 100 passes and 101 marks the item oversized.
        val isLimit = formState.itemLength <= dimensionLimits.xLengthLimit
                && formState.itemWidth <= dimensionLimits.yLengthLimit
                && formState.itemHeight <= dimensionLimits.zLengthLimit
        // isOversized is updated on every change, even while other fields are still invalid, so
        // the oversize warning can show on its own.
        isOversized.value = isLimit.not()
        // The length check counts raw characters, including surrounding spaces. The weight must be
        // above 0 and at most 300.0, inclusive. A value of 0 in any dimension or in itemValue
        // makes the form invalid.
        isFormValid.value = !formState.itemName.isBlank() &&
                formState.itemName.length >= 3 &&
                formState.category.isNotEmpty() &&
                formState.itemWeight > 0 &&
                formState.itemWeight <= dimensionLimits.weightLimit &&
                formState.itemLength > 0 &&
                formState.itemWidth > 0 &&
                formState.itemHeight > 0 &&
                isLimit &&
                formState.itemValue > 0
    }

    fun submitSolrelix(isInvoiceChecked: Boolean) {
        viewModelScope.launch {
            val formState = formState.value!!
            // Width is converted to Double before multiplying so the product cannot overflow Int
            // and the division by 6000 is not truncated. For example, 30 × 20 × 10 / 6000 gives a
            // volume weight of 1.0.
            val volumeWeight = formState.itemWidth.toDouble() * formState.itemHeight * formState.itemLength / 6000
            val itemDescription = ItemDescription(
                formState.categoryCode,
                formState.category,
                formState.itemName,
                formState.isFragile,
                volumeWeight,
                formState.itemLength,
                formState.itemWidth,
                formState.itemHeight,
                formState.notes,
                formState.itemValue,
                formState.itemWeight,
                formState.itemId,
            )
            shareStatus.value = Resource.Loading()

            // This throws inside the coroutine if no template came from the saved state and
            // setTemplateSolrelix was never called.
            when (val result = shareSolrelixUseCase.execute(templateSolrelix!!, itemDescription)) {
                is Resource.Error -> {
                    crashLogger.logException(result.exception, "share_solrelix")
                    shareStatus.value = Resource.Error(result.exception, result.message)
                }

                is Resource.Success -> {
                    // The item is saved only after the share succeeds. The result of addItem is
                    // not checked, so shareStatus reports success whatever that call returns.
                    if (isInvoiceChecked) {
                        val itemRequest = ItemRequest(
                            itemId = itemDescription.itemId,
                            itemName = itemDescription.itemName,
                            itemFragility = itemDescription.isItemFragile,
                            itemCategory = itemDescription.itemCategory,
                            itemCategoryCode = itemDescription.itemCategoryCode,
                            weight = itemDescription.itemWeight,
                            volumeWeight = itemDescription.userWeight,
                            note = itemDescription.note,
                            itemValue = itemDescription.itemValue,
                            itemLength = itemDescription.itemLength,
                            itemWidth = itemDescription.itemWidth,
                            itemHeight = itemDescription.itemHeight,
                            serviceType = "NORMAL"
                        )

                        createOrUpdateItemUseCase.addItem(itemRequest)
                    }
                    shareStatus.value = Resource.Success(result.data)
                }

                else -> Unit
            }
        }
    }
}
