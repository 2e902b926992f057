/*
 * Drives the e-mail route of password recovery. Init reads a stored flag into emailForgotEnabled,
 * and each public method launches a coroutine that posts one lookup result to its own LiveData.
 * checkForgotPasswordUser saves the phone number that sendForgotPasswordEmailOtp later sends, so
 * it must run first; otherwise an empty phone is sent. verifyEmailByPhone copies the address from
 * a successful result into email.
 */
package app.viewmodel

import logging.CrashLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import app.customer.adapter.CustomerEmailLookup
import app.customer.adapter.InvokeWithDefaults
import app.customer.adapter.SingleKeyLookup
import app.util.AppConstants
import id.evdabex.aca.interactor_customer.uimodel.EmailVerifiedByPhone
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.result.Resource

class ForgotPasswordEmailViewModel(
    private val checkUserForgotPasswordUseCase: CustomerEmailLookup,
    private val prefsBooleanUseCase: IsAvailable,
    private val checkIsEmailVerifiedByPhoneUseCase: SingleKeyLookup,
    private val getOtpEmailRegisterUseCase: InvokeWithDefaults,
    val crashLogger: CrashLogger
) : ViewModel() {
    /**
     * Written only by checkForgotPasswordUser and read by sendForgotPasswordEmailOtp. It stays
     * empty until the first check.
     */
    var phone: String = ""
    /**
     * Filled only from a successful verifyEmailByPhone, with a null address stored as an empty
     * string. Other outcomes leave it unchanged.
     */
    var email: String = ""
    val phoneCheckResult = MutableLiveData<Resource<Any>>()
    val emailForgotEnabled = MutableLiveData<Boolean>()
    val emailVerifiedResult = MutableLiveData<Resource<EmailVerifiedByPhone>>()
    val forgotPasswordResult = MutableLiveData<Resource<OtpEmailRegister>>()

    init {
        // Runs once per ViewModel, so emailForgotEnabled gets a value without any call from the
        // screen.
        checkEmailForgotEnabled()
    }

    /**
     * Publishes whether password recovery by e-mail is enabled in the stored preferences.
     */
    private fun checkEmailForgotEnabled() {
        viewModelScope.launch {
            emailForgotEnabled.postValue(
                prefsBooleanUseCase.isAvailable(
                    "isEmailForgotEnabled",
                    false
                )
            )
        }
    }

    fun verifyEmailByPhone(phone: String) {
        viewModelScope.launch {
            // The result is cast so that data is read as EmailVerifiedByPhone on success.
            val res = checkIsEmailVerifiedByPhoneUseCase.lookupByKey(phone) as Resource<EmailVerifiedByPhone>
            if (res is Resource.Success) {
                email = res.data.email ?: ""
            }
            // Posted for every outcome, after email was updated, so an observer reacting to
            // Success can already read email.
            emailVerifiedResult.postValue(res)
        }
    }

    fun checkForgotPasswordUser(phone: String) {
        viewModelScope.launch {
            // Stored before the lookup, so a later OTP request uses this number even when the
            // check fails.
            this@ForgotPasswordEmailViewModel.phone = phone
            phoneCheckResult.postValue(Resource.Loading())
            phoneCheckResult.postValue(checkUserForgotPasswordUseCase.lookupByEmail(phone))
        }
    }

    fun sendForgotPasswordEmailOtp(email: String) {
        viewModelScope.launch {
            forgotPasswordResult.postValue(Resource.Loading())
            forgotPasswordResult.postValue(
                suspendCoroutineUninterceptedOrReturn<Resource<OtpEmailRegister>> { cont -> getOtpEmailRegisterUseCase.invoke(
                    phone,
                    email,
                    AppConstants.AuthFlowType.FORGOT_PASS.label, cont
                ) }
            )
        }
    }
}
