/*
 * Loads one active subscription's detail on creation, taking the package id from the saved state
 * under "pckgId", and publishes Loading and then the use case's result through detailState.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetSubscriptionActiveDetailUseCase
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActiveDetail
import kotlinx.coroutines.launch
import app.result.Resource

class SubscriptionActiveDetailViewModel(
    private val detailUseCase: GetSubscriptionActiveDetailUseCase,
    private val savedState: SavedStateHandle
) : ViewModel() {

    val detailState = MutableLiveData<Resource<SubscriptionActiveDetail>>()

    init {
        // A missing or non-String value becomes null and is still passed to the use case.
        getSubscriptionActiveDetail(savedState.get<Any>("pckgId") as? String)
    }

    fun getSubscriptionActiveDetail(pckgId: String?) {
        viewModelScope.launch {
            detailState.value = Resource.Loading()
            detailState.value = detailUseCase(pckgId)
        }
    }
}
