/*
 * Requests an email OTP for registration: each requestOtp call first posts Loading to otpState,
 * then replaces it with the use case's result for that email and the REGISTER flow label.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.InvokeWithDefaults
import app.util.AppConstants
import kotlinx.coroutines.launch

class OtpEmailRegisterViewModel(
    private val otpEmailRegisterUseCase: InvokeWithDefaults
) : ViewModel() {
    val otpState = MutableLiveData<Resource<Any>>()

    fun requestOtp(email: String) {
        viewModelScope.launch {
            otpState.value = Resource.Loading()
            otpState.value = otpEmailRegisterUseCase(email = email, type = AppConstants.AuthFlowType.REGISTER.label)
        }
    }
}
