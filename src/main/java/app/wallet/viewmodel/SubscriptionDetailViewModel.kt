/*
 * Loads a subscription's detail on creation using the subscription code from the saved arguments,
 * and exposes Loading and then the use case result through one LiveData.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetSubscriptionDetailUseCase
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionDetail
import kotlinx.coroutines.launch
import app.result.Resource

class SubscriptionDetailViewModel(
    private val getSubscriptionDetailUseCase: GetSubscriptionDetailUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val detail = MutableLiveData<Resource<SubscriptionDetail>>()

    init {
        (savedStateHandle.get<Any>("subsCode") as? String).let {
            loadDetail(it)
        }
    }

    private fun loadDetail(subsCode: String?) {
        viewModelScope.launch {
            detail.value = Resource.Loading()
            detail.value = getSubscriptionDetailUseCase.invoke(subsCode)
        }
    }

}
