/*
 * Fetches the active subscription list once on creation and publishes Loading followed by the use
 * case's result through listState.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetSubscriptionActiveListUseCase
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive
import kotlinx.coroutines.launch
import app.result.Resource

class SubscriptionActiveListViewModel(
    private val listUseCase: GetSubscriptionActiveListUseCase
) : ViewModel() {

    val listState = MutableLiveData<Resource<List<SubscriptionActive>>>()

    init {
        getSubscriptionActiveList()
    }

    /**
     * Can be called again to reload; each call emits Loading first and then the new result.
     */
    fun getSubscriptionActiveList() {
        viewModelScope.launch {
            listState.value = Resource.Loading()
            listState.value = listUseCase()
        }
    }
}
