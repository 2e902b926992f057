/*
 * Pages through a sender address book with a use case, adding each page to `addresses` and
 * publishing the list through `resultLiveData`. It also fetches a single address detail in one of
 * two ways. `search` cancels any running search and posts a Loading state. It then asks for page
 * `pageIndex` of `PAGE_SIZE` rows and advances `pageIndex` only after a full page.
 * `startNewSearch` clears the list, the page index and the last-page flag, then calls `search`.
 * Later `search` calls with the same query fetch the following page and append it.
 */
package app.viewmodel

import adapter.AddressListItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetAddressDetailUseCase
import app.customer.adapter.GetSenderAddressBookUseCase
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class AddressBookViewModel2(private val getSenderAddressBookUseCase : GetSenderAddressBookUseCase,
                           private val getAddressDetailUseCase: GetAddressDetailUseCase) : ViewModel() {

    companion object {
        /**
         * Rows per request, and the cut-off for deciding whether another page may exist.
         */
        private const val PAGE_SIZE = 3
    }

    //common properties
    val addresses = ArrayList<AddressListItem>()

    /**
     * Set to true once a page comes back with fewer than PAGE_SIZE rows.
     */
    var isLastPage = false
    val resultLiveData = MutableLiveData<Resource<*>>()
    val listLiveData = MutableLiveData<Any>()
    val sortLiveData = MutableLiveData<Any>()
    val addressDetailLiveData = MutableLiveData<AddressDetail>()
    val hasDetailLiveData = MutableLiveData<Boolean>()
    // Job instance to be used as parent in all searchJob children
    private var searchJob = Job()
    //Function to retrieve and check the state of searchJob instance
    private fun getSearchJob(): Job {
        // `search` cancels the job and then calls this again, so it launches under a fresh Job
        // that the next search can cancel.
        if (searchJob.isCancelled) {
            searchJob = Job()
        }
        return searchJob
    }

    var sortOrder = "newest"
    private var pageIndex = 0


    var selectedAddress : AddressDetail? = null
    //End - common properties


    fun search(query: String) {
        getSearchJob().cancel()
        viewModelScope.launch(getSearchJob()) {
            // The placeholder goes on a copy, so it never enters `addresses` itself.
            val tmp = ArrayList<AddressListItem>(addresses)
            tmp += AddressListItem.EmptyAddressItem.INSTANCE
            resultLiveData.postValue(Resource.Loading(data = tmp))
            val response = getSenderAddressBookUseCase(page = pageIndex,rows = PAGE_SIZE, keyword = query, sort = sortOrder)
            when(response) {
                is Resource.Success -> {
                    val result = response.data
                    // if result count match page size so might be has more area
                    // if count less than page size it can be sure there is no more area
                    isLastPage = if (result.size == PAGE_SIZE) {
                        pageIndex +=1
                        false
                    } else {
                        true
                    }
                    addresses.addAll(result.map{ AddressListItem.AddressItem(it) })
                    // `toSet` keeps the first of any equal items in their original order. The list
                    // is rebuilt only when that removed something.
                    val addressesFinal = ArrayList<AddressListItem>(addresses.toList().toSet().toList())
                    if (addresses.size > addressesFinal.size) {
                        addresses.clear()
                        addresses.addAll(addressesFinal)
                    }

                    resultLiveData.postValue(Resource.Success(data = addresses))
                }

                is Resource.Error -> {
                    // On failure the addresses already loaded go along with the error, so the list
                    // stays visible.
                    resultLiveData.postValue(Resource.Error(
                        exception = response.exception,
                        data = addresses
                    ))

                }

                else -> {}
            }
        }
    }

    fun selectAddress(id: String){
        viewModelScope.launch {
            // The detail is kept in `selectedAddress`, and observers only learn whether one was
            // found.
            selectedAddress = getAddressDetailUseCase(id)

            hasDetailLiveData.postValue(selectedAddress != null)
        }

    }
    /**
     * Unlike `selectAddress`, this posts the detail itself and doesn't store it.
     */
    fun loadAddressDetail(id: String) {
        viewModelScope.launch {
            val data = getAddressDetailUseCase(id)
            addressDetailLiveData.postValue(data)
        }
    }

    fun startNewSearch(query: String) {
        addresses.clear()
        isLastPage = false
        pageIndex =0
        search(query)
    }


}
