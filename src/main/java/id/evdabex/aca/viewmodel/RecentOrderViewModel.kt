/*
 * Loads the most recent orders into recentOrders. It posts Loading first and then the use case's
 * Resource, and each new fetch cancels the one before it.
 */
package id.evdabex.aca.viewmodel

import ag.GetLastOrdersUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.RecentOrder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class RecentOrderViewModel(
    private val getLastOrdersUseCase: GetLastOrdersUseCase
) : ViewModel() {

    private var fetchJob: Job = Job()
    /**
     * A cancelled Job cannot start new children, so it is replaced on demand. fetchRecentOrder
     * cancels the current job, then calls this again and gets a fresh Job to launch under.
     */
    private fun getActiveFetchJob(): Job {
        if (fetchJob.isCancelled) fetchJob = Job()
        return fetchJob
    }

    fun fetchRecentOrder() {
        // Cancel any running fetch before starting a new one
        getActiveFetchJob().cancel()
        viewModelScope.launch(getActiveFetchJob()) {
            recentOrders.value = Resource.Loading()
            recentOrders.value = getLastOrdersUseCase()
        }
    }

    val recentOrders = MutableLiveData<Resource<List<RecentOrder>>>()

}
