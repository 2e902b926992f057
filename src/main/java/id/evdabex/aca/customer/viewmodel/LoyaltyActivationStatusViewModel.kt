/*
 * Starts the loyalty activation status update in viewModelScope and passes the use case's Resource
 * to statusResult unchanged, after a Loading value.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.usecase.UpdateLoyaltyActivationStatusUseCase
import app.result.Resource

class LoyaltyActivationStatusViewModel(
    private val updateLoyaltyActivationStatusUseCase: UpdateLoyaltyActivationStatusUseCase
): ViewModel() {
    val statusResult = MutableLiveData<Resource<Int>>()

    fun updateActivationStatusLoyalty() {
        viewModelScope.launch {
            statusResult.postValue(Resource.Loading())
            // Both values go through postValue, so an observer may see only this final value if
            // Loading has not been dispatched yet.
            statusResult.postValue(updateLoyaltyActivationStatusUseCase.execute())
        }
    }
}
