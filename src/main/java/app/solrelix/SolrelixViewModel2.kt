/*
 * Holds an item form for sharing an order template and checks it against fixed size and weight
 * limits. Callers change fields through updateForm, which copies the form state and then re-runs
 * validation into isFormValid and isOversized. At startup it fills the category from the saved
 * template and loads courier rates into loadStatus. submitSolrelix reads the form, computes a
 * volume weight, shares it through the share use case and, on success and when asked, also sends
 * the item through createOrUpdateItemUseCase, reporting progress in shareStatus.
 */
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
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import logging.CrashLogger
import app.result.Resource

class SolrelixViewModel2 constructor(
    savedStateHandle: SavedStateHandle,
    private val shareSolrelixUseCase: ShareOrderForm,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val createOrUpdateItemUseCase: AddItem,
    private val crashLogger: CrashLogger
) : ViewModel() {

    /**
     * Starts non-null with empty strings, false and zeros, and is only ever replaced by copies, so
     * the non-null assertions below rely on it never being set to null.
     */
    private val formState = MutableLiveData<SharingTemplateSolrelixParam?>(
        SharingTemplateSolrelixParam("", "", "", "", false, 0L, "", 0.0, 0, 0, 0)
    )

    val shareStatus = MutableLiveData<Resource<String>>()
    val loadStatus = MutableLiveData<Resource<*>>()
    val isFormValid = MutableLiveData(false)
    val isOversized = MutableLiveData(false)
    /**
     * Fixed bounds used by validateForm; weight is compared as a Double, dimensions as Ints.
     */
    val dimensionLimits = ConfigDimension(
        maxWeight = 300.0,
        maxLength = 100,
        maxWidth = 100,
        maxHeight = 100
    )
    /**
     * Read from saved state under the key "templateSolrelix"; may be null until
     * setTemplateSolrelix is called.
     */
    var templateSolrelix: TemplateSolrelix? = savedStateHandle.get<TemplateSolrelix>("templateSolrelix")
        private set

    init {
        // Validation is not run here, so isFormValid stays false until the first updateForm call.
        viewModelScope.launch {
            with(formState) {
                // Positional copy: the first two arguments replace category and category code with
                // the template's values (empty strings when there is no template), and every other
                // field is passed back unchanged.
                value = value?.let { it.copy(
                    templateSolrelix?.itemCategory ?: "",
                    templateSolrelix?.itemCategoryCode ?: "", it.itemName, it.itemId, it.isFragile, it.itemValue, it.notes, it.itemWeight, it.itemLength, it.itemWidth, it.itemHeight
                ) }
                loadStatus.value = Resource.Loading<Any>()
                // The continuation is handed to fetchCourierRates; loadStatus receives either its
                // direct return value or the value it later resumes with, replacing the Loading
                // state set just above.
                loadStatus.value = suspendCoroutineUninterceptedOrReturn<Resource<*>> { getItemCategoriesUseCase.fetchCourierRates("NORMAL", null, null, null, it) } // Initial load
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
        // A null argument keeps the current value, so a field cannot be cleared by passing null;
        // an empty string or zero must be passed instead.
        formState.value = formState.value!!.copy(
            category ?: formState.value!!.category,
            categoryCode ?: formState.value!!.categoryCode,
            itemName ?: formState.value!!.itemName,
            itemId ?: formState.value!!.itemId,
            isFragile ?: formState.value!!.isFragile,
            itemValue ?: formState.value!!.itemValue,
            notes ?: formState.value!!.notes,
            itemWeight ?: formState.value!!.itemWeight,
            itemLength ?: formState.value!!.itemLength,
            itemWidth ?: formState.value!!.itemWidth,
            itemHeight ?: formState.value!!.itemHeight
        )

        validateForm(formState.value!!)
    }

    /**
     * Routes through updateForm so the new category also triggers validation.
     */
    fun setTemplateSolrelix(value: TemplateSolrelix) {
        templateSolrelix = value
        updateForm(
            category = value.itemCategory,
            categoryCode = value.itemCategoryCode
        )
    }

    private fun validateForm(formState: SharingTemplateSolrelixParam) {
        // Each dimension must be at most its limit; for example a length of 120 against maxLength
        // 100 makes isLimit false, so isOversized becomes true and the form is invalid.
        val isLimit = formState.itemLength <= dimensionLimits.maxLength
                && formState.itemWidth <= dimensionLimits.maxWidth
                && formState.itemHeight <= dimensionLimits.maxHeight
        isOversized.value = isLimit.not()
        // Requires a non-blank name of at least 3 characters, a non-empty category, weight in (0,
        // 300.0], every dimension above zero and within limits, and a positive value; a name such
        // as "ab" or a weight of 0 fails.
        isFormValid.value = !formState.itemName.isBlank() &&
                formState.itemName.length >= 3 &&
                formState.category.isNotEmpty() &&
                formState.itemWeight > 0 &&
                formState.itemWeight <= dimensionLimits.maxWeight &&
                formState.itemLength > 0 &&
                formState.itemWidth > 0 &&
                formState.itemHeight > 0 &&
                isLimit &&
                formState.itemValue > 0
    }

    fun submitSolrelix(isInvoiceChecked: Boolean) {
        viewModelScope.launch {
            val formState = formState.value!!
            // Converting to Double first avoids integer division: 10 × 10 × 10 / 6000 gives about
            // 0.167 rather than 0.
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
            // Set before the share call so observers see loading for the whole request.
            shareStatus.value = Resource.Loading()

            // This throws inside the coroutine if no template came from the saved state and
            // setTemplateSolrelix was never called.
            when (val result = shareSolrelixUseCase.execute(templateSolrelix!!, itemDescription)) {
                is Resource.Error -> {
                    // Errors are logged under the tag "share_solrelix" and then surfaced through
                    // shareStatus.
                    crashLogger.logException(result.exception, "share_solrelix")
                    shareStatus.value = Resource.Error(result.exception)
                }

                is Resource.Success -> {
                    if (isInvoiceChecked) {
                        // Built from itemDescription rather than the form, with productType
                        // "NORMAL" matching the rate lookup in init.
                        val itemRequest = ItemRequest(
                            id = itemDescription.itemId,
                            itemName = itemDescription.itemName,
                            itemFragile = itemDescription.isItemFragile,
                            itemCategory = itemDescription.itemCategory,
                            itemCategoryCode = itemDescription.itemCategoryCode,
                            itemWeight = itemDescription.itemWeight,
                            userWeight = itemDescription.userWeight,
                            itemNotes = itemDescription.note,
                            itemValue = itemDescription.itemValue,
                            itemDimensionLength = itemDescription.itemLength,
                            itemDimensionWidth = itemDescription.itemWidth,
                            itemDimensionHeight = itemDescription.itemHeight,
                            productType = "NORMAL"
                        )

                        // Runs before the success status below, so shareStatus is only updated to
                        // success after this call returns.
                        createOrUpdateItemUseCase.addItem(itemRequest)
                    }
                    // The shared result's data is cast to String; any other type throws here
                    // instead of posting success.
                    shareStatus.value = Resource.Success(result.data as String)
                }

                else -> Unit
            }
        }
    }
}
