/*
 * Runs district searches so that each new search cancels the one before it, and exposes the
 * results as LiveData.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.service.FetchOrderStatus
import id.evdabex.aca.interactor_order.uimodel.District
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchDistrictsViewModel(private val searchDistrictsUseCase: FetchOrderStatus) : ViewModel() {
    private var searchJob: Job = Job()
    private val districts = MutableLiveData<List<District>>()

    /**
     * Swaps in a new Job once the current one is cancelled, so the next launch has a live parent.
     */
    private fun getOrCreateJob(): Job {
        if (searchJob.isCancelled) {
            searchJob = Job()
        }
        return searchJob
    }

    fun getDistricts(): MutableLiveData<List<District>> = districts

    fun searchDistricts(filter: String) {
        // Cancelling the current job drops any search still running; a fresh job is created for the new one
        getOrCreateJob().cancel()

        // Here getOrCreateJob returns a new Job because the old one was just cancelled, so this
        // search runs under it until the next call cancels it.
        viewModelScope.launch(getOrCreateJob()) {
            districts.postValue(searchDistrictsUseCase.execute(filter))
        }
    }
}
