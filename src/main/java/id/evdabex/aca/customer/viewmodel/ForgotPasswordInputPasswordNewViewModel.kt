/*
 * Reads the phone number and token from saved state at creation. On submit it posts Loading, then
 * posts the forgot-password use case's result for those values and the new password.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.customer.model.ForgotPassword
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.ForgotPasswordUseCase

class ForgotPasswordInputPasswordNewViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var phoneNo: String = ""
    private var token: String = ""

    val passwordState = MutableLiveData<Resource<Int>>()

    init {
        // Creation throws if forgotUser is absent, is not a ForgotPassword, or has a null phoneNo.
        // It also throws if tokenForgot is missing or is not a String.
        val forgotUser = savedStateHandle.get<Any>("forgotUser") as? ForgotPassword
        phoneNo = forgotUser!!.phoneNo!!
        token = savedStateHandle.get<Any>("tokenForgot")!! as String

    }

    fun submitNewPassword(confirmPassword: String) {
        viewModelScope.launch {
            passwordState.postValue(Resource.Loading())
            passwordState.postValue(forgotPasswordUseCase(phoneNo, confirmPassword, token))
        }
    }
}
