package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import id.evdabex.aca.customer.model.ForgotPassword
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.interactor_customer.uimodel.OtpEcommerceConnect
import id.evdabex.aca.interactor_customer.uimodel.OtpSms
import id.evdabex.aca.interactor_customer.uimodel.TokenStatus
import app.util.AppConstants
import app.analytics.AnalyticsTracker.OtpEntryPoint
import kotlinx.coroutines.launch
import app.common.usecase.IsAvailable
import app.common.usecase.IsInStock
import app.common.usecase.ScheduleRepeating
import app.result.Resource
import app.customer.adapter.LoginUseCase
import app.customer.adapter.RegisterUserUseCase
import app.customer.adapter.RequestOtpUseCase
import app.customer.adapter.KeyedQuery
import app.customer.adapter.VerifyOtpEcommerceUseCase
import app.customer.adapter.VerifyOtpUseCase
import javax.inject.Inject

@HiltViewModel
class OtpNewViewModel @Inject constructor(
    private val countDownUseCase: ScheduleRepeating,
    private val resendOtpEcommerceUseCase: KeyedQuery,
    private val verifyOtpEcommerceUseCase: VerifyOtpEcommerceUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val registerUserUseCase: RegisterUserUseCase,
    private val loginUseCase: LoginUseCase,
    private val getPrefsIntUseCase: IsInStock,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val savedStateHandle: SavedStateHandle

) : ViewModel() {

    val countdown = MutableLiveData<Long>()
    val ecommerceConnectResult = MutableLiveData<Resource<OtpEcommerceConnect>>()
    val verifyEcommerceResult = MutableLiveData<Resource<Int>>()
    val otpSmsResult = MutableLiveData<Resource<OtpSms>>()
    val verifyRegResult = MutableLiveData<Resource<Int>>()
    val tokenStatusResult = MutableLiveData<Resource<TokenStatus>>()
    val countdownFinished = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Resource<Int>>()
    // Retrieve navigation arguments from SavedStateHandle
    val type: String = savedStateHandle["type"] ?: ""
    /**
     * Nullable arguments stay null when absent; the String arguments above and below default to
     * empty strings.
     */
    val entryPoint: OtpEntryPoint? = savedStateHandle["entryPoint"]
    val ecommercePhone: String = savedStateHandle["phone_ecommerce"] ?: ""
    val registerUser: RegisterUser? = savedStateHandle["regUser"]
    val forgotPassword: ForgotPassword? = savedStateHandle["forgotUser"]
    val phoneNumber: String = savedStateHandle["phone_number"] ?: ""
    val token: String = savedStateHandle["token_ecommerce"] ?: ""
    /**
     * Held in var fields because startCountdown consumes these once and clears them from saved
     * state.
     */
    private var ttlOtp: Int? = savedStateHandle["ttlOtp"]
    private var errorCode: Int? = savedStateHandle["errorCode"]
    val otpType: AppConstants.AuthFlowType? = savedStateHandle["otpType"]

    /**
     * Starts at 180 seconds; getSetup overwrites this with the preference value, which is
     * multiplied by 1000 as seconds (e.g. 180 gives a 180000 ms countdown).
     */
    private var defaultCountdownSeconds: Long = 180L


    init {
        viewModelScope.launch {
            getSetup()

        }
    }

    /**
     * Runs once from init; the countdown default is only correct after this suspending read
     * completes.
     */
    private suspend fun getSetup(){
        val ms = getPrefsIntUseCase.isInStock("SMS_OTP_COUNTDOWN_TIME", 180)
        defaultCountdownSeconds = ms.toLong()
        // Signals that the preference-driven default is loaded; startCountdown called before this
        // uses the initial field value of 180 seconds.
        countdownFinished.value = true
    }





    /**
     * Starts the countdown timer.
     * When the user triggers a resend OTP or a similar action, call startCountdown(expiredInSeconds)
     * with the server‑provided expiration time (in seconds). If no value is provided, the already running timer
     * is reused. On first launch (or if no timer is running) the default duration from preferences is used.
     *
     * @param expiredInSeconds Optional time in seconds to restart the timer. If null, no new duration is provided.
     */
    fun startCountdown(expiredInSeconds: Int? = null) {
        // Handle any pending error code first
        errorCode?.let {
            // A pending errorCode is reported as a limit error and consumed once; no countdown is
            // started on this call, so the timer stays idle until the next startCountdown.
            otpSmsResult.value = Resource.Error(Exception("request reach limit"), OtpSms(it, null))
            errorCode = null
            savedStateHandle["errorCode"] = null
            return
        }


        // A one-shot ttlOtp from navigation arguments takes precedence over expiredInSeconds and
        // any stored target; it is cleared both in memory and in saved state so that a later call
        // or process restore does not reuse it.
        val _countdownTarget = ttlOtp?.let {
            System.currentTimeMillis() + (it * 1000L).also {
                ttlOtp = null
                savedStateHandle["ttlOtp"] = null
            }
        } ?: when {
            // If a new OTP was triggered with a new duration, update the timer.
            (expiredInSeconds ?: 0) > 0 ->
                System.currentTimeMillis() + (expiredInSeconds!! * 1000L)
            // If a timer is already running in savedStateHandle, reuse it.
            else -> {
                // The stored target is an absolute wall-clock time, so after recreation the timer
                // resumes with the time actually left instead of restarting; a target already in
                // the past falls through to the default.
                val storedTarget = savedStateHandle.get<Long>("targetTime")
                if (storedTarget != null && storedTarget > System.currentTimeMillis()) {
                    storedTarget
                } else {
                    // Use default value on first launch or if no active timer exists.
                    System.currentTimeMillis() + (defaultCountdownSeconds * 1000L)

                }
            }
        }

        // Save the target time in saved state.
        savedStateHandle["targetTime"] = _countdownTarget

        // Start countdown using the use case.
        countDownUseCase.scheduleRepeating(viewModelScope, _countdownTarget, 1000L) { remainingTime ->
            countdown.value = remainingTime
        }
    }



    fun loginAfterRegister(response: Int) {
        viewModelScope.launch {
            loginResult.value = Resource.Loading()

            // Requires registerUser with phoneNo and password; the credentials come from
            // navigation state, not from the response argument.
            when(
                val result =
                    loginUseCase(registerUser?.phoneNo!!, registerUser?.password!!)
            ) {
                is Resource.Success -> {
                    // The caller's response value is passed through on success, not the login
                    // result data.
                    loginResult.value = Resource.Success(response)
                }

                is Resource.Error -> {
                    loginResult.value = Resource.Error(result.exception)
                }

                is Resource.Loading -> {}
            }

        }

    }

    fun onResendEcommerceOtp(phone: String, token: String) {
        viewModelScope.launch {
            ecommerceConnectResult.value = Resource.Loading()
            val result = resendOtpEcommerceUseCase.queryByTwoKeys(phone, token)
            if (result is Resource.Success) {

                // The countdown restarts before the result is published, so observers of
                // ecommerceConnectResult see the new timer already running.
                startCountdown(result.data.ttlOtp)
            }
            ecommerceConnectResult.value = result
        }
    }

    fun requestOtp(phone: String) {
        viewModelScope.launch {
            otpSmsResult.value = Resource.Loading()
            val result = requestOtpUseCase(phone, otpType!!.label)
            if (result is Resource.Success) {
                // Same ordering as the e-commerce resend: the countdown uses the server ttlOtp,
                // and a missing or non-positive ttl falls back to a still-running stored target or
                // the default.
                startCountdown(result.data.ttlOtp)
            }
            otpSmsResult.value = result
        }
    }

    fun verifyOtpEcommerce(phone: String, otp: String, token: String) {
        viewModelScope.launch {
            verifyEcommerceResult.value = Resource.Loading()
            when (val result = verifyOtpEcommerceUseCase(phone, otp, token)) {
                is Resource.Success -> {
                    // Retrieve the preference value.
                    val isEnabled = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
                    // Success carries 1 when account linking is enabled in preferences and 0
                    // otherwise, so the observer can pick the next screen.
                    verifyEcommerceResult.value = Resource.Success(if (isEnabled) 1 else 0)
                }
                is Resource.Error -> verifyEcommerceResult.value = Resource.Error(result.exception)
                is Resource.Loading -> {}
            }
        }
    }

    fun verifyOtpForgot(user: ForgotPassword, otp: String) {
        viewModelScope.launch {
            tokenStatusResult.value = Resource.Loading()
            // Requires otpType and user.phoneNo to be non-null; the result is published without
            // transformation.
            tokenStatusResult.value = verifyOtpUseCase(user.phoneNo!!, otp, otpType!!.label)
        }
    }

    fun verifyOtpReg(user: RegisterUser, otp: String) {
        viewModelScope.launch {
            verifyRegResult.value = Resource.Loading()
            when (val result = verifyOtpUseCase(user.phoneNo!!, otp, otpType!!.label)) {
                is Resource.Success -> {
                    // Registration runs only after OTP verification succeeds and uses the token it
                    // returned; a missing refCode is sent as an empty string.
                    when (val resultReg = registerUserUseCase(user.phoneNo!!, user.password!!, user.name!!, user.refCode ?: "", token = result.data.token)) {
                        is Resource.Success -> {
                            val isEnabled = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
                            // Uses the same 1/0 account-linking flag as the e-commerce verify
                            // path.
                            verifyRegResult.value = Resource.Success(if (isEnabled) 1 else 0)
                        }
                        is Resource.Error -> verifyRegResult.value = Resource.Error(resultReg.exception)
                        is Resource.Loading -> {}
                    }
                }
                is Resource.Error -> verifyRegResult.value = Resource.Error(result.exception, result.data?.status)
                is Resource.Loading -> {}
            }
        }
    }


}
