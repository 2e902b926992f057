/*
 * Manages the item list screen for one product type at a time. It caches the fetched items and
 * keeps the search text and sort order, so the shown list can be filtered and re-sorted locally
 * without fetching again. `refreshItemList`, `deleteItem` and type changes in `fetchItemList` all
 * reload through `loadItems`. That reload posts Loading to `itemListResult`, then either the
 * filtered, sorted list or the error. All work runs in `viewModelScope` coroutines, and they share
 * the mutable fields below.
 */
package id.evdabex.aca.order.viewmodel.item

import app.order.service.DeleteItemUseCase
import app.order.service.GetItemTypes
import app.order.service.GetOrderReceipt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.ItemDimension
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemFilter
import id.evdabex.aca.navigation_param.ItemListParam
import kotlinx.coroutines.launch
import app.common.usecase.DeliveryOptions
import app.result.Resource

class ItemListViewModel(
    private val getItemFiltersUseCase: GetItemTypes,
    private val getItemsUseCase: GetOrderReceipt,
    private val getItemDimensionUseCase: DeliveryOptions,
    private val deleteItemUseCase: DeleteItemUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The navigation argument must be stored under "param", or `!!` throws and the view model
     * cannot be built.
     */
    val param: ItemListParam = savedStateHandle["param"]!!
    /**
     * This list is filled in place, so callers holding the reference see it change once the filter
     * types arrive.
     */
    val itemFilters = arrayListOf<ItemFilter>()
    private var sortOrder: String = "asc"
    private var searchText: String = ""
    /**
     * This holds the full, unfiltered fetch result, so each new search filters the whole set
     * again, not the previous search's output.
     */
    private val items = arrayListOf<Item>()
    var itemDimension: ItemDimension? = null
        private set

    val selectedItem = MutableLiveData<Item>()
    val itemListResult = MutableLiveData<Resource<List<Item>>>()
    val deleteResult = MutableLiveData<Resource<Any>>()

    private var productType: String? = null
    private var selectedType: String? = null

    fun getSelectedType(): String? {
        return selectedType
    }

    init {
        // ManageItem leaves `selectedType` null, which `refreshItemList` later fills from
        // `productType`. SelectItem preselects the product type.
        when (param) {
            is ItemListParam.ManageItem -> {
                productType = param.productType
            }
            is ItemListParam.SelectItem -> {
                productType = param.productType
                selectedType = param.productType
            }
        }
        loadItemFilters()
    }

    // A null argument keeps the current search text or sort order.
    private fun filterAndSortItems(searchText: String?, sort: String?) {
        if (sort != null) {
            sortOrder = sort
        }
        if (searchText != null) {
            this.searchText = searchText
        }

        // Matching ignores case on name, category or notes. For example, the search "ab" matches
        // an item named "Cable".
        val filteredItems = if (this.searchText.isEmpty()) {
            items
        } else {
            items.filter {
                it.name.contains(this.searchText, true)
                        || it.category.contains(this.searchText, true)
                        || it.notes.contains(this.searchText, true)
            }
        }

        // Any sort value other than exactly "asc" gives descending order.
        val sortedItems = if ("asc" == sortOrder) filteredItems.sortedWith(NameAscComparator()) else filteredItems.sortedWith(NameDescComparator())

        itemListResult.value = Resource.Success(sortedItems)
    }

    private suspend fun loadItems(searchText: String?, sort: String?, selectedProductType: String?) {
        itemListResult.value = Resource.Loading()

        // This is fetched on every load. A failed fetch keeps the previous dimension.
        val itemDimensionResult = getItemDimensionUseCase()
        if (itemDimensionResult is Resource.Success) {
            itemDimension = itemDimensionResult.data
        }

        val result = getItemsUseCase.fetchOrderReceipt(selectedProductType)
        // The selection can change while the fetch is suspended. In that case this response is
        // dropped, so it cannot overwrite the list of the newer type.
        if (selectedProductType != selectedType) return
        if (result is Resource.Success) {
            items.clear()
            items.addAll(result.data)
            filterAndSortItems(searchText, sort)
        }

        // A result that is neither Success nor Error leaves Loading posted.
        if (result is Resource.Error) itemListResult.value = Resource.Error(result.exception)
    }

    private fun loadItemFilters() {
        viewModelScope.launch {
            val result = getItemFiltersUseCase.fetchItemTypes(productType)
            if (result is Resource.Success) {
                itemFilters.clear()
                itemFilters.addAll(result.data)
            }
        }
    }

    fun refreshItemList(searchText: String) {
        viewModelScope.launch {
            if (selectedType == null) {
                setSelectedType(productType)
            }
            loadItems(searchText, null, selectedType!!)
        }
    }

    fun search(searchText: String) {
        viewModelScope.launch {
            // Text equal to the current search skips re-filtering.
            if (searchText == this@ItemListViewModel.searchText) return@launch

            filterAndSortItems(searchText, null)
        }
    }

    fun setSelectedType(selectedType: String?) {
        this@ItemListViewModel.selectedType = selectedType
    }

    fun deleteItem(id: String) {
        viewModelScope.launch {
            deleteResult.value = Resource.Loading()
            when (val result = deleteItemUseCase.execute(id)) {
                is Resource.Success -> {
                    // Null arguments keep the current search text and sort order for the reload.
                    loadItems(null, null, selectedType!!)
                    deleteResult.value = result
                }
                is Resource.Error -> deleteResult.value = result

                else -> {
                    deleteResult.value = result
                }
            }
        }
    }

    fun fetchItemList(searchText: String?, sort: String?, selectedType: String?) {
        viewModelScope.launch {
            // For the same type, the cached items are only filtered and sorted again, with no
            // fetch.
            if (selectedType == this@ItemListViewModel.selectedType) {
                filterAndSortItems(searchText, sort)
            } else {
                // A null argument keeps the current selection, but the list is still fetched
                // again.
                selectedType?.also {
                    this@ItemListViewModel.setSelectedType(selectedType)
                }

                loadItems(searchText, sort, this@ItemListViewModel.selectedType!!)
            }
        }
    }

    fun getSortOrder(): String {
        return sortOrder
    }
}
