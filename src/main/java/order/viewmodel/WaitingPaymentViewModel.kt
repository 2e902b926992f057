/*
 * Tracks whether the user must log in and loads waiting-payment counters, exposing both through
 * LiveData. The login check starts at construction. loadWaitingPayments is called separately, can
 * be repeated, and posts Loading before each fetch.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadFavorites
import app.order.service.GetCourierList
import kotlinx.coroutines.launch

class WaitingPaymentViewModel(
    private val checkUserLoginUseCase: LoadFavorites,
    private val waitingPaymentCounterUseCase: GetCourierList,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val loginRequiredLiveData = MutableLiveData<Boolean>()
    val waitingPaymentsLiveData = MutableLiveData<Resource<List<id.evdabex.aca.interactor_order.uimodel.WaitingPaymentCounter>>>()

    /**
     * Backed directly by savedStateHandle, so each access reads the stored tab and the value
     * survives process recreation.
     */
    var tab: String?
        get() = savedStateHandle["tab"]
        set(value) = savedStateHandle.set("tab", value)

    init {
        // Flags whether the user still has to log in.
        viewModelScope.launch {
            val loggedIn = checkUserLoginUseCase.loadFavorites()
            // Each branch posts exactly one value, so observers always receive a decision.
            if (!loggedIn) {
                loginRequiredLiveData.value = true
                return@launch
            }
            loginRequiredLiveData.value = false
        }
    }

    fun loadWaitingPayments() {
        viewModelScope.launch {
            waitingPaymentsLiveData.value = Resource.Loading()
            val result = waitingPaymentCounterUseCase.fetchCourierList()
            // Success and Error are repacked into new Resource values. Any other result posts
            // nothing, leaving Loading as the last value.
            when (result) {
                is Resource.Success -> waitingPaymentsLiveData.value = Resource.Success(result.data)
                is Resource.Error -> waitingPaymentsLiveData.value = Resource.Error(result.exception)
                else -> {}
            }
        }
    }

}
