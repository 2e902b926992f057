/*
 * Holds an item form tied to a shared template, checks it against fixed size and weight limits on
 * each edit, and submits it. On creation it seeds the form's category from the saved-state
 * template and loads "NORMAL" item categories. Each updateForm call merges its non-null arguments
 * into formState, and validateForm then publishes oversize and formValid. shareSolrelix builds an
 * ItemDescription from the current form and calls the share use case. On success it can also store
 * the item before publishing shareResult.
 */
package id.evdabex.aca.order.viewmodel.solrelix

import app.order.service.AddItem
import app.order.service.GetCourierRates
import usecase.ShareShareformUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import form.FormState
import id.evdabex.aca.interactor_order.uimodel.ConfigDimension
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import id.evdabex.aca.interactor_order.uimodel.ItemDescription
import id.evdabex.aca.interactor_order.uimodel.ItemRequest
import id.evdabex.aca.interactor_order.uimodel.TemplateSolrelix
import kotlinx.coroutines.launch
import app.result.Resource

class SharingTemplateSolrelixViewmodel(
    savedStateHandle: SavedStateHandle,
    private val shareSolrelixUseCase: ShareShareformUseCase,
    private val getItemCategoriesUseCase: GetCourierRates,
    private val createOrUpdateItemUseCase: AddItem
): ViewModel() {

    /**
     * Starts as whatever is stored under the "templateSolrelix" key, or null when that key is
     * absent.
     */
    var templateSolrelix: TemplateSolrelix? = savedStateHandle["templateSolrelix"]
        private set

    /**
     * Starts non-null, and every later value is a copy of the previous one, so the !! reads in
     * updateForm and shareSolrelix hold.
     */
    private val formState = MutableLiveData(FormState())
    val itemCategoriesResult = MutableLiveData<Resource<List<ItemCategory>>>()
    val shareResult = MutableLiveData<Resource<String>>()
    val formValid = MutableLiveData(false)
    val oversize = MutableLiveData(false)
    /**
     * validateForm destructures this in order as weight, length, width and height limits.
     */
    val dimension = ConfigDimension(300.0, 100, 100, 100)

    init {
        viewModelScope.launch {
            // Only the category fields are seeded here, and validateForm is not run, so formValid
            // stays false until the first updateForm.
            formState.value = formState.value?.copy(
                category = templateSolrelix?.itemCategory ?: "",
                categoryCode = templateSolrelix?.itemCategoryCode ?: ""
            )
            // Loading is published before the suspend call so observers can show progress, then
            // the call's result replaces it.
            itemCategoriesResult.value = Resource.Loading()
            itemCategoriesResult.value = getItemCategoriesUseCase("NORMAL")
        }
    }

    private fun validateForm(form: FormState) {
        var formValid: Boolean

        val (currentWeight, currentLength, currentWidth, currentHeight) = dimension

        // Only the three sides decide oversize. For example, length 120 against a limit of 100
        // sets oversize, while a weight over 300.0 only fails formValid.
        val oversize = if (form.itemLength > currentLength || form.itemWidth > currentWidth || form.itemHeight > currentHeight) {
            true
        } else {
            false
        }
        this.oversize.value = oversize

        formValid = form.itemName.isNotBlank() && form.category.isNotEmpty()

        // The bounds are inclusive: a weight of 300.0 passes and 300.1 fails, and any zero weight
        // or side fails.
        formValid = formValid && form.itemWeight > 0 && form.itemWeight <= currentWeight
        formValid = formValid && form.itemLength > 0
        formValid = formValid && form.itemWidth > 0
        formValid = formValid && form.itemHeight > 0

        formValid = formValid && !oversize

        formValid = formValid && form.itemValue > 0
        this.formValid.value = formValid
    }

    fun updateForm(
        category: String? = null,
        categoryCode: String? = null,
        itemName: String? = null,
        itemId: String? = null,
        fragile: Boolean? = null,
        itemValue: Long? = null,
        notes: String? = null,
        itemWeight: Double? = null,
        itemLength: Int? = null,
        itemWidth: Int? = null,
        itemHeight: Int? = null
    ) {
        // A null argument keeps that field's current value, so callers pass only the fields that
        // changed.
        val currentForm = formState.value!!
        val updatedForm = currentForm.copy(
            category = category ?: currentForm.category,
            categoryCode = categoryCode ?: currentForm.categoryCode,
            itemName = itemName ?: currentForm.itemName,
            itemId = itemId ?: currentForm.itemId,
            fragile = fragile ?: currentForm.fragile,
            itemValue = itemValue ?: currentForm.itemValue,
            notes = notes ?: currentForm.notes,
            itemWeight = itemWeight ?: currentForm.itemWeight,
            itemLength = itemLength ?: currentForm.itemLength,
            itemWidth = itemWidth ?: currentForm.itemWidth,
            itemHeight = itemHeight ?: currentForm.itemHeight
        )
        formState.value = updatedForm
        // Validation runs after every merge, so oversize and formValid always reflect the latest
        // form.
        validateForm(updatedForm)

    }

    /**
     * Replacing the template also re-seeds the category through updateForm, which revalidates the
     * form.
     */
    fun setTemplateSolrelix(value: TemplateSolrelix) {
        templateSolrelix = value
        updateForm(
            category = value.itemCategory,
            categoryCode = value.itemCategoryCode
        )
    }

    fun shareSolrelix(createItem: Boolean) {
        viewModelScope.launch {
            val form = formState.value!!
            // Volumetric weight from the item's dimensions
            val volumetric = form.itemWidth.toDouble() * form.itemHeight * form.itemLength / 6000
            // The weight argument is the larger of the entered weight and the volumetric value, so
            // 4.0 entered against 10.0 gives 10.0. The entered weight is also passed on its own
            // near the end. formValid is not consulted here.
            val itemDescription = ItemDescription(
                form.categoryCode,
                form.category,
                form.itemName,
                form.fragile,
                form.itemWeight.coerceAtLeast(volumetric),
                form.itemLength,
                form.itemWidth,
                form.itemHeight,
                form.notes,
                form.itemValue,
                form.itemWeight,
                form.itemId
            )
            // Loading is published before the share call and replaced by Error or Success. A
            // Loading response leaves it unchanged.
            shareResult.value = Resource.Loading()
            // templateSolrelix must be set by this point, from the saved state or from
            // setTemplateSolrelix, or this call throws.
            when (val response = shareSolrelixUseCase(templateSolrelix!!, itemDescription)) {
                is Resource.Error -> {
                    // The exception and any data from the use case are passed to observers
                    // unchanged.
                    shareResult.value = Resource.Error(
                        response.exception,
                        response.data
                    )
                }
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // The addItem result is not inspected, and Success is published whether or not
                    // the item was stored. Its shipment type matches the "NORMAL" category fetch.
                    if (createItem) {
                        createOrUpdateItemUseCase.addItem(
                            ItemRequest(
                                itemId = itemDescription.itemId,
                                itemName = itemDescription.itemName,
                                isItemFragile = itemDescription.isItemFragile,
                                itemCategory = itemDescription.itemCategory,
                                itemCategoryCode = itemDescription.itemCategoryCode,
                                itemWeight = itemDescription.itemWeight,
                                userWeight = itemDescription.userWeight,
                                note = itemDescription.note,
                                itemValue = itemDescription.itemValue,
                                itemLength = itemDescription.itemLength,
                                itemWidth = itemDescription.itemWidth,
                                itemHeight = itemDescription.itemHeight,
                                shipmentType = "NORMAL"
                            )
                        )
                    }
                    shareResult.value = Resource.Success(response.data)
                }
            }
        }
    }
}
