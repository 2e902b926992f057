/*
 * Requests a register-type OTP e-mail for an address and publishes Loading, then the use case's
 * Resource, through otpState.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import preferences.AppPreferences
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.InvokeWithDefaults

/**
 * ViewModel for the referral success screen. Sends the OTP e-mail
 * register verification for a given e-mail address.
 */
class ReferralSuccessViewModel(
    private val getOtpEmailRegisterUseCase: InvokeWithDefaults,
) : ViewModel() {

    val otpState = MutableLiveData<Resource<OtpEmailRegister>>()

    fun sendOtpEmailRegisterVerification(email: String) {
        viewModelScope.launch {
            // Loading is posted first so observers can show progress; the use case result then
            // replaces it, whether success or error.
            otpState.value = Resource.Loading()
            otpState.value = getOtpEmailRegisterUseCase.execute(
                email = email,
                type = AppPreferences.OtpType.REGISTER.value,
            )
        }
    }
}
