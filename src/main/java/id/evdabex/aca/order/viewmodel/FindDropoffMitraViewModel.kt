/*
 * Pages through drop-off agents near the current location. loadMitras requests one page of
 * pageSize rows using location, selectedIds and page, appends the rows to the list in mitrasResult
 * and advances page. refresh cancels the running load, resets paging and the list, then loads
 * again, and the LiveData fields carry list, progress and error state to observers.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.CreateOrder
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.AgentDropOffRewrite
import je.toMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class FindDropoffMitraViewModel(private val dropoffUseCase: CreateOrder) : ViewModel() {

    private val pageOffset = 0
    val pageSize = 10

    // state
    val mitrasResult = MutableLiveData<Pair<ArrayList<AgentDropOffRewrite>, Boolean>>()
    var page = pageOffset
    var hasMore: Boolean = false
    val selectedDropoff = MutableLiveData<AgentDropOffRewrite?>()
    val loadingState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loading = MutableLiveData<Boolean>()
    val location = MutableLiveData<Location>()
    val errorMessage = MutableLiveData<String?>()
    var selectedIds: ArrayList<String> = ArrayList()
    private var loadJob: Job? = null

    init {
        // Seeding an empty list lets loadMitras dereference mitrasResult.value with !! on its
        // first success.
        mitrasResult.value = Pair(ArrayList(), true)
        selectedDropoff.value = null
        selectedIds.clear()
        loading.value = false
        loadingState.value = false to false
    }

    fun loadMitras() {
        // The first value is true only while page is still the starting offset, and the second
        // stays true until the request returns with success or error.
        loadingState.value = (page == pageOffset) to true
        loading.value = false
        loadJob = viewModelScope.launch {
            // A missing location is sent as the string "0.0" for both latitude and longitude.
            when (val mitraResult = dropoffUseCase.execute(
                location.value?.latitude?.toString() ?: "0.0",
                location.value?.longitude?.toString() ?: "0.0",
                selectedIds,
                pageSize.toString(),
                page.toString()
            )) {
                is Resource.Success -> {
                    val mitras = mitraResult.data as List<AgentDropOffRewrite>
                    val loadingPage = page == pageOffset
                    loadingState.value = loadingPage to false
                    loading.value = page == pageOffset && mitras.isEmpty()
                    val prevMitras = mitrasResult.value!!.first
                    // Rows go into the same ArrayList instance, so earlier pages are kept and the
                    // list grows across calls until refresh replaces it.
                    prevMitras.addAll(mitras)
                    mitrasResult.value = prevMitras to loadingPage
                    // A full page, for example 10 rows with pageSize 10, moves page to the next
                    // offset, while a shorter page leaves page unchanged so the next call requests
                    // the same offset.
                    if (mitras.size == pageSize) {
                        page++
                        hasMore = false
                    } else {
                        hasMore = true
                    }
                }
                is Resource.Error -> {
                    val loadingPage = page == pageOffset
                    loadingState.value = loadingPage to false
                    loading.value = true
                    errorMessage.value = mitraResult.exception.toMessage()
                }
            }
        }
    }

    fun refresh() {
        // Cancelling before the reset means the previous request is not left running against the
        // new paging state.
        loadJob?.cancel()
        page = pageOffset
        hasMore = false
        mitrasResult.value = Pair(ArrayList(), true)
        selectedDropoff.value = null
        loadMitras()
    }

}
