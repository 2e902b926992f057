/*
 * Drives an email one-time-password screen: it reads navigation arguments from SavedStateHandle,
 * runs the use cases for checking an email, requesting and verifying codes, registering and
 * logging in, and publishes each outcome through its own LiveData. Every action launches in
 * viewModelScope, posts Resource.Loading first and then the use case's Resource. The email
 * LiveData is filled by the init coroutine only after the countdown length has been loaded, so
 * actions that read email.value before then see null. The OTP countdown deadline is stored under
 * "targetTime" in saved state, so a recreated screen can resume the same deadline.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthFlow.AuthFlowType
import app.result.Resource
import app.common.usecase.IsAvailable
import app.common.usecase.IsInStock
import app.common.usecase.ScheduleRepeating
import app.customer.adapter.InvokeWithDefaults
import app.customer.adapter.LoginUseCase
import app.customer.adapter.RegisterUserWithEmailUseCase
import app.customer.adapter.VerifyEmailUseCase
import app.customer.adapter.VerifyOtpEmailRegisterUseCase
import app.customer.adapter.VerifyOtpEmailUseCase
import app.common.crash.CrashLogger
import app.navigation.EntryPoints.OtpEntryPoint
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.interactor_customer.uimodel.TokenStatus
import id.evdabex.aca.interactor_customer.uimodel.VerifyEmail
import kotlinx.coroutines.launch

class VerifyOtpViewModel(
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val verifyOtpEmailUseCase: VerifyOtpEmailUseCase,
    private val otpCountDownUseCase: ScheduleRepeating,
    private val getPrefsIntUseCase: IsInStock,
    private val getOtpEmailRegisterUseCase: InvokeWithDefaults,
    private val verifyOtpEmailRegisterUseCase: VerifyOtpEmailRegisterUseCase,
    private val registerUserWithEmailUseCase: RegisterUserWithEmailUseCase,
    private val loginUseCase: LoginUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val crashLogger: CrashLogger,
) : ViewModel() {

    /**
     * Null when the "phone" argument is absent; it is passed unchanged to the OTP request and to
     * forgot-password verification.
     */
    private val phone: String? = savedStateHandle["phone"]
    val email = MutableLiveData<String?>()

    val verifyEmailResult = MutableLiveData<Resource<Any>>()
    val verifyOtpResult = MutableLiveData<Resource<Any>>()
    val remainingTime = MutableLiveData<Long>()

    /**
     * ttlOtp, errorCode and errorMessage are one-shot arguments: startCountdown clears both the
     * field and the saved-state entry after using them, so they act at most once, even after the
     * process is recreated.
     */
    private var ttlOtp: Int? = savedStateHandle["ttlOtp"]
    private var errorCode: Int? = savedStateHandle["errorCode"]
    private var errorMessage: String? = savedStateHandle["errorMessage"]

    val otpType: AuthFlowType? = savedStateHandle["otpType"]
    val entryPoint: OtpEntryPoint? = savedStateHandle["entryPoint"]

    /**
     * Holds 30 until init replaces it with the stored value; startCountdown uses it only when no
     * other deadline applies.
     */
    private var countdownSeconds: Int = 30
    val sendOtpResult = MutableLiveData<Resource<Any>>()
    val registerResult = MutableLiveData<Resource<Any>>()
    val isFromRegisterEmail = savedStateHandle.get<Boolean>("isFromRegisterEmail") ?: false
    val regUser: RegisterUser? = savedStateHandle["regUser"]
    val loginResult = MutableLiveData<Resource<Any>>()

    val forgotPassResult = MutableLiveData<Resource<Any>>()

    /**
     * Because email is set after the suspend call returns, it stays null for that whole time, and
     * it is set to null if the "email" key is absent.
     */
    init {
        viewModelScope.launch {
            awaitCountdownTime()
            savedStateHandle.get<String>("email").let {
                email.value = it
            }
        }
    }

    private suspend fun awaitCountdownTime() {
        countdownSeconds = getPrefsIntUseCase.isInStock("EMAIL_OTP_COUNTDOWN_TIME", 30)
    }

    /**
     * Requires regUser with non-null phoneNo and password. On success it posts the caller's
     * flowType rather than the login data, so observers can tell which flow finished.
     */
    fun loginWithPassword(flowType: Int) {
        viewModelScope.launch {
            loginResult.value = Resource.Loading()

            val response = loginUseCase(regUser!!.phoneNo!!, regUser!!.password!!)

            when (response) {
                is Resource.Success -> {
                    response.data
                    loginResult.value = Resource.Success(flowType)
                }

                is Resource.Error -> {
                    loginResult.value = Resource.Error(response.exception)
                }

                else -> {}
            }
        }
    }

    fun checkEmail() {
        viewModelScope.launch {
            verifyEmailResult.value = Resource.Loading()

            // A null email is sent as an empty string.
            val response = verifyEmailUseCase(email.value ?: "")
            verifyEmailResult.value = response
        }
    }

    fun requestOtp() {
        viewModelScope.launch {
            sendOtpResult.value = Resource.Loading()

            // The registering user's email takes precedence over the screen's email LiveData.
            val userEmail = regUser?.email ?: email.value.toString()

            // Requires otpType to be present in saved state.
            sendOtpResult.value =
                getOtpEmailRegisterUseCase(phone = phone, email = userEmail, otpType!!.label)
        }
    }

    /**
     * Chooses a deadline in priority order and starts a ticking countdown toward it, unless a
     * pending error was passed in.
     */
    fun startCountdown(newTtlOtp: Int? = null) {
        // A pending errorCode is shown once as a verifyEmailResult error carrying
        // VerifyEmail(code, 0). The method then returns without starting a countdown, and the
        // cleared state lets the next call start it.
        errorCode?.let {
            verifyEmailResult.value = Resource.Error(
                CustomMessageException(errorMessage.orEmpty()),
                VerifyEmail(it, 0)
            )

            errorCode = null
            savedStateHandle["errorCode"] = null
            errorMessage = null
            savedStateHandle["errorMessage"] = null

            return
        }

        val targetTime = when {
            (ttlOtp ?: 0) > 0 -> {
                // Example: with ttlOtp = 60 at time T, the target is T + 60000 ms. ttlOtp is then
                // cleared, so a later call falls through to the saved target instead.
                System.currentTimeMillis() + (ttlOtp!! * 1000L).also {
                    ttlOtp = null
                    savedStateHandle["ttlOtp"] = null
                }
            }

            (newTtlOtp ?: 0) > 0 -> System.currentTimeMillis() + (newTtlOtp!! * 1000L)
            (savedStateHandle.get<Long>("targetTime")
                ?: 0L) > System.currentTimeMillis() -> savedStateHandle.get<Long>("targetTime")!!

            else -> System.currentTimeMillis() + (countdownSeconds * 1000L)
        }

        savedStateHandle["targetTime"] = targetTime

        // Each value the countdown use case emits is posted to remainingTime; the 1000 ms argument
        // is the tick period given to that use case.
        otpCountDownUseCase(viewModelScope, targetTime, 1000L) { timeMillis ->
            remainingTime.value = timeMillis
        }
    }

    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            verifyOtpResult.value = Resource.Loading()

            val response = verifyOtpEmailUseCase(email = email.value.orEmpty(), otp = otp)

            verifyOtpResult.value = response
        }
    }

    /**
     * Requires both email.value and otpType to be non-null. The result is posted before any error
     * is logged under the "forgot_pass" tag.
     */
    fun verifyForgotPasswordOtp(otp: String) {
        viewModelScope.launch {
            forgotPassResult.value = Resource.Loading()

            val res = verifyOtpEmailRegisterUseCase(
                phone = phone,
                email = email.value!!,
                otp = otp,
                otpType!!.label
            )

            forgotPassResult.value = res
            when (res) {
                is Resource.Error -> {
                    res.exception.let {
                        crashLogger(it, "forgot_pass")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Registration has two stages: the code is first verified with the REGISTER label and no
     * phone, and only a successful check goes on to create the account.
     */
    fun registerWithOtp(otp: String) {
        viewModelScope.launch {
            registerResult.value = Resource.Loading()

            val response = verifyOtpEmailRegisterUseCase(
                phone = null,
                email = regUser?.email ?: "", otp, AuthFlowType.REGISTER.label
            )

            when (response) {
                is Resource.Success -> {
                    // The token from the OTP check is passed into account creation, which also
                    // requires regUser's phoneNo, email, password and name to be non-null.
                    response.data.let { it ->
                        // Success case
                        registerUserWithEmailUseCase(
                            regUser!!.phoneNo!!,
                            regUser!!.email!!,//email
                            regUser!!.password!!,
                            regUser!!.name!!,
                            refCode = regUser!!.refCode ?: "",
                            token = it.token
                        ).let { result ->
                            when (result) {
                                is Resource.Success -> {
                                    // The account-linking flag is read only after registration
                                    // succeeds.
                                    result.data.let { user ->
                                        val appInstalledAlready =
                                            getPrefsBooleanUseCase(
                                                "IS_ACC_LINKING_ENABLED",
                                                false
                                            )

                                        // 1 when account linking is enabled, 0 otherwise
                                        registerResult.value = Resource.Success(
                                            appInstalledAlready.compareTo(false)
                                        )
                                    }
                                }

                                is Resource.Error -> {
                                    // A failed account creation is logged under the "register" tag
                                    // and then posted as an error without a status.
                                    result.data.let { error ->
                                        result.exception.let {
                                            crashLogger(it, "register")
                                        }

                                        registerResult.value =
                                            Resource.Error(result.exception)
                                    }
                                }

                                else -> {
                                }
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    response.data.let { error ->
                        response.exception.let {
                            crashLogger(it, "register")
                        }

                        // The status comes from the verification data read as TokenStatus; it is
                        // null when that data is null.
                        registerResult.value =
                            Resource.Error(response.exception, (error as TokenStatus?)?.status)
                    }
                }

                is Resource.Loading -> {
                }
            }
        }
    }
}
