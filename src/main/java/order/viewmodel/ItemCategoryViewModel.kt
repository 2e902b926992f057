/*
 * Loads item categories and the prohibited-items terms in parallel when the view model is created,
 * and exposes both through LiveData. Categories come from the saved state list when it holds any
 * entries, otherwise from the courier-rates use case, whose inputs also come from the saved state.
 * Either way they pass through showCategories, which marks the saved selected code and publishes
 * the matching item as the current selection.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.result.getData
import app.common.usecase.GetTncUseCase
import app.order.service.GetCourierRates
import id.evdabex.aca.interactor_order.uimodel.ItemCategory
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.common.usecase.TncResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ItemCategoryViewModel(
        private val getItemCategoriesUseCase: GetCourierRates,
        private val getTncUseCase: GetTncUseCase,
        private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val tncLiveData = MutableLiveData<ItemCategory?>()
    val categoriesLiveData = MutableLiveData<Resource<ArrayList<ItemCategory>>>()
    val prohibitedItemsLiveData = MutableLiveData<Resource<TncResult>>()

    init {
        loadAll()
    }

    private suspend fun requestCategories(categoryCode: String?) {
        val result = suspendCoroutineUninterceptedOrReturn<Resource<List<ItemCategory>>> { getItemCategoriesUseCase.fetchCourierRates(
            savedStateHandle["PRODUCT_TYPE"] ?: "NORMAL",
            savedStateHandle["SHIPPER_DISTRICT"],
            savedStateHandle["RECEIVER_DISTRICT"],
            savedStateHandle["TYPE"], it
        ) }
        /* Show loading state */
        if (result is Resource.Loading) {
            // Only the Loading, Success and Error results are handled, and each posts its own
            // state.
            categoriesLiveData.value = Resource.Loading()
        }
        if (result is Resource.Success) {
            // Success data goes through showCategories so the selected code is applied to freshly
            // fetched items as well.
            showCategories(result.data, categoryCode)
        }
        if (result is Resource.Error) {
            categoriesLiveData.value = Resource.Error(result.exception)
        }
    }

    private suspend fun requestProhibitedItems() {
        // Loading is posted first, so observers see it until the use case result replaces it.
        prohibitedItemsLiveData.value = Resource.Loading()
        prohibitedItemsLiveData.value = getTncUseCase.invoke(
            "PROHIBITED_ITEMS",
            "ORDER_ANDROID"
        )
    }

    private fun loadAll() {
        viewModelScope.launch {
            // Both loads start together and awaitAll waits for the two of them to finish.
            listOf(
                async {
                    val list = savedStateHandle.get<ArrayList<ItemCategory>>("CATEGORY_LIST")
                    val selectedCode = savedStateHandle.get<String>("SELECTED_CATEGORY")
                    // An empty saved list counts as absent and triggers a request.
                    if (list.isNullOrEmpty()) requestCategories(selectedCode)
                    else showCategories(list, selectedCode)
                },
                async {
                    requestProhibitedItems()
                }
            ).awaitAll()
        }
    }

    fun showCategories(list: List<ItemCategory>? = null, selectedCode: String?) {
        // Runs in its own coroutine, so the LiveData values are set after this call returns.
        viewModelScope.launch {
            var selected: ItemCategory? = null
            // With no list given, the current category data is reused, and an empty list is the
            // last fallback.
            ArrayList((list ?: categoriesLiveData.value.getData() ?: emptyList())
                .map {
                    // With codes A (selected) and B and selectedCode B, A becomes an unselected
                    // copy and B a selected copy, and B is published as the selection; with no
                    // match the selection is null.
                    if (it.code == selectedCode) {
                        selected = it.copy(isSelected = true)
                        return@map selected!!
                    } else {
                        if (it.isSelected) return@map it.copy(isSelected = false)
                    }
                    return@map it
                }).also {
                    categoriesLiveData.value = Resource.Success(it)
                    tncLiveData.value = selected
                }
        }
    }
}
