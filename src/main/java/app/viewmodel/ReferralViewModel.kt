/*
 * Checks a referral code and requests an email OTP for registration. Each runs in its own
 * coroutine and posts to its own LiveData, first Loading and then the outcome. The code is held in
 * a LiveData that starts empty and is read by isCodeLengthValid.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.CustomerKeyLoader
import app.customer.adapter.InvokeWithDefaults
import app.util.AppConstants
import kotlinx.coroutines.launch
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import id.evdabex.aca.interactor_customer.uimodel.ReferralData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ReferralViewModel(
    private val checkReferralUseCase: CustomerKeyLoader,
    private val getOtpEmailRegisterUseCase: InvokeWithDefaults
) :
    ViewModel() {
    private var referralCode = MutableLiveData("")
    private val referralResult = MutableLiveData<Resource<ReferralData>>()
    private val otpResult = MutableLiveData<Resource<OtpEmailRegister>>()

    fun checkReferral(refCode: String) {
        viewModelScope.launch {
            referralResult.postValue(Resource.Loading())
            when (val res = checkReferralUseCase.loadByKey(refCode)) {
                is Resource.Success -> {
                    // Success data is asserted non-null, so a Success without data throws inside
                    // the coroutine.
                    referralResult.postValue(Resource.Success(res.data!!))
                }
                is Resource.Error -> {
                    referralResult.postValue(Resource.Error(res.exception))
                }
                is Resource.Loading -> {}
            }
        }
    }

    fun requestOtp(email: String) {
        viewModelScope.launch {
            otpResult.postValue(Resource.Loading())
            // The lambda passes null, the email, the register flow label and the continuation to
            // invoke. By the stdlib contract, invoke either returns the result directly or returns
            // COROUTINE_SUSPENDED and resumes the continuation later.
            when (val res = suspendCoroutineUninterceptedOrReturn<Resource<OtpEmailRegister>> { getOtpEmailRegisterUseCase.invoke(null, email, AppConstants.AuthFlowType.REGISTER.label, it) }) {
                else -> {
                    otpResult.postValue(res)
                }
            }
        }
    }

    fun getReferralResult() = referralResult
    fun getOtpResult() = otpResult

    fun getReferralCode() = referralCode
    /**
     * Needs at least seven characters, so the initial empty code fails and a code like ABC1234
     * passes.
     */
    fun isCodeLengthValid() = referralCode.value!!.length >= 7
}
