/*
 * Loads the subscription list on request and publishes Loading and then the result through
 * subscriptionListLiveData.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_wallet.uimodel.Subscription
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.GetSubscriptionListUseCase

class SubscriptionViewModel(
    private val getSubscriptionListUseCase: GetSubscriptionListUseCase,
) : ViewModel() {

    val subscriptionListLiveData: MutableLiveData<Resource<List<Subscription>>> = MutableLiveData()

    // A new job replaces the current one once it has been cancelled
    var subscriptionJob = Job()
        get() {
            return if (field.isCancelled) Job().also { field = it } else field
        }
        private set

    fun reloadSubscriptionList() {
        // Cancelling first stops any fetch still running under the old job. The getter then hands
        // fetchSubscriptionList a fresh job, since a child launched under a cancelled job is
        // cancelled at once.
        subscriptionJob.cancel()
        fetchSubscriptionList()
    }

    private fun fetchSubscriptionList() {
        // The job becomes the parent of this coroutine, so cancelling subscriptionJob cancels the
        // fetch.
        viewModelScope.launch(subscriptionJob) {
            subscriptionListLiveData.value = Resource.Loading()
            // Success is rewrapped for the list; any other result is passed on as it is.
            when (val result = getSubscriptionListUseCase()) {
                is Resource.Success -> {
                    subscriptionListLiveData.value = Resource.Success(result.data)
                }
                else -> {
                    subscriptionListLiveData.value = result
                }
            }
        }
    }
}
