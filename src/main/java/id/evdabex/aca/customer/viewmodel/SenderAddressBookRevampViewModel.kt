/*
 * Loads the sender address book page by page, three cards per request, and exposes the growing
 * list through LiveData. It also fetches single address details for editing or picking.
 * getAddressBook appends each page to addressCards. search resets the list, page and hasMore
 * before loading again, and a shared job lets each new load cancel the one still running.
 */
package id.evdabex.aca.customer.viewmodel

import addressbook.AddressBookItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.GetAddressDetailUseCase
import app.customer.adapter.GetSenderAddressBookUseCase

class SenderAddressBookRevampViewModel(
    private val getSenderAddressBookUseCase: GetSenderAddressBookUseCase,
    private val getAddressDetailUseCase: GetAddressDetailUseCase
) : ViewModel() {
    //region params
    private var page = 0

    private var job: CompletableJob = SupervisorJob()

    var hasMore: Boolean = false

    var sortOrder: String = "newest"
    //endregion

    //region live data container
    val addressCards = arrayListOf<AddressBookItem>()
    val addressBookState = MutableLiveData<Resource<List<AddressBookItem>>>()
    val submitState = MutableLiveData<Resource<Any>>()
    val actionState = MutableLiveData<Resource<Any>>()
    val pickedAddress = MutableLiveData<AddressDetail>()
    val canSubmit = MutableLiveData<Boolean>()
    //endregion

    //region items
    var selectedAddress: AddressDetail? = null
    //endregion

    fun getAddressBook(query: String) {
        // Cancelling first stops a load still in flight from appending stale cards; getJob then
        // returns a new job, since this one is now cancelled.
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            // A copy with the loading item shows the placeholder without storing it in
            // addressCards.
            val prev = arrayListOf<AddressBookItem>().apply { addAll(addressCards) }
            prev.add(AddressBookItem.Factory.loading())
            addressBookState.value = Resource.Loading(prev)

            val result = getSenderAddressBookUseCase(page = page, rows = 3, keyword = query, sort = sortOrder)

            if (result is Resource.Success) {
                hasMore = if (result.data.size == 3) {
                    page++
                    false
                } else
                    true

                result.data.map { AddressBookItem.Factory.fromCard(it) }.apply {
                    addressCards.addAll(this)

                    // drop entries that were loaded more than once
                    val postTransformation = addressCards.toList().distinct().toList()

                    // The list is rebuilt only when distinct dropped something; distinct keeps the
                    // first of equal items in order, so 5 cards with one repeat become 4.
                    if (addressCards.size > postTransformation.size) {
                        addressCards.clear()
                        addressCards.addAll(postTransformation)
                    }

                    addressBookState.value = Resource.Success(addressCards)
                }

            }

            if (result is Resource.Error) {
                addressBookState.value = result.data.let { Resource.Error(result.exception, addressCards) }
            }
        }
    }

    /**
     * Without this reset, the new query's results would be appended to the old ones.
     */
    fun search(query: String) {
        addressCards.clear()
        hasMore = false
        page = 0
        getAddressBook(query)
    }

    fun getEditAddress(id: String) {
        viewModelScope.launch {
            selectedAddress = getAddressDetailUseCase(id)
            // canSubmit is true only if a detail came back.
            canSubmit.value = selectedAddress != null
        }
    }

    fun getPickedAddress(id: String) {
        viewModelScope.launch {
            pickedAddress.value = getAddressDetailUseCase(id)
        }
    }

    /**
     * A cancelled job would cancel every coroutine launched under it, so it is replaced here.
     */
    private fun getJob(): CompletableJob {
        if (job.isCancelled)
            job = SupervisorJob()

        return job
    }

    companion object
}
