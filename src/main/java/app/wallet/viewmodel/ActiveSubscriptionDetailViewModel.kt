/*
 * Fetches one active subscription's detail on creation, using the package id from the saved
 * arguments, and publishes Loading and then the use case result through one LiveData.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetSubscriptionActiveDetailUseCase
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActiveDetail
import kotlinx.coroutines.launch
import app.result.Resource

class ActiveSubscriptionDetailViewModel(
    private val getSubscriptionActiveDetailUseCase: GetSubscriptionActiveDetailUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val detail = MutableLiveData<Resource<SubscriptionActiveDetail?>>()


    init {
        (savedStateHandle.get<Any>("pckgId") as? String).let {
            loadDetail(it)
        }
    }

    /**
     * This is public so the screen can retry. Each call starts its own coroutine, so overlapping
     * calls each write Loading and then their own result.
     */
    fun loadDetail(pckgId: String?) {
        viewModelScope.launch {
            detail.value = Resource.Loading()
            detail.value = getSubscriptionActiveDetailUseCase.invoke(pckgId)
        }
    }
}
