/*
 * Runs district searches by filter text and posts each result list. The previous search's parent
 * job is cancelled before each new one starts.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.FetchOrderStatus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.District
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DistrictViewModel(
    private val searchDistrictsUseCase: FetchOrderStatus
) : ViewModel() {

    private var searchJob: Job = SupervisorJob()

    /**
     * A cancelled job cannot start new children, so a fresh SupervisorJob replaces it here.
     */
    private fun getSearchJob(): Job {
        if (searchJob.isCancelled) {
            searchJob = SupervisorJob()
        }
        return searchJob
    }

    val districtListLiveData = MutableLiveData<List<District>>()

    fun getDistrictList(filter: String) {
        // cancel the running search before starting a new one on a fresh job
        getSearchJob().cancel()
        // This call sees the job that was just cancelled and creates a new one. For example,
        // entering "ab" then "abc" cancels the "ab" search.
        viewModelScope.launch(getSearchJob()) {
            districtListLiveData.postValue(searchDistrictsUseCase.execute(filter))
        }
    }
}
