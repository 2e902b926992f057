/*
 * Loads the home feature list and hides the "loyalty" entry unless a stored preference and the
 * account's pro status both allow it. fetchFeature posts Loading and then the list to an internal
 * LiveData, dropping loyalty when the "IS_LOYALTY_ENABLED" preference is false. observeProStatus
 * merges that internal LiveData with a pro-status LiveData into featuresLiveData, filtering
 * loyalty again whenever either source changes. featuresLiveData gets no values until
 * observeProStatus has been called, since that is where its sources are added.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.HomeFeature
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.common.usecase.LoadOrders
import app.common.usecase.IsAvailable
import app.result.Resource
import uf.dataOrNull

class FeatureListViewModel(
    private val getFeaturesUseCase: LoadOrders,
    private val getPrefsBooleanUseCase: IsAvailable
) : ViewModel() {
    /**
     * Parent job for fetch coroutines; cancelling it stops an earlier fetch before a new one
     * starts.
     */
    private var fetchJob = Job()

    val featuresLiveData: MediatorLiveData<Resource<List<HomeFeature>>> = MediatorLiveData()
    private val featuresResultLiveData = MutableLiveData<Resource<List<HomeFeature>>>()

    // A cancelled job cannot start new coroutines, so it is replaced by a fresh one
    private fun ensureFetchJob(): Job {
        if (fetchJob.isCancelled) {
            fetchJob = Job()
        }
        return fetchJob
    }

    fun fetchFeature() {
        // Cancelling leaves the job in the cancelled state, so the second ensureFetchJob call
        // returns a fresh job for the new launch.
        ensureFetchJob().cancel()
        viewModelScope.launch(ensureFetchJob()) {
            featuresResultLiveData.postValue(Resource.Loading())
            when (val result = getFeaturesUseCase.loadOrders()) {
                is Resource.Success -> {
                    val filteredData =
                        result.data.mapNotNull { homeFeature ->
                            if (homeFeature.route == "loyalty") {
                                // The preference is read once for each loyalty entry, with false
                                // passed as the default value.
                                val isLoyaltyEnabled =
                                    getPrefsBooleanUseCase.execute(
                                        "IS_LOYALTY_ENABLED",
                                        false
                                    )
                                if (isLoyaltyEnabled) {
                                    homeFeature
                                } else {
                                    null
                                }
                            } else {
                                homeFeature
                            }
                        }
                    featuresResultLiveData.postValue(
                        Resource.Success(filteredData)
                    )
                }

                is Resource.Error -> featuresResultLiveData.postValue(
                    Resource.Error(result.exception)
                )
            }
        }
    }

    fun observeProStatus(checkEvdabexProStatus: LiveData<Resource<EvdabexProStatus>>) {
        // Removing both sources before adding them avoids the IllegalArgumentException that
        // addSource throws when the same LiveData is added again with a different observer.
        featuresLiveData.removeSource(featuresResultLiveData)
        featuresLiveData.removeSource(checkEvdabexProStatus)
        featuresLiveData.addSource(featuresResultLiveData) { usersResource ->
            if (usersResource is Resource.Success) {
                val filteredData =
                    usersResource.data.mapNotNull { feature ->
                        if (feature.route == "loyalty") {
                            // This uses the status LiveData's current value, so a feature list
                            // that arrives before any status hides loyalty.
                            if (isProEligible(checkEvdabexProStatus.value)) {
                                feature
                            } else {
                                null
                            }
                        } else {
                            feature
                        }
                    }
                featuresLiveData.value = Resource.Success(filteredData)
            } else {
                featuresLiveData.value = usersResource
            }
        }
        featuresLiveData.addSource(checkEvdabexProStatus) { status ->
            val usersResource = featuresResultLiveData.value
            if (usersResource is Resource.Success) {
                val filteredData =
                    usersResource.data.mapNotNull { feature ->
                        if (feature.route == "loyalty") {
                            if (isProEligible(status)) {
                                feature
                            } else {
                                null
                            }
                        } else {
                            feature
                        }
                    }
                featuresLiveData.value = Resource.Success(filteredData)
            } else {
                featuresLiveData.value = usersResource
            }
        }
    }

    // Loyalty is only shown to non-business accounts that are eligible
    private fun isProEligible(statusResult: Resource<EvdabexProStatus>?): Boolean {
        // Returns true only when status data is present, isBusiness is false and isEligible is
        // true; a null status or one without data gives false.
        return statusResult?.dataOrNull()?.let {
            return@let !it.isBusiness
                    && statusResult.dataOrNull()
                ?.isEligible == true
        } ?: false
    }
}
