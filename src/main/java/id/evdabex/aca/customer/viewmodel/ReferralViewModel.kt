/*
 * Checks a referral code and requests a registration OTP email, each on viewModelScope, posting
 * Loading and then the outcome to its own LiveData. refCode holds the typed input only for the
 * length check, while the lookup takes its code as an argument.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import id.evdabex.aca.interactor_customer.uimodel.ReferralData
import kotlinx.coroutines.launch
import preferences.AppPreferences
import app.result.Resource
import app.customer.adapter.CustomerKeyLoader
import app.customer.adapter.InvokeWithDefaults

class ReferralViewModel(
    private val checkReferralUseCase: CustomerKeyLoader,
    private val getOtpEmailRegisterUseCase: InvokeWithDefaults
) : ViewModel() {

    /**
     * Starts empty so the !! in isRefCodeValid does not throw before any input.
     */
    val refCode = MutableLiveData("")
    val referralResult = MutableLiveData<Resource<ReferralData>>()
    val otpEmailRegisterResult = MutableLiveData<Resource<OtpEmailRegister>>()

    fun checkReferralCode(refCode: String) {
        viewModelScope.launch {
            referralResult.postValue(Resource.Loading())
            when (val result = checkReferralUseCase.loadByKey(refCode)) {
                is Resource.Success -> {
                    val referralData = result.data
                    referralResult.postValue(
                        Resource.Success(referralData)
                    )
                }
                is Resource.Error -> {
                    val throwable = result.exception
                    val referralData = result.data
                    // Only the exception is passed on, and any data carried by the error is
                    // dropped.
                    referralResult.postValue(Resource.Error(throwable))
                }
            }
        }
    }

    /**
     * Counts untrimmed length, so "ABC1234" (7 characters) passes and "ABC123" (6) fails.
     */
    fun isRefCodeValid(): Boolean = refCode.value!!.length >= 7

    fun sendOtpEmailRegisterVerification(email: String) {
        viewModelScope.launch {
            otpEmailRegisterResult.postValue(Resource.Loading())
            // Posts the use case's result as returned, with REGISTER as the request type.
            otpEmailRegisterResult.postValue(
                getOtpEmailRegisterUseCase.execute(
                    email = email,
                    type = AppPreferences.Type.REGISTER.value
                )
            )
        }
    }
}
