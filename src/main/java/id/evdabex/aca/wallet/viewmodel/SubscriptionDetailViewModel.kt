/*
 * Loads a subscription's detail once on creation, reading the code from the saved state under
 * "subsCode", and publishes Loading followed by the use case's result through detailState.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetSubscriptionDetailUseCase
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionDetail
import kotlinx.coroutines.launch
import app.result.Resource

class SubscriptionDetailViewModel(
    private val detailUseCase: GetSubscriptionDetailUseCase,
    private val savedState: SavedStateHandle
) : ViewModel() {

    val detailState = MutableLiveData<Resource<SubscriptionDetail>>()

    init {
        getSubscriptionDetail(savedState.get<Any>("subsCode") as? String)
    }

    /**
     * Private, so the fetch runs only from init; a missing or non-String code is passed on as
     * null.
     */
    private fun getSubscriptionDetail(subCode: String?) {
        viewModelScope.launch {
            detailState.value = Resource.Loading()
            detailState.value = detailUseCase(subCode)
        }
    }
}
