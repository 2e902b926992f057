/*
 * Loads the item categories and the prohibited-items terms for an order screen, and tracks which
 * category is selected. On creation it runs two jobs side by side: one takes the category list
 * from saved state, or fetches it when none is there, and the other fetches the prohibited-items
 * terms. Either way, the category list passes through setSelected. That method rebuilds the list
 * so that only the matching code is flagged, and then publishes both the list and the selected
 * item.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.GetCourierRates
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import app.result.Resource
import app.result.Resource.Error
import app.result.Resource.Loading
import app.result.Resource.Success

class SelectItemCategoryViewModel(
    private val getItemCategoriesUseCase: GetCourierRates,
    private val getTncUseCase: GetTncUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null when no category's code equals the requested selection code.
     */
    val selectedCategory = MutableLiveData<ItemCategory>()
    val categoryListResult = MutableLiveData<Resource<ArrayList<ItemCategory>>>()
    val prohibitedItemsResult = MutableLiveData<Resource<Tnc>>()

    init {
        getSetup()
    }

    private fun getSetup() {
        viewModelScope.launch {
            listOf(
                async {
                    val categoryList = savedStateHandle.get<ArrayList<ItemCategory>>("CATEGORY_LIST")
                    val selectedCode = savedStateHandle.get<String>("SELECTED_CATEGORY")
                    // A missing or empty saved list makes the view model fetch the list; otherwise
                    // the saved list is reused without a network call.
                    if (categoryList.isNullOrEmpty()) {
                        getCategoryList(selectedCode = selectedCode)
                    } else {
                        setSelected(
                            categoryList,
                            selectedCode = selectedCode
                        )
                    }
                },
                async {
                    getProhibitedItems()
                }
            ).awaitAll()
        }
    }
    private suspend fun getCategoryList(selectedCode: String?) {
        // Product type defaults to "NORMAL" when it is absent from saved state; the other keys are
        // passed as null when absent.
        val getCategory = getItemCategoriesUseCase(
            productType = savedStateHandle.get<String>("PRODUCT_TYPE") ?: "NORMAL",
            shipperDistrictCode = savedStateHandle.get<String>("SHIPPER_DISTRICT"),
            receiverDistrictCode = savedStateHandle.get<String>("RECEIVER_DISTRICT"),
            type = savedStateHandle.get<String>("TYPE")
        )

        if (getCategory is Loading) {
            categoryListResult.value = Loading()
        }

        // A Success does not set categoryListResult here; setSelected publishes the list once the
        // selection has been applied.
        if (getCategory is Success) {
            setSelected(list = getCategory.data, selectedCode = selectedCode)
        }

        if (getCategory is Error) {
            categoryListResult.value = Error(getCategory.exception)
        }
    }

    private suspend fun getProhibitedItems() {
        // Observers see Loading first and then whatever Resource the terms use case returns,
        // including an error.
        prohibitedItemsResult.value = Loading()
        prohibitedItemsResult.value = getTncUseCase("PROHIBITED_ITEMS", "ORDER_ANDROID")
    }

    /**
     * Can be called again with only a code to reselect within the list already published, since a
     * null list falls back to categoryListResult.
     */
    fun setSelected(list: List<ItemCategory>? = null, selectedCode: String?) {
        viewModelScope.launch {
            val itemCategories = list ?: categoryListResult.value?.data ?: listOf()
            var selected: ItemCategory? = null
            // With A and B where B is flagged and selectedCode "A", the result flags A, clears B
            // and sets selected to A. A null or unmatched code clears every flag.
            val selectedList = ArrayList(itemCategories.map { category ->
                var newCategory = category
                if (category.code == selectedCode) {
                    newCategory = category.copy(isSelected = true)
                    selected = newCategory
                } else if (category.isSelected) {
                    newCategory = category.copy(isSelected = false)
                }
                (newCategory)
            })
            categoryListResult.value = Success(selectedList)
            selectedCategory.value = selected
        }
    }
}
