/*
 * Finishes a password reset with the phone number and token passed in through SavedStateHandle.
 * Both are read at construction, and a missing forgotUser, phoneNo or tokenForgot throws there.
 * resetPassword posts Loading and calls the use case. On success it resets the stored session and
 * posts Success; on error it posts Error with the exception and any data.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.CustomerSessionReset
import app.customer.adapter.ForgotPasswordUseCase
import id.evdabex.aca.customer.model.ForgotPassword
import kotlinx.coroutines.launch
import app.result.Resource

class ResetPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val clearSettingUseCase: CustomerSessionReset,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * as? yields null for a value of the wrong type, and !! then throws NullPointerException.
     */
    private var phoneNo: String = (savedStateHandle.get<Any>("forgotUser") as? ForgotPassword)!!.phoneNo!!
    /**
     * A non-string value makes the cast throw ClassCastException.
     */
    private var forgotToken: String = savedStateHandle.get<Any>("tokenForgot")!! as String

    val resetPasswordResult = MutableLiveData<Resource<Int>>()

    /**
     * Sets the new password for the stored phone number and token,
     * resetting the stored session when it succeeds.
     *
     * @param confirmPassword
     */
    fun resetPassword(confirmPassword:String) {
        viewModelScope.launch {
            resetPasswordResult.postValue(Resource.Loading())
            // confirmPassword is passed between the stored phone number and token.
            var response =
                forgotPasswordUseCase.invoke(phoneNo, confirmPassword, forgotToken)
            if (response is Resource.Success) {
                // Called before Success is posted, and only on success.
                clearSettingUseCase.resetSession()
                // The data is cast to a non-null Int, so null or non-Int data throws inside the
                // coroutine.
                resetPasswordResult.postValue(Resource.Success(response.data as Int))
            }
            if (response is Resource.Error) {
                // On Error the data is kept as a nullable Int, so a missing value is allowed here.
                resetPasswordResult.postValue(
                    Resource.Error(
                        response.exception,
                        response.data as Int?
                    )
                )
            }
        }
    }

}
