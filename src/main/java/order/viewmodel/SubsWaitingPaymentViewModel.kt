/*
 * Loads subscription invoices awaiting payment ten at a time, appending each page to one list that
 * resultLiveData publishes, and loads a locale into localeLiveData. Page loads run under the
 * shared job, so reset can cancel them, clear the paging state and restart from page zero.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadCategories
import app.order.service.GetSubsWaitingPaymentListUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubsWaitingPaymentViewModel(
    private val getLocaleUseCase: LoadCategories,
    private val getSubsWaitingPaymentListUseCase: GetSubsWaitingPaymentListUseCase
) : ViewModel() {

    private val items = arrayListOf<SubscriptionInvoice>()
    val resultLiveData = MutableLiveData<Resource<List<SubscriptionInvoice>>>()
    val localeLiveData = MutableLiveData<Resource<Locale>>()

    var endReached: Boolean = false
    private var page = 0
    /**
     * Parent of every page load, so cancelling it stops those loads but not the locale load.
     */
    private var job: Job = Job()

    // A fresh job replaces the one cancelled by reset()
    val jobs: Job
        get() = if (job.isCancelled) {
            job = Job()
            job
        } else {
            job
        }

    init {
        viewModelScope.launch {
            loadLocale()
            loadNextPage()
        }
    }

    private fun loadLocale() {
        viewModelScope.launch {
            localeLiveData.value = getLocaleUseCase.loadCategories()
        }
    }

    fun loadNextPage() {
        // Passing jobs as context makes it this coroutine's parent, which is how reset's cancel
        // reaches it.
        viewModelScope.launch(jobs) {
            resultLiveData.value = Resource.Loading()
            when (val result = getSubsWaitingPaymentListUseCase.getList(page, PAGE_SIZE)) {
                is Resource.Success -> {
                    // A full page of 10 may have more after it, so the index advances; a page of 7
                    // sets endReached and keeps the index.
                    if (result.data.size == PAGE_SIZE) {
                        page++
                        endReached = false
                    } else {
                        endReached = true
                    }
                    items.addAll(result.data)
                    // Posts the whole accumulated list, not only the new page.
                    resultLiveData.value = Resource.Success(items)
                }
                is Resource.Error -> {
                    endReached = true
                    resultLiveData.value = Resource.Error(result.error)
                }
                else -> Unit
            }
        }
    }

    fun reset() {
        // Must come before loadNextPage, whose jobs getter then finds this job cancelled and
        // supplies a fresh one.
        jobs.cancel()
        page = 0
        endReached = false
        items.clear()
        loadNextPage()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
