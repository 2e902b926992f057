/*
 * Reads the phone number and reset token from saved state when created. On submit it passes them
 * with the new password to the use case and posts Loading, then the use case's result.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.ForgotPasswordUseCase
import id.evdabex.aca.customer.model.ForgotPassword
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {
    private val state = MutableLiveData<Resource<Any>>()
    /**
     * Throws if the forgotUser entry is missing, is not a ForgotPassword, or has no phone number.
     */
    private var phoneNo = (savedStateHandle.get<Any>("forgotUser") as? ForgotPassword)!!.phoneNo!!
    private var token = savedStateHandle.get<String>("tokenForgot")!!

    fun getState() = state

    fun submitNewPassword(confirmPassword: String) {
        viewModelScope.launch {
            state.postValue(Resource.Loading())
            state.postValue(forgotPasswordUseCase.invoke(phoneNo, confirmPassword, token))
        }
    }
}
