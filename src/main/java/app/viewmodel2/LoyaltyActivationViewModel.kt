/*
 * Reads an action id from saved state once at construction and, on demand, publishes the result of
 * a status check to a LiveData.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadProfile
import kotlinx.coroutines.launch

class LoyaltyActivationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val checkActivationStatusLoyaltyUseCase: LoadProfile
) : ViewModel() {

    val actionId : String? = savedStateHandle.get<String>("actionId")
    val status = MutableLiveData<app.result.Resource<*>>()

    fun checkActivation() {
        // Each call starts a separate coroutine, so overlapping calls may set status in either
        // order.
        viewModelScope.launch {
            status.value = checkActivationStatusLoyaltyUseCase.loadProfile()
        }
    }

}
