/*
 * Pages through support tickets ten at a time, gathering them in tickets and posting them through
 * ticketsState. It also checks login and loads the support phone number. reset returns to page 1
 * and calls loadTickets, which cancels any load still running first. showTitle marks each ticket
 * whose title differs from the one before it, even across pages.
 */
package app.viewmodel

import adapter.ContactUsComplaintAdapterModel as TicketListItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadFavorites
import app.customer.adapter.GetCsPhoneUseCase
import app.customer.adapter.GetTicketsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SupportTicketsViewModel(
    getCsPhoneUseCase: GetCsPhoneUseCase,
    private val getTicketsUseCase: GetTicketsUseCase,
    private val checkUserLoginUseCase: LoadFavorites
) : ViewModel() {

    private val csPhoneUseCase: GetCsPhoneUseCase = getCsPhoneUseCase

    /**
     * Parent of the ticket-loading coroutine, so cancelling it stops a load in flight.
     */
    private var job: Job = Job()

    val loginRequired: MutableLiveData<Boolean> = MutableLiveData()
    var page = 1
    var lastPage = false
    private val tickets = mutableListOf<TicketListItem>()
    val ticketsState = MutableLiveData<Resource<List<TicketListItem>>>()
    var csPhone = ""

    init {
        checkLoginState()
        loadCsPhone()
        reset()
    }

    private fun checkLoginState() {
        viewModelScope.launch {
            loginRequired.value = !checkUserLoginUseCase.loadFavorites()
        }
    }

    private fun loadCsPhone() {
        viewModelScope.launch {
            csPhone = csPhoneUseCase()
        }
    }

    private val activeJob: Job
        get() {
            // A cancelled Job cannot start new children, so a fresh one replaces it.
            if (job.isCancelled) {
                job = Job()
            }
            return job
        }

    fun loadTickets() {
        // This cancels the current load, and on the next line the getter sees the cancelled job
        // and supplies a new one for the launch.
        activeJob.cancel()
        viewModelScope.launch(activeJob) {

            // Appends a loading row only when tickets already exist, so the first page shows an
            // empty list while loading.
            val loadingTickets = ArrayList(tickets).apply {
                if (isNotEmpty()) {
                    add(TicketListItem.loading())
                }
            }
            ticketsState.value = Resource.Loading(loadingTickets)

            val response = getTicketsUseCase(
                page = page,
                pageSize = 10
            )
            if (response is Resource.Success) {
                // The size is checked before the waybill filter. With 10 items, page moves from 1
                // to 2, while 7 items mark the last page.
                lastPage = if (response.data.size == 10) {
                    page++
                    false
                } else {
                    true
                }

                // Items with an empty waybill are dropped, and the title comparison below reads
                // the same filtered list.
                val withWaybill = response.data.filter { it.waybill.isNotEmpty() }
                tickets.addAll(withWaybill.mapIndexed { index, ticket ->
                    val lastTitle = if (index == 0) {
                        (tickets.lastOrNull() as? TicketListItem.ComplaintItem)?.item?.title
                    } else {
                        withWaybill[index - 1].title
                    }
                    // A ticket whose title differs from the one before it starts a new group
                    TicketListItem.ticket(
                        if (lastTitle != ticket.title) ticket.copy(showTitle = true) else ticket
                    )
                })
                ticketsState.value = Resource.Success(tickets)
            }
            if (response is Resource.Error) {
                // Stops further paging until reset, and already loaded tickets stay in the error.
                lastPage = true
                ticketsState.value = Resource.Error(response.exception, tickets)
            }
        }
    }

    fun reset() {
        page = 1
        lastPage = false
        // Cleared before loading because loadTickets appends to this list.
        tickets.clear()
        loadTickets()
    }

    companion object
}
