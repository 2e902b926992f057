/*
 * Backs a recipient address book: it pages through addresses for a query and sort order, keeps
 * them in addressItems, and loads details for editing or picking. getAddressBook cancels the
 * running request, emits Loading with the current items plus an add-button entry, fetches the next
 * page, appends the mapped results and removes duplicates. searchAddressBook resets paging before
 * fetching.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.AddressBookItem
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import app.customer.adapter.GetAddressDetailUseCase
import app.customer.adapter.GetRecipientAddressBookUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecipientAddressBookRevampViewModel(
    private val getRecipientAddressBookUseCase: GetRecipientAddressBookUseCase,
    private val getAddressDetailUseCase: GetAddressDetailUseCase
) : ViewModel() {

    private var currentPage = 0
    var endReached = false
    /**
     * Passed to the use case on every fetch, so a change affects only later pages.
     */
    var sortOrder = "newest"

    var addressDetail: AddressDetail? = null

    /**
     * Recreates the job after cancellation so the launch in getAddressBook runs under a live Job.
     */
    private fun getOrCreateJob(): Job {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    val addressItems = ArrayList<AddressBookItem>()

    val addressBookResult = MutableLiveData<Resource<List<AddressBookItem>>>()
    val actionResult = MutableLiveData<Resource<Any>>()
    val secondaryActionResult = MutableLiveData<Resource<Any>>()
    val addressDetailResult = MutableLiveData<AddressDetail>()
    val addressSelectedResult = MutableLiveData<Boolean>()

    private var job: Job = Job()


    fun getAddressBook(query: String) {
        getOrCreateJob().cancel()
        viewModelScope.launch(getOrCreateJob()) {
            // The add button goes only into this copy and is not put into addressItems here.
            val items = ArrayList(addressItems)
            items.add(AddressBookItem.Factory.createAddButton())

            addressBookResult.value = Resource.Loading(items)

            when (val result =
                getRecipientAddressBookUseCase.execute(currentPage, RECIPIENT_PAGE_SIZE, query, sortOrder)) {
                is Resource.Success -> {
                    val list = result.data
                    // With RECIPIENT_PAGE_SIZE 3, three results advance currentPage, while two or
                    // fewer set endReached.
                    if (list.size == RECIPIENT_PAGE_SIZE) {
                        currentPage++
                        endReached = false
                    } else {
                        endReached = true
                    }
                    addressItems.addAll(list.map { AddressBookItem.Factory.createItem(it) })

                    // Drops duplicate entries that may come back across pages
                    val filteredList = ArrayList(addressItems.toList().toSet().toList())
                    // Converting to a set keeps first occurrences in order and relies on
                    // AddressBookItem equality. The list is rebuilt only when something was
                    // dropped.
                    if (addressItems.size > filteredList.size) {
                        addressItems.clear()
                        addressItems.addAll(filteredList)
                    }
                    addressBookResult.value = Resource.Success(addressItems)
                }

                is Resource.Error -> {
                    // On error, endReached and currentPage stay unchanged, and the already loaded
                    // items travel with the Error.
                    val (error, list) = result
                    addressBookResult.value = Resource.Error(error, addressItems)
                }
            }
        }
    }

    /**
     * Starts a fresh search from page zero, discarding previously loaded items.
     */
    fun searchAddressBook(query: String) {
        addressItems.clear()
        endReached = false
        currentPage = 0
        getAddressBook(query)
    }

    fun getEditAddress(id: String) {
        viewModelScope.launch {
            addressDetail = getAddressDetailUseCase(id)
            // Emits true only when a detail was found; the detail itself stays in addressDetail.
            addressSelectedResult.value = addressDetail != null
        }
    }

    fun getPickedAddress(id: String) {
        viewModelScope.launch {
            addressDetailResult.value = getAddressDetailUseCase(id)
        }
    }

    companion object {
        private const val RECIPIENT_PAGE_SIZE = 3
    }
}
