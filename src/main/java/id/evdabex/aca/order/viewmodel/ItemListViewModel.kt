/*
 * Holds an order item list that is fetched per product type, cached, then filtered by search text
 * and sorted by name for display through itemsState. Fetching goes through fetchItems, which
 * refills the cache. getItemList, search and deleteItem either reuse the cache or refetch, and
 * every path that has items to show ends in applyFilterAndSort. searchText and sortOrder persist
 * between calls, so a null argument keeps the previous value. productType must be set by
 * getItemList or refreshItemList before deleteItem is called, because it is read with !!.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.ItemFilter
import kotlinx.coroutines.launch
import app.result.Resource
import app.order.service.DeleteItemUseCase
import app.order.service.GetItemTypes
import app.order.service.GetOrderReceipt

class ItemListViewModel(
  private val getItemFiltersUseCase: GetItemTypes,
  private val getItemsUseCase: GetOrderReceipt,
  private val deleteItemUseCase: DeleteItemUseCase,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  private var defaultProductType = "ALL"
  var productType: String? = null
  val itemFilters: ArrayList<ItemFilter> = arrayListOf()
  val itemsState: MutableLiveData<Resource<List<Item>>> = MutableLiveData()
  val deleteState: MutableLiveData<Resource<Any>> = MutableLiveData()
  private val items = mutableListOf<Item>()
  private var searchText = ""
  var sortOrder = "asc"
    private set

  init {
    // A productType navigation argument overrides the ALL default, which is used for loading
    // filters and by refreshItemList.
    savedStateHandle.get<String>("productType")?.let {
      defaultProductType = it
    }
    loadItemFilters()
  }

  private suspend fun fetchItems(
    searchText: String?,
    sortOrder: String?,
    productType: String,
  ) {
    itemsState.value = Resource.Loading()
    val resource = getItemsUseCase.fetchOrderReceipt(productType)
    if (resource is Resource.Success) {
      val data = resource.data
      items.clear()
      items.addAll(data)
      applyFilterAndSort(searchText, sortOrder)
    }
    // On error the cached items are left unchanged, so a later search still filters the last
    // successful list.
    if (resource is Resource.Error) {
      itemsState.value = Resource.Error(resource.exception)
    }
  }

  private fun loadItemFilters() {
    viewModelScope.launch {
      val resource = getItemFiltersUseCase.fetchItemTypes(defaultProductType)
      if (resource is Resource.Success) {
        itemFilters.clear()
        itemFilters.addAll(
          resource.data,
        )
      }
    }
  }

  fun deleteItem(id: String) {
    viewModelScope.launch {
      deleteState.value = Resource.Loading()
      val resource = deleteItemUseCase.execute(id)
      if (resource is Resource.Success) {
        resource.data
        // deleteState is set only after this refetch completes, so observers see the refreshed
        // list before they see the delete result.
        fetchItems(null, null, productType!!)
      }
      deleteState.value = resource
    }
  }

  fun getItemList(
    searchText: String?,
    sortOrder: String?,
    productType: String?,
  ) {
    viewModelScope.launch {
      // The same product type, including both being null, only re-filters the cache. For example,
      // calling with the current type and a sortOrder of desc re-sorts the list without calling
      // the use case again.
      if (productType == this@ItemListViewModel.productType) {
        applyFilterAndSort(searchText, sortOrder)
      } else {
        if (productType != null) {
          this@ItemListViewModel.productType = productType
        }
        fetchItems(searchText, sortOrder, this@ItemListViewModel.productType!!)
      }
    }
  }

  fun refreshItemList(searchText: String) {
    viewModelScope.launch {
      if (productType == null) {
        productType = defaultProductType
      }
      fetchItems(searchText, null, productType!!)
    }
  }

  fun search(searchText: String) {
    viewModelScope.launch {
      if (searchText != this@ItemListViewModel.searchText) {
        applyFilterAndSort(searchText, null)
      }
    }
  }

  private fun applyFilterAndSort(
    searchText: String? = null,
    sortOrder: String? = null,
  ) {
    sortOrder?.let {
      this.sortOrder = it
    }
    searchText?.let {
      this.searchText = it
    }
    // Matches text in name, category or notes without regard to case; searching "ab" keeps an item
    // named "Cable".
    val filterList = if (this.searchText.isEmpty()) {
      items
    } else {
      items.filter {
        it.name.contains(this.searchText, ignoreCase = true) ||
          it.category.contains(this.searchText, ignoreCase = true) ||
          it.notes.contains(this.searchText, ignoreCase = true)
      }
    }
    // Any value other than asc, such as desc, sorts the list descending.
    val sortList = when (this.sortOrder) {
      "asc" -> {
        filterList.sortedWith(AscComparator())
      }

      else -> {
        filterList.sortedWith(DescComparator())
      }
    }
    itemsState.value = Resource.Success(sortList)
  }
}
