/*
 * Drives an email OTP screen: it resends codes, checks entered codes, runs a countdown, and
 * finishes registration or logs in afterwards. Setup values (email, TTL, pending error, flow type,
 * entry point, registering user) come from SavedStateHandle, and the one-shot ones are cleared
 * there once used. Each action launches in viewModelScope, sets its LiveData to Loading, then
 * replaces it with the use case result. startCountdown stores its deadline under "targetTime" so a
 * later call without arguments keeps the same deadline. submitOtpEmailRegister chains OTP
 * verification into account creation.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import app.common.usecase.IsInStock
import app.common.usecase.ScheduleRepeating
import app.customer.adapter.InvokeWithDefaults
import app.customer.adapter.LoginUseCase
import app.customer.adapter.RegisterUserWithEmailUseCase
import app.customer.adapter.VerifyEmailUseCase
import app.customer.adapter.VerifyOtpEmailRegisterUseCase
import app.customer.adapter.VerifyOtpEmailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.AnalyticsTracker.OtpEntryPoint
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import id.evdabex.aca.interactor_customer.uimodel.TokenStatus
import id.evdabex.aca.interactor_customer.uimodel.VerifyEmail
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.AppConstants.AuthFlowType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.result.Resource

@HiltViewModel
class AccountEmailVerificationViewModel @Inject constructor(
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
) : ViewModel() {

    val email3 = MutableLiveData<String>()
    val verifyEmailResult = MutableLiveData<Resource<VerifyEmail>>()
    val errorResult = MutableLiveData<Resource<Pair<Int, String>>>()
    val countdownMillis = MutableLiveData<Long>()
    /**
     * ttlOtp, errorCode and errorMsg are read once at construction and are one-shot:
     * startCountdown clears them both here and in the saved state after using them.
     */
    private var ttlOtp = savedStateHandle.get<Int>("ttlOtp")
    private var errorCode = savedStateHandle.get<Int>("errorCode")
    private var errorMsg = savedStateHandle.get<String>("errorMessage")
    val otpType = savedStateHandle.get<AuthFlowType?>("otpType")
    val entryPoint = (savedStateHandle.get<OtpEntryPoint?>("entryPoint"))
    /**
     * Stays 30 until getSetup finishes, so a countdown started before then falls back to 30
     * seconds.
     */
    private var countdownTimeSec = 30
    private suspend fun getSetup() {
        // Passes 30 as the second argument, so the result replaces the field's initial 30 with the
        // value found under EMAIL_OTP_COUNTDOWN_TIME.
        countdownTimeSec = getPrefsIntUseCase.isInStock(
            "EMAIL_OTP_COUNTDOWN_TIME", 30
        )
    }

    val registerOtpResult = MutableLiveData<Resource<OtpEmailRegister>>()
    val registerStatus = MutableLiveData<Resource<Int>>()
    val isFromRegisterEmail =
        savedStateHandle.get<Boolean>("isFromRegisterEmail") ?: false
    val regUser = savedStateHandle.get<RegisterUser>("regUser")
    val loginResult = MutableLiveData<Resource<Int>>()
    val forgotPasswordResult = MutableLiveData<Resource<TokenStatus>>()
    init {
        viewModelScope.launch {
            getSetup()
            // Runs only after getSetup returns, so email3 is still unset while the setup call is
            // suspended.
            email3.value = savedStateHandle["email"]
        }
    }
    fun startCountdown(countdownSeconds: Int? = null) {
        // A pending error takes priority over the timer: it is shown through verifyEmailResult
        // with status errorCode, and no countdown is scheduled on this call.
        if (errorCode != null) {
            verifyEmailResult.value = Resource.Error(
                exception = CustomMessageException(errorMsg.orEmpty()),
                data = VerifyEmail(errorCode!!, 0)
            )

            // reset
            errorCode = null
            // Cleared in the saved state too, so a recreated view model does not show the same
            // error again.
            savedStateHandle.set("errorCode", null)

            errorMsg = null
            savedStateHandle.set("errorMessage", null)
            return
        }

        val ttl = ttlOtp ?: 0
        val seconds = countdownSeconds ?: 0
        // The deadline is picked in this order: stored TTL, then the argument, then a saved target
        // that is still in the future, then the default. For example, ttl = 60 and seconds = 10
        // gives now + 60000 ms, and the TTL is consumed.
        val expiredAt: Long = when {
            ttl > 0 -> {
                // the stored TTL is used only once
                ttlOtp = null
                savedStateHandle.set("ttlOtp", null)
                System.currentTimeMillis() + ttl * 1000L
            }
            seconds > 0 -> System.currentTimeMillis() + seconds * 1000L
            else -> {
                val lastTarget = savedStateHandle.get<Long>("targetTime") ?: 0L
                if (lastTarget > System.currentTimeMillis()) {
                    lastTarget
                } else {
                    // fallback ke default dari prefs
                    System.currentTimeMillis() + countdownTimeSec * 1000L
                }
            }
        }

        // Saved so that a later call with no TTL and no argument resumes this same deadline while
        // it lies ahead.
        savedStateHandle.set("targetTime", expiredAt)

        otpCountDownUseCase.scheduleRepeating(
            viewModelScope,
            expiredAt,
            1000L
        ) {
            // Each value the scheduler delivers is published for the UI to show.
            countdownMillis.value = it
        }
    }

    fun loginAfterRegister(vc: Int) {
        viewModelScope.launch {
            loginResult.value = Resource.Loading()
            // Requires regUser, with its phone number and password, to be present; otherwise the
            // !! throws inside the coroutine.
            val result = loginUseCase(regUser?.phoneNo!!, regUser.password!!)

            if (result is Resource.Success) {
                result.data
                // The caller's vc is passed back as the success payload, and the login data itself
                // is not used.
                loginResult.value = Resource.Success(vc)
            }

            if (result is Resource.Error) {
                loginResult.value = Resource.Error(result.exception)
            }
        }
    }

    fun resendEmailVerification() {
        viewModelScope.launch {
            verifyEmailResult.value = Resource.Loading()
            verifyEmailResult.value = verifyEmailUseCase(email3.value.orEmpty()) as Resource<VerifyEmail>
        }
    }

    fun resendOtpEmailRegisterVerification() {
        viewModelScope.launch {
            registerOtpResult.value = Resource.Loading()
            // Hands the current continuation to invoke, so its result becomes the new value. The
            // address is regUser's email when set, else email3. otpType must be set.
            registerOtpResult.value = suspendCoroutineUninterceptedOrReturn { cont -> getOtpEmailRegisterUseCase.invoke(
                null, regUser?.email ?: email3.value.toString(), otpType!!.label, cont
            ) }
        }
    }

    fun submitOtp(otp: String) {
        viewModelScope.launch {
            errorResult.value = Resource.Loading()
            // Stays Loading if the use case returns anything other than a final result.
            errorResult.value =
                verifyOtpEmailUseCase(email3.value.orEmpty(), otp) as Resource<Pair<Int, String>>
        }
    }

    fun submitOtpEmailForgotPassword(otp: String) {
        viewModelScope.launch {
            forgotPasswordResult.value = Resource.Loading()
            // Requires both email3 and otpType to be set, and uses otpType's label as the flow.
            forgotPasswordResult.value = verifyOtpEmailRegisterUseCase(
                null, email3.value!!, otp, otpType!!.label
            ) as Resource<TokenStatus>
        }
    }

    fun submitOtpEmailRegister(otp: String) {
        viewModelScope.launch {
            registerStatus.value = Resource.Loading()
            // Always verifies with the REGISTER label, whatever otpType holds, and uses regUser's
            // email or an empty string.
            when (val verification = verifyOtpEmailRegisterUseCase(
                null, regUser?.email.orEmpty(), otp, AuthFlowType.REGISTER.label
            ) as Resource<TokenStatus>) {
                is Resource.Success -> {
                    val otp = verification.data
                    // The token from a successful verification is needed to create the account, so
                    // registration runs only after that step succeeds.
                    when (val registration = registerUserWithEmailUseCase(
                        regUser?.phoneNo!!,
                        regUser.email!!,
                        regUser.password!!,
                        regUser.name!!,
                        regUser.refCode.orEmpty(),
                        otp.token
                    )) {
                        is Resource.Success -> {
                            registration.data
                            // Boolean.compareTo(false) maps the flag to an Int: true gives 1 and
                            // false gives 0.
                            registerStatus.value =
                                Resource.Success(
                                    getPrefsBooleanUseCase.isAvailable(
                                        "IS_ACC_LINKING_ENABLED", false
                                    ).compareTo(false)
                                )
                        }

                        is Resource.Error -> {
                            registerStatus.value =
                                Resource.Error(registration.exception)
                        }

                        else -> {}
                    }
                }

                is Resource.Error -> {
                    // A verification failure also carries its status, when present, so the screen
                    // can tell failures apart; results that are neither success nor error leave
                    // Loading in place.
                    registerStatus.value = Resource.Error(verification.exception, verification.data?.status)
                }

                else -> {}
            }
        }
    }
}
