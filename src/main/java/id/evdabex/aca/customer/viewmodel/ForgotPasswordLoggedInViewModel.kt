/*
 * Submits a new password for a user whose identity arrives through navigation arguments. The phone
 * number and reset token are read from SavedStateHandle once, at construction. submitNewPassword
 * sends them with the confirmed password, clears the session on success before publishing it, and
 * republishes errors with their exception and data.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.customer.model.ForgotPassword
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.CustomerSessionReset
import app.customer.adapter.ForgotPasswordUseCase

class ForgotPasswordLoggedInViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val clearSettingUseCase: CustomerSessionReset,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var phoneNo = ""
    private var tokenForgot = ""
    val passwordChangeResult = MutableLiveData<Resource<Int>>()

    init {
        // A missing or mistyped "forgotUser", a null phoneNo or a missing "tokenForgot" throws
        // here, so the view model cannot be built without both.
        phoneNo = (savedStateHandle.get<Any>("forgotUser") as? ForgotPassword)!!.phoneNo!!
        tokenForgot = savedStateHandle.get<String>("tokenForgot")!!
    }

    fun submitNewPassword(confirmPassword: String) {
        viewModelScope.launch {
            passwordChangeResult.value = Resource.Loading()
            val result = forgotPasswordUseCase(phoneNo, confirmPassword, tokenForgot)
            if (result is Resource.Success) {
                val data = result.data
                // The session is reset before Success is posted, so observers reacting to success
                // already see cleared state.
                clearSettingUseCase.resetSession()
                passwordChangeResult.value = Resource.Success(data)
            }

            // Any result that is neither Success nor Error leaves Loading as the last published
            // value.
            if (result is Resource.Error) {
                passwordChangeResult.value = Resource.Error(result.exception, result.data)
            }
        }
    }

}
