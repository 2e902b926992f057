/*
 * Pages through waiting-payment subscriptions ten at a time, collects them in one list and posts
 * that list to subsWaitingListLiveData. It also loads a Locale into localeLiveData. Each fetch
 * runs under a shared SupervisorJob, so reset can cancel a page still loading before it restarts
 * from page 0.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.GetShippingRate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.SubsWaitingPayment
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.common.usecase.LoadCategories
import app.result.Resource

class SubsWaitingPaymentViewModel(
    private val getLocaleUseCase: LoadCategories,
    private val getSubsWaitingPaymentListUseCase: GetShippingRate
) : ViewModel() {
    /**
     * Becomes true after a short page or an error, so callers can read it to stop asking for more.
     */
    var endReached = false
    private var page = 0
    private val items = ArrayList<SubsWaitingPayment>()
    val subsWaitingListLiveData = MutableLiveData<Resource<List<SubsWaitingPayment>>>()
    val localeLiveData = MutableLiveData<Locale>()

    /**
     * Parent of every fetch coroutine, so cancelling it aborts any page loads still pending.
     */
    private var fetchJob: CompletableJob = SupervisorJob()

    init {
        viewModelScope.launch {
            // loadLocale launches its own coroutine, so fetch starts without waiting for the
            // locale.
            loadLocale()
            fetch()
        }
    }

    // A cancelled job cannot host new coroutines, so a fresh one replaces it
    fun ensureFetchJob(): CompletableJob {
        if(fetchJob.isCancelled) {
            fetchJob = SupervisorJob()
        }
        return fetchJob
    }

    fun reset() {
        // Cancelling first keeps a request still in flight from appending an old page after the
        // list is cleared. fetch then gets a new job through ensureFetchJob.
        ensureFetchJob().cancel()
        page = 0
        endReached = false
        items.clear()
        fetch()
    }

    private fun loadLocale() {
        viewModelScope.launch {
            localeLiveData.value = getLocaleUseCase.loadCategories()
        }
    }

    fun fetch() {
        viewModelScope.launch(ensureFetchJob()) {
            subsWaitingListLiveData.value = Resource.Loading()
            val list = getSubsWaitingPaymentListUseCase.fetchShippingRate(page, PAGE_SIZE)
            if (list is Resource.Success) {
                // Only a full page advances the cursor: 10 items moves page from 0 to 1, while 7
                // items marks the end and leaves page unchanged.
                endReached = if(list.data.size == PAGE_SIZE) {
                    page++
                    false
                } else {
                    true
                }
                items.addAll(list.data)
                // Posts the accumulated list instance itself, so each emission carries every page
                // loaded so far.
                subsWaitingListLiveData.value = Resource.Success(items)
            }
            if (list is Resource.Error) {
                // Failure also flags the end, so a caller that honors endReached needs reset to
                // try again.
                endReached = true
                subsWaitingListLiveData.value = Resource.Error(list.exception)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
