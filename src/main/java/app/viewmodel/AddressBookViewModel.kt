/*
 * Pages through a recipient address book by query and sort order, and loads single address
 * details. searchAddresses fetches one page into the shared addresses list and posts it on
 * addressListResult. Each search runs as a child of searchJob, so a new call cancels the previous
 * one. resetSearch empties the paging state first.
 */
package app.viewmodel

import adapter.AddressListItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetAddressDetailUseCase
import app.customer.adapter.GetRecipientAddressCardUseCase
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddressBookViewModel(
        private val getRecipientAddressBookUseCase: GetRecipientAddressCardUseCase,
        private val getAddressDetailUseCase: GetAddressDetailUseCase
) : ViewModel() {
    // query per request
    private val limit = 3
    /**
     * Index of the next page; it advances only after a full page, so a short page is requested
     * again on the next call.
     */
    private var page = 0
    var hasMore = false
    val addresses = mutableListOf<AddressListItem>()

    private var searchJob = Job()

    // A cancelled job cannot start new children, so it is replaced by a fresh one
    private fun ensureSearchJob(): CompletableJob {
        if (searchJob.isCancelled) {
            searchJob = Job()
        }
        return searchJob
    }

    var selectedAddress: AddressDetail? = null

    // sort order, "newest" by default
    var sortOrder = "newest"

    val addressListResult = MutableLiveData<Resource<List<AddressListItem>>>()
    val addressSearchResult = MutableLiveData<Resource<List<AddressListItem>>>()
    val selectionResult = MutableLiveData<Any>()
    val detailResult = MutableLiveData<AddressDetail?>()
    val selectedAddressResult = MutableLiveData<Boolean?>()

    fun searchAddresses(query: String) {
        // Cancelling here makes ensureSearchJob below return a fresh job, so a search still in
        // flight is cancelled instead of appending its page too.
        ensureSearchJob().cancel()
        viewModelScope.launch(ensureSearchJob()) {
            // The loading state carries the items loaded so far plus one trailing EmptyAddressItem
            // placeholder.
            val loadingItems = mutableListOf<AddressListItem>().apply {
                addAll(addresses)
                add(AddressListItem.EmptyAddressItem.INSTANCE)
            }
            addressListResult.postValue(Resource.Loading(loadingItems))
            when (val result = getRecipientAddressBookUseCase.invoke(page, limit, query, sortOrder)) {
                is Resource.Success -> {
                    val list = result.data
                    if (list.size == limit) {
                        page++
                    }
                    // hasMore is true only when a full page of limit items came back, for example 3 of
                    // 3.
                    hasMore = list.size == limit
                    addresses.addAll(list.map { AddressListItem.AddressItem(it) })
                    // A short page that is fetched again repeats items; reversing, taking distinct
                    // and reversing back keeps the last copy of each equal item, so A,B,C,A
                    // becomes B,C,A.
                    val modifiedItems = addresses.asReversed().distinct().asReversed().toMutableList()
                    if (addresses.size > modifiedItems.size) {
                        addresses.clear()
                        addresses.addAll(modifiedItems)
                    }

                    addressListResult.postValue(Resource.Success(addresses))
                }
                is Resource.Error -> {
                    val error = result.exception
                    // On error the items loaded so far still go to the UI along with the
                    // exception.
                    addressListResult.postValue(Resource.Error(error, addresses))
                }
                else -> {}
            }
        }
    }

    fun loadSelectedAddress(id: String) {
        viewModelScope.launch {
            // The detail is kept in selectedAddress; the posted flag only says whether a detail
            // was found.
            selectedAddress = getAddressDetailUseCase.invoke(id)
            selectedAddressResult.postValue(selectedAddress != null)
        }
    }

    fun loadAddressDetail(id: String) {
        viewModelScope.launch {
            val addressDetail = getAddressDetailUseCase.invoke(id)
            detailResult.postValue(addressDetail)
        }
    }

    /**
     * Clearing the list, flag and page before searching makes a new query or sort order start from
     * page zero instead of adding to the old results.
     */
    fun resetSearch(query: String) {
        addresses.clear()
        hasMore = false
        page = 0
        searchAddresses(query)
    }

    companion object
}
