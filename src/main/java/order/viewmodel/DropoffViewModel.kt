/*
 * Loads a paged list of AgentDropOffRewrite items from the CreateOrder service and publishes it
 * through LiveData. fetchDropoffs sends the current location, the dropoffs set, pageSize and
 * currentPage, then appends each result to the accumulated list. currentPage advances only after a
 * full page; a shorter page sets endOfList. refresh cancels the running request, resets paging and
 * the list, then fetches the first page again.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.location.Location
import app.order.service.CreateOrder
import app.util.ErrorMessages
import app.result.Resource
import id.evdabex.aca.interactor_order.uimodel.AgentDropOffRewrite
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DropoffViewModel(private val getDropoffUseCase: CreateOrder) : ViewModel() {
    /**
     * Sent as the limit, and also used to tell a full page from the last one.
     */
    val pageSize = 10
    private val firstPage = 0
    var endOfList = false
    var currentPage = firstPage
    /**
     * First is the accumulated list; second is true when the last update was for the first page.
     */
    val dropoffsLive = MutableLiveData<Pair<ArrayList<AgentDropOffRewrite>, Boolean>>()
    val reloadLive = MutableLiveData<AgentDropOffRewrite?>()
    /**
     * First is true when the load concerns the first page; second is true while a request is
     * running.
     */
    val progressLive = MutableLiveData<Pair<Boolean, Boolean>>()
    val locationLive = MutableLiveData<Location>()
    val errorLive = MutableLiveData<String>()
    val emptyLive = MutableLiveData<Boolean>()
    /**
     * Sent as dropoffMarketplaceList; as a set it holds each string once.
     */
    var dropoffs: MutableSet<String> = mutableSetOf()
    private var fetchJob: Job? = null

    init {
        dropoffsLive.value = Pair(ArrayList(), true)
        reloadLive.value = null
        dropoffs.clear()
        emptyLive.value = false
        progressLive.value = Pair(first = false, second = false)
    }

    fun fetchDropoffs() {
        // For example, loading page 2 posts (false, true), so a first-page indicator stays hidden.
        progressLive.value = Pair(first = currentPage == firstPage, second = true)
        emptyLive.value = false
        fetchJob = viewModelScope.launch {
            // Without a known location the request uses 0.0 coordinates.
            val latitude = locationLive.value?.latitude?.toString() ?: "0.0"
            val longitude = locationLive.value?.longitude?.toString() ?: "0.0"

            when (val resource = getDropoffUseCase.createOrder(
                latitude = latitude,
                longitude = longitude,
                dropoffMarketplaceList = dropoffs.toList(),
                limit = pageSize.toString(),
                page = currentPage.toString()
            )) {

                is Resource.Success -> {
                    val data = resource.data
                    // currentPage is not yet advanced here, so the first-page flag still matches
                    // the page just requested.
                    progressLive.value = Pair(first = currentPage == firstPage, second = false)

                    // Only an empty first page counts as empty; an empty later page only ends the
                    // list.
                    emptyLive.value = currentPage == firstPage && data.isEmpty()

                    dropoffsLive.value =
                        Pair(
                            (dropoffsLive.value!!.first.apply { addAll(data) }),
                            (currentPage == firstPage)
                        )
                    // With pageSize 10, 10 items move page 0 to 1; 7 items set endOfList and leave
                    // the page unchanged.
                    if (data.size == pageSize) {
                        currentPage++
                        endOfList = false
                    } else {
                        endOfList = true
                    }
                }

                is Resource.Error -> {
                    progressLive.value = Pair(first = currentPage == firstPage, second = false)
                    // Any error marks the screen empty, whichever page was requested.
                    emptyLive.value = true
                    errorLive.value =
                        ErrorMessages.getErrorMessage(resource.exception, "")
                }

                else -> {}
            }
        }
    }

    fun refresh() {
        // Cancelling first stops an older response from appending to the list about to be reset.
        fetchJob?.cancel()
        currentPage = firstPage
        endOfList = false
        dropoffsLive.value = Pair(ArrayList(), true)
        reloadLive.value = null
        fetchDropoffs()
    }
}
