/*
 * Pages contact-us tickets into one growing list. fetchTicketList asks ticketsUseCase for page
 * currentPage, appends the mapped tickets to the private tickets list and reports progress through
 * ticketListState. reload resets currentPage, reachedEnd and tickets before fetching again. Each
 * Loading state carries the tickets already held plus a separator, so the list stays visible while
 * the next page loads. Creation also starts a login check that feeds loginRequired and a lookup
 * that fills csPhone.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.ContactUsTicketDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.common.usecase.LoadFavorites
import app.result.Resource
import listitem.TicketListItem
import app.customer.adapter.GetCsPhoneUseCase
import app.customer.adapter.GetTicketsUseCase

class ContactUsComplaintStatusViewModel(
    private val csPhoneUseCase: GetCsPhoneUseCase,
    private val ticketsUseCase: GetTicketsUseCase,
    private val checkUserLoginUseCase: LoadFavorites
) : ViewModel() {

    companion object {
        private const val DEFAULT_COUNT_PER_PAGE = 10
    }

    private var job = Job()

    val loginRequired = MutableLiveData<Boolean>()

    var currentPage = 1

    var reachedEnd = false

    private val tickets = arrayListOf<TicketListItem>()

    val ticketListState = MutableLiveData<Resource<List<TicketListItem>>>()

    var csPhone: String = ""

    init {
        checkUser()
        currentPage = 1
        getCsPhone()
        reload()
    }

    /**
     * Returns the job that fetches run under, swapping in a fresh Job once the current one is
     * cancelled, since coroutines launched under a cancelled job never run.
     */
    private fun ensureJob(): Job {
        if (job.isCancelled) job = Job()
        return job
    }

    fun fetchTicketList() {
        // Cancels any fetch still running, so the ensureJob call below yields a new Job and only
        // the newest request writes state.
        ensureJob().cancel()
        viewModelScope.launch(ensureJob()) {
            val stateList = arrayListOf<TicketListItem>().apply {
                addAll(tickets)
                if (isNotEmpty()) add(TicketListItem.separator())
            }
            ticketListState.value = Resource.Loading(stateList)
            val res = ticketsUseCase(page = currentPage, pageSize = DEFAULT_COUNT_PER_PAGE)
            if (res is Resource.Success) {
                val data = res.data

                // A short page ends paging: 7 items leave currentPage unchanged and set
                // reachedEnd, while exactly 10 move to the next page. The count is taken before
                // tickets without a waybill are dropped.
                reachedEnd = data.size != DEFAULT_COUNT_PER_PAGE
                if (!reachedEnd) currentPage++
                val dataWithWaybill = data.filter { it.waybill.isNotEmpty() }
                // Title of the last ticket already held, so the first new item is compared across
                // the page boundary.
                val lastTitle = tickets.lastOrNull()?.let { (it as? TicketListItem.Ticket)?.detail?.title }
                // A ticket whose title differs from the one before it starts a new group
                val dataWithIsNewMonth = dataWithWaybill.mapIndexed { index, item ->
                    val prevTitle = if (index == 0) lastTitle else dataWithWaybill[index-1].title
                    if (prevTitle != item.title) item.copy(isNewMonth = true) else item
                }
                val mappedData = dataWithIsNewMonth.map { TicketListItem.ticket(it) }

                tickets.addAll(mappedData)
                ticketListState.value = Resource.Success(tickets)
            }

            if (res is Resource.Error) {
                // After a failure reachedEnd reports no more pages, and the error still carries
                // the tickets loaded so far.
                reachedEnd = true
                ticketListState.value = Resource.Error(res.exception, tickets)
            }
        }
    }

    fun reload() {
        currentPage = 1
        reachedEnd = false
        tickets.clear()
        fetchTicketList()
    }

    private fun checkUser() {
        viewModelScope.launch {
            val isLoggedIn = checkUserLoginUseCase.loadFavorites()
            loginRequired.value = !isLoggedIn
        }
    }

    private fun getCsPhone() {
        viewModelScope.launch {
            csPhone = csPhoneUseCase()
        }
    }

}
