/*
 * Reads actionId once at construction and, when asked, loads the loyalty activation status into a
 * LiveData that observers receive as a Resource.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.usecase.LoadProfile
import app.result.Resource

class NotificationHandlerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val checkActivationStatusLoyaltyUseCase: LoadProfile,
): ViewModel() {

    private val actionId = savedStateHandle.get<String?>("actionId")
    private val loyaltyStatusLiveData = MutableLiveData<Resource<Int>>()

    fun checkLoyaltyStatus(){
        viewModelScope.launch {
            // The Resource is posted unchanged, so observers must handle both its success and its
            // error cases.
            getLoyaltyStatusLiveData().value = checkActivationStatusLoyaltyUseCase.loadProfile()
        }
    }

    fun getActionId() = actionId

    fun getLoyaltyStatusLiveData() = loyaltyStatusLiveData

}
