/*
 * Drives the forgot-password step where the user enters a phone number. On creation it reads a
 * preference flag into isEmailForgotEnabled. checkUser stores the phone, then publishes Loading
 * followed by the lookup result. checkIsEmailVerified publishes only successful lookups and caches
 * the returned email. sendOtpVerification reuses the phone saved by checkUser, so checkUser must
 * run first, or the request carries the initial blank phone.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.EmailVerifiedByPhone
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import je.AppPreferences
import kotlinx.coroutines.launch
import app.common.usecase.IsAvailable
import app.result.Resource
import app.customer.adapter.SingleKeyLookup
import app.customer.adapter.CustomerEmailLookup
import app.customer.adapter.InvokeWithDefaults

class ForgotPasswordInputPhoneNewViewModel(
    private val checkUserForgotPasswordUseCase: CustomerEmailLookup,
    private val prefsBooleanUseCase: IsAvailable,
    private val checkIsEmailVerifiedByPhoneUseCase: SingleKeyLookup,
    private val getOtpEmailRegisterUseCase: InvokeWithDefaults
) : ViewModel() {

    val checkUserResult = MutableLiveData<Resource<Int>>()
    val isEmailForgotEnabled = MutableLiveData<Boolean>()
    val emailVerifiedResult = MutableLiveData<Resource<EmailVerifiedByPhone>>()
    val otpResult = MutableLiveData<Resource<OtpEmailRegister>>()

    var phone = ""
    var email = ""

    init {
        checkIsEmailForgotEnabled()
    }

    private fun checkIsEmailForgotEnabled() {
        viewModelScope.launch {
            isEmailForgotEnabled.value = prefsBooleanUseCase.execute("isEmailForgotEnabled", false)
        }
    }

    fun checkIsEmailVerified(phone: String) {
        viewModelScope.launch {
            // Only Success is handled, so errors never reach emailVerifiedResult; a null email is
            // cached as an empty string.
            val result = checkIsEmailVerifiedByPhoneUseCase.lookupByKey(phone)
            if (result is Resource.Success) {
                val data = result.data
                email = data.email ?: ""
                emailVerifiedResult.value = Resource.Success(data)
            }
        }
    }

    fun checkUser(phone: String) {
        viewModelScope.launch {
            // The phone is saved before the lookup, so sendOtpVerification can use it whatever the
            // lookup returns.
            this@ForgotPasswordInputPhoneNewViewModel.phone = phone
            checkUserResult.value = Resource.Loading()
            val result = checkUserForgotPasswordUseCase.lookupByEmail(phone)
            checkUserResult.value = result
        }
    }

    fun sendOtpVerification(email: String) {
        viewModelScope.launch {
            otpResult.value = Resource.Loading()
            // The phone comes from the last checkUser call, while the email is the argument, not
            // the cached email field.
            otpResult.value = getOtpEmailRegisterUseCase.execute(phone, email, AppPreferences.Key.FORGOT_PASS.key)
        }
    }

}
