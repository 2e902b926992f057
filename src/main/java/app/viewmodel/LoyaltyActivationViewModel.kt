/*
 * Runs the loyalty activation request and reports it through one LiveData: each activateLoyalty
 * call posts Loading, then whatever Resource the use case returns, unchanged, for observers to
 * render.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.UpdateLoyaltyActivationStatusUseCase
import kotlinx.coroutines.launch

class LoyaltyActivationViewModel(
    private val updateLoyaltyActivationStatusUseCase: UpdateLoyaltyActivationStatusUseCase
) : ViewModel() {

    val activationStatusLiveData = MutableLiveData<Resource<Any?>>()


    fun activateLoyalty() {
        viewModelScope.launch {
            activationStatusLiveData.postValue(Resource.Loading())
            activationStatusLiveData.postValue(updateLoyaltyActivationStatusUseCase.execute())
        }
    }
}
