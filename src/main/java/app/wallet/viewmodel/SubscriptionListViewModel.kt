/*
 * Loads the subscription list and publishes Loading followed by the use case's result through
 * subscriptionListState. Loads run under a shared Job so reloadSubscriptions can cancel an
 * unfinished one before starting again.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetSubscriptionListUseCase
import id.evdabex.aca.interactor_wallet.uimodel.Subscription
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubscriptionListViewModel(
    private val getSubscriptionListUseCase: GetSubscriptionListUseCase,
) : ViewModel() {

    val subscriptionListState = MutableLiveData<Resource<List<Subscription>>>()

    private var _subscriptionJob = Job()
    val subscriptionJob: CompletableJob
        get() {
            // A cancelled Job cannot start new children, so the getter swaps in a fresh one;
            // reloadSubscriptions cancels through this getter and the following load then gets the
            // new Job.
            if (_subscriptionJob.isCancelled) _subscriptionJob = Job()
            return _subscriptionJob
        }

    fun loadSubscriptions() {
        viewModelScope.launch(subscriptionJob) {
            subscriptionListState.postValue(Resource.Loading())
            // Success is posted with its data; any other result is posted as returned.
            when (val result = getSubscriptionListUseCase.execute()) {
                is Resource.Success -> {
                    subscriptionListState.postValue(Resource.Success(result.data))
                }
                else -> subscriptionListState.postValue(result)
            }
        }
    }

    fun reloadSubscriptions() {
        subscriptionJob.cancel()
        loadSubscriptions()
    }
}
