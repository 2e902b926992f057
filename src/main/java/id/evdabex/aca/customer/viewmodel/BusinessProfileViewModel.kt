/*
 * Loads a business profile and a terms document when the view model is created, and publishes each
 * as a Resource in its own LiveData. Both states are set to Loading first. A single coroutine then
 * runs the profile request and starts the terms request only after the profile request returns. A
 * profile error is passed on as an Error. A terms error is turned into a Success with null data.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.BusinessProfile
import kotlinx.coroutines.launch
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import app.result.Resource
import app.customer.adapter.GetBusinessProfileUseCase

class BusinessProfileViewModel(
    val getTncUseCase: GetTncUseCase,
    val getBusinessProfileUseCase: GetBusinessProfileUseCase
) : ViewModel() {

    val tncState = MutableLiveData<Resource<Tnc?>>()
    val profileState = MutableLiveData<Resource<BusinessProfile?>>()

    init {
        viewModelScope.launch {
            fetch()
        }
    }

    private fun fetch() {
        // Both states start as Loading. A result that is neither Success nor Error leaves that
        // state at Loading.
        tncState.postValue(Resource.Loading())
        profileState.postValue(Resource.Loading())
        viewModelScope.launch {
            getBusinessProfileUseCase.execute().also { result ->
                if (result is Resource.Success) {
                    profileState.postValue(Resource.Success(result.data))
                }
                if (result is Resource.Error) {
                    // Only the exception is carried over into a new Error, so the value is rebuilt
                    // rather than passed on unchanged.
                    profileState.postValue(Resource.Error(result.exception))
                }
            }
            // The two string arguments are passed exactly as written.
            getTncUseCase("PRO", "USER_PROFILE")
                .also { result ->
                    if (result is Resource.Success) {
                        tncState.postValue(Resource.Success(result.data))
                    }
                    // A failed terms lookup is still reported as a success without data
                    if (result is Resource.Error) {
                        tncState.postValue(Resource.Success(null))
                    }
                }
        }
    }
}
