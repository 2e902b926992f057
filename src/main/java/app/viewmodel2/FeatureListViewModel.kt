/*
 * Loads the home feature list once, drops the "loyalty" entry unless a stored preference enables
 * it, and publishes a second list that keeps that entry only for users whose pro status is
 * eligible. loadFeatures fills featuresLiveData on a cancellable job, and observeProStatus feeds
 * featuresLiveData and a caller's status LiveData into mergedFeatures, recomputing whenever either
 * changes. A loyalty entry reaches mergedFeatures only if both checks pass, while every other
 * entry passes through.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import app.common.usecase.LoadOrders
import app.result.Resource
import app.result.getData
import id.evdabex.aca.interactor_common.uimodel.HomeFeature
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeatureListViewModel(
    private val getFeaturesUseCase: LoadOrders,
    private val getPrefsBooleanUseCase: IsAvailable
) : ViewModel() {
    /**
     * Parent job for loads, cancelled at the start of each loadFeatures so an earlier load still
     * running stops when a new one begins.
     */
    private var loadJob: CompletableJob = Job()
    private val featuresLiveData = MutableLiveData<Resource<List<HomeFeature>>>()
    val mergedFeatures = MediatorLiveData<Resource<List<HomeFeature>>>()

    // A cancelled job is replaced so that a new load can be started on it
    private fun ensureLoadJob(): CompletableJob {
        if (loadJob.isCancelled) {
            loadJob = Job()
        }
        return loadJob
    }

    /**
     * Returns true only when status data is present, its isBusiness is false and its isEligible is
     * true; a null resource gives false, which hides the loyalty entry.
     */
    private fun isProEligible(resource: Resource<EvdabexProStatus>?): Boolean {
        val status = resource.getData()
        val isBusiness = status != null && !status.isBusiness
        val isEligible = status?.isEligible == true
        return isBusiness && isEligible
    }

    fun loadFeatures() {
        // Cancelling makes isCancelled true, so the next ensureLoadJob call returns a fresh Job
        // for the new coroutine.
        ensureLoadJob().cancel()
        viewModelScope.launch(ensureLoadJob()) {
            // Skips the fetch when the current value already carries data.
            if (featuresLiveData.value.getData() != null) return@launch
            featuresLiveData.postValue(Resource.Loading())
            when (val result = getFeaturesUseCase.loadOrders()) {
                is Resource.Success -> {
                    // The loyalty entry is only kept while its preference flag is on
                    result.data.filterIndexed { _, it ->
                        if (it.route != "loyalty") return@filterIndexed true
                        // For [home, loyalty] with the flag never set, this yields [home], because
                        // the default is false.
                        getPrefsBooleanUseCase.isAvailable("IS_LOYALTY_ENABLED", false)
                    }.let {
                        featuresLiveData.postValue(Resource.Success(it))
                    }
                }
                is Resource.Error -> featuresLiveData.postValue(Resource.Error(result.exception))
                else -> Unit
            }
        }
    }

    fun observeProStatus(checkEvdabexProStatus: LiveData<Resource<EvdabexProStatus>>) {
        // Removing both sources first lets this be called again with the same sources without
        // MediatorLiveData rejecting a re-added source with a new observer.
        mergedFeatures.removeSource(featuresLiveData)
        mergedFeatures.removeSource(checkEvdabexProStatus)
        mergedFeatures.addSource(featuresLiveData) { resource ->
            if (resource is Resource.Success) {
                resource.data.filter {
                    if (it.route == "loyalty") {
                        isProEligible(checkEvdabexProStatus.value)
                    } else true
                }.let {
                    mergedFeatures.value = Resource.Success(it)
                }
            } else {
                mergedFeatures.value = resource
            }
        }
        mergedFeatures.addSource(checkEvdabexProStatus) { proStatus ->
            val features = featuresLiveData.value
            if (features is Resource.Success) {
                features.data.filter {
                    if (it.route == "loyalty") {
                        isProEligible(proStatus)
                    } else true
                }.let {
                    mergedFeatures.value = Resource.Success(it)
                }
            } else {
                // Before features arrive, this forwards the current value as is, which may be null
                // or Loading.
                mergedFeatures.value = features
            }
        }
    }
}
