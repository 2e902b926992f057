/*
 * Backs a waiting-for-payment screen. On creation it publishes a boolean derived from
 * LoadFavorites. The selected tab lives in SavedStateHandle, and fetch publishes Loading, then the
 * counter use case's success or error.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadFavorites
import id.evdabex.aca.interactor_order.uimodel.WaitingPaymentCounter
import kotlinx.coroutines.launch
import app.order.service.GetWaitingPaymentCounterUseCase
import app.result.Resource

class WaitingForPaymentViewModel(
    private val checkUserLoginUseCase: LoadFavorites,
    private val waitingPaymentCounterUseCase: GetWaitingPaymentCounterUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val loginStatusLiveData = MutableLiveData<Boolean>()
    val waitingPaymentCountersLiveData = MutableLiveData<Resource<List<WaitingPaymentCounter>>>()

    /**
     * No backing field: each read and write goes straight to the "tab" key of SavedStateHandle, so
     * the value survives recreation.
     */
    var tab: String?
        get() = savedStateHandle["tab"]
        set(value) {
            savedStateHandle["tab"] = value
        }

    init {
        viewModelScope.launch {
            val result = checkUserLoginUseCase.loadFavorites()
            // Publishes the negation of the result, so false from loadFavorites becomes true.
            if (!result) {
                loginStatusLiveData.value = true
            } else {
                loginStatusLiveData.value = false
            }
        }
    }

    fun fetch() {
        viewModelScope.launch {
            // If the use case itself returns Loading, nothing further is written and the LiveData
            // stays in Loading.
            waitingPaymentCountersLiveData.value = Resource.Loading()
            when (val result = waitingPaymentCounterUseCase.execute()) {
                is Resource.Success -> {
                    // Rewraps the data in a new Success rather than forwarding the use case's
                    // object.
                    waitingPaymentCountersLiveData.value = Resource.Success(result.data)
                }
                is Resource.Error -> {
                    waitingPaymentCountersLiveData.value = Resource.Error(result.exception)
                }
                is Resource.Loading -> {
                }
            }
        }
    }
}
