/*
 * Loads the list of active subscriptions as soon as the view model is created, and exposes Loading
 * followed by the use case result through one LiveData.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetSubscriptionActiveListUseCase
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive
import kotlinx.coroutines.launch
import app.result.Resource

class ActiveSubscriptionListViewModel(
    private val getSubscriptionActiveListUseCase: GetSubscriptionActiveListUseCase
) : ViewModel() {
    val list = MutableLiveData<Resource<List<SubscriptionActive>>>()

    init {
        loadList()
    }

    /**
     * This can be called again to refresh. Setting value directly here relies on viewModelScope
     * running on the main thread.
     */
    fun loadList() {
        viewModelScope.launch {
            list.value = Resource.Loading()
            list.value = getSubscriptionActiveListUseCase.invoke()
        }
    }

}
