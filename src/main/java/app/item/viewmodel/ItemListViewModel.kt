/*
 * Keeps a list of items for one product type, fetched through use cases, then filters it locally
 * by search text, sorts it by name and publishes it through LiveData. The saved-state navigation
 * param sets the product type, and init starts loading the item filters. searchItems, updateSearch
 * and deleteItem fetch again through loadItems, while updateSearchQuery only filters the cached
 * list again. The cached items, search text, sort order and productTypeFilter are shared by all of
 * these. Most filtering needs a successful fetch first, and deleteItem and searchItems need
 * productTypeFilter to be set.
 */
package app.item.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.DeliveryOptions
import app.order.service.DeleteItemUseCase
import app.order.service.GetItemTypes
import app.order.service.GetOrderReceipt
import id.evdabex.aca.interactor_common.uimodel.ItemDimension
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemFilter
import app.result.Resource
import id.evdabex.aca.navigation_param.ItemListParam
import kotlinx.coroutines.launch
import java.util.Locale

class ItemListViewModel(
    private val getItemFiltersUseCase: GetItemTypes,
    private val getItemsUseCase: GetOrderReceipt,
    private val getItemDimensionUseCase: DeliveryOptions,
    private val deleteItemUseCase: DeleteItemUseCase,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * The saved state must hold an ItemListParam under "param", or construction throws.
     */
    val itemListParam = savedStateHandle.get<ItemListParam>("param")!!
    val filters: ArrayList<ItemFilter> = ArrayList()
    /**
     * Holds the last successful fetch, and applyFilters always reads from it.
     */
    private val items: MutableList<Item> = mutableListOf()
    private var productType: String? = null
    /**
     * Holds the product type of the current fetch, and updateSearch compares against it to decide
     * whether to fetch again.
     */
    var productTypeFilter: String? = null
    private var searchText = ""
    /**
     * Items are sorted ascending by name only when this is "asc", and any other value sorts them
     * descending.
     */
    var sortOrder = "asc"
        private set

    val dimensionResult: MutableLiveData<Item?> = MutableLiveData()

    var itemDimension: ItemDimension? = null
        private set

    init {
        // ManageItem leaves productTypeFilter null, so the first searchItems call copies
        // productType into it.
        when (itemListParam) {
            is ItemListParam.ManageItem -> {
                productType = itemListParam.productType
            }
            is ItemListParam.SelectItem -> {
                productType = itemListParam.productType
                productTypeFilter = itemListParam.productType
            }
        }

        loadFilters()
    }

    val itemsResult: MutableLiveData<Resource<List<Item>>> = MutableLiveData()
    private fun loadFilters() {
        viewModelScope.launch {
            val filtersResult = (getItemFiltersUseCase.fetchItemTypes(productType))
            // Only a success replaces the filter list, so loading or error leaves it as before,
            // which is empty at first.
            when (filtersResult) {
                is Resource.Success -> {
                    filters.clear()
                    filters.addAll(filtersResult.data)
                }
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                }
            }
        }

    }

    // A null argument keeps the current search text or sort order.
    private fun applyFilters(searchText: String?, sortOrder: String?) {
        if (sortOrder != null)
            this.sortOrder = sortOrder
        if (searchText != null) {
            this.searchText = searchText
        }

        // The match ignores case on name, category or notes, so "pen" matches a name "Pencil" or
        // notes "Open". Empty text keeps every item.
        var filteredItems: Collection<Item> = if (this.searchText.isEmpty()) items else items.filter {
            it.name.contains(this.searchText, true) || it.category.contains(
                this.searchText,
                true
            ) || it.notes.contains(this.searchText, true)
        }

        filteredItems = if (this.sortOrder == "asc") {
            filteredItems.sortedWith(NameAscComparator())
        } else {
            filteredItems.sortedWith(NameDescComparator())
        }
        // The result is a new list, so the cache is never exposed.
        itemsResult.value = Resource.Success(filteredItems.toList())
    }

    fun searchItems(
        searchText: String,
    ) {
        viewModelScope.launch {
            if (productTypeFilter == null) {
                productTypeFilter = productType
            }

            loadItems(
                searchText = searchText,
                productType = productTypeFilter!!
            )
        }
    }

    fun updateSearchQuery(
        searchText: String
    ) {
        viewModelScope.launch {
            // When the text is unchanged, nothing is filtered again.
            if (searchText == this@ItemListViewModel.searchText) {
                return@launch
            }
            applyFilters(
                searchText,
                null
            )
        }
    }

    fun deleteItem(
        itemId: String
    ) {
        viewModelScope.launch {
            deleteResult.value = Resource.Loading()
            deleteItemUseCase.execute(
                itemId
            ).also {
                if(it is Resource.Success) {
                    // After a successful delete, the list is fetched again with null search and
                    // sort, so the current ones are kept. deleteResult is set only after that
                    // reload ends.
                    loadItems(
                        productType = productTypeFilter!!
                    )
                }
                deleteResult.value = it
            }
        }
    }

    private suspend fun loadItems(
        searchText: String? = null,
        sortOrder: String? = null,
        productType: String
    ) {
        itemsResult.value = Resource.Loading()
        // A failed dimension load keeps the previous itemDimension.
        getItemDimensionUseCase.loadPickupSlots().let {
            if (it is Resource.Success) {
                itemDimension = it.data
            }
        }
        getItemsUseCase.fetchOrderReceipt(
            productType
        ).also {
            if (it is Resource.Success) {
                items.clear()
                items.addAll(it.data)
                applyFilters(searchText, sortOrder)
            }
            if (it is Resource.Error) {
                // On error the cached items stay, so a later updateSearchQuery still filters the
                // old list.
                itemsResult.value = Resource.Error(it.exception)
            }
        }
    }

    fun updateSearch(
        searchText: String?,
        sortOrder: String?,
        productType: String?
    ) {
        viewModelScope.launch {
            // If the type equals the current filter, only the cache is filtered again. A null type
            // with a non-null filter fetches again with the current filter.
            if (productType == productTypeFilter) {
                applyFilters(
                    searchText,
                    sortOrder
                )
            } else {
                if (productType != null) {
                    productTypeFilter = productType
                }
                loadItems(
                    searchText = searchText,
                    sortOrder = sortOrder,
                    productType = (productTypeFilter)!!
                )
            }
        }
    }

    class NameAscComparator: Comparator<Item> {
        /**
         * Names are lowercased with an English locale, so case does not change the order: "apple"
         * sorts before "Banana".
         */
        override fun compare(a: Item, b: Item): Int =
            compareValues(a.name.lowercase(Locale.ENGLISH), b.name.lowercase(Locale.ENGLISH))
    }

    class NameDescComparator: Comparator<Item> {
        override fun compare(a: Item, b: Item): Int =
            compareValues(b.name.lowercase(Locale.ENGLISH), a.name.lowercase(Locale.ENGLISH))
    }

    /**
     * Gets Loading first, then the delete use case's result.
     */
    val deleteResult: MutableLiveData<Resource<Any>> = MutableLiveData()

}
