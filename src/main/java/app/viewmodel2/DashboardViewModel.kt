/*
 * Exposes a user profile loaded once at construction and a list of search results that follows the
 * latest query. Tracking and removal requests are passed to their use cases in viewModelScope
 * coroutines, and only the query state feeds the results.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.ObserveSearch
import app.common.usecase.RemoveItemById
import app.order.service.SyncOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getNotificationUseCase: ObserveSearch,
    private val setReadNotificationUseCase: RemoveItemById,
    private val insertWaybillTrackingHistoryUseCase: SyncOrder
) : ViewModel() {

    val userProfile = MutableLiveData<Any>()

    /**
     * Starts as an empty string, so the first active observer of results triggers a search for ""
     * before any query is set. A value equal to the current one is not re-emitted.
     */
    private val searchQuery = MutableStateFlow<String?>("")

    /**
     * transformLatest cancels the collection for the previous query when a new one arrives, so
     * only the newest query's results reach the LiveData. asLiveData collects only while the
     * LiveData has active observers.
     */
    val results = searchQuery.transformLatest { query ->
        emitAll(getNotificationUseCase.observeSearch(query))
    }.asLiveData()

    init {
        loadUserProfile()
    }

    private fun loadUserProfile() {
        viewModelScope.launch {

            val profile = getUserProfileUseCase.execute()
            userProfile.value = profile

        }
    }

    fun setSearchQuery(query: String?) {
        searchQuery.value = query
    }

    fun trackWaybill(awb: String) {
        viewModelScope.launch {

            insertWaybillTrackingHistoryUseCase.syncOrder(awb)

        }
    }

    fun markNotificationRead(id: Int) {
        viewModelScope.launch {

            setReadNotificationUseCase.removeItemById(id)

        }
    }

}
