/*
 * Holds the state of an OTP screen that serves several flows: e-commerce OTP resend and verify,
 * SMS OTP request, registration, forgot-password verification and login after registration. Its
 * arguments are read once from SavedStateHandle. Each operation runs in viewModelScope and posts
 * Loading to its own LiveData, then the use case's outcome. The countdown's deadline and the
 * one-shot ttlOtp and errorCode values are written back to SavedStateHandle, so a recreated screen
 * resumes the same timer instead of starting over.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.IsAvailable
import app.common.usecase.IsInStock
import app.common.usecase.ScheduleRepeating
import app.customer.adapter.KeyedQuery
import app.customer.adapter.LoginUseCase
import app.customer.adapter.RegisterUserUseCase
import app.customer.adapter.RequestOtpUseCase
import app.customer.adapter.VerifyOtpEcommerceUseCase
import app.customer.adapter.VerifyOtpUseCase
import id.evdabex.aca.customer.model.ForgotPassword
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.interactor_customer.uimodel.OtpEcommerceConnect
import id.evdabex.aca.interactor_customer.uimodel.OtpSms
import kotlinx.coroutines.launch

class OtpViewModel(
    private val countDownUseCase: ScheduleRepeating,
    private val resendOtpEcommerceUseCase: KeyedQuery<Resource<OtpEcommerceConnect>>,
    private val verifyOtpEcommerceUseCase: VerifyOtpEcommerceUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val registerUserUseCase: RegisterUserUseCase,
    private val loginUseCase: LoginUseCase,
    private val getPrefsIntUseCase: IsInStock,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Receives each remaining value that scheduleRepeating passes to onUpdate, at 1000 ms
     * intervals.
     */
    val countdown = MutableLiveData<Long>()
    val otpEcommerceResult = MutableLiveData<Resource<OtpEcommerceConnect>>()
    val ecommerceVerifyResult = MutableLiveData<Resource<Int>>()
    val smsOtpResult = MutableLiveData<Resource<OtpSms>>()
    val registerResult = MutableLiveData<Resource<Int>>()
    val loginResult = MutableLiveData<Resource<Int>>()
    val forgotPasswordResult = MutableLiveData<Resource<Any>>()
    /**
     * Set to true only after the countdown duration has been fetched, so observers can call
     * startCountdown knowing the fallback duration is loaded.
     */
    val resetResult = MutableLiveData<Boolean>()

    /**
     * Missing string arguments become "" rather than null; the nullable ones stay null and are
     * force-unwrapped by the methods that need them.
     */
    val type: String = savedStateHandle["type"] ?: ""
    val entryPoint: OtpEntryPoint? = savedStateHandle["entryPoint"]
    val ecommercePhone: String = savedStateHandle["phone_ecommerce"] ?: ""
    val registerUser: RegisterUser? = savedStateHandle["regUser"]
    val forgotUser: ForgotPassword? = savedStateHandle["forgotUser"]
    val phoneNumber: String = savedStateHandle["phone_number"] ?: ""
    val ecommerceToken: String = savedStateHandle["token_ecommerce"] ?: ""

    /**
     * One-shot value: the first startCountdown consumes it and clears it both here and in the
     * handle, so a recreated ViewModel does not apply it again.
     */
    private var ttlOtp: Int? = savedStateHandle["ttlOtp"]
    /**
     * One-shot like ttlOtp: when present, the first startCountdown reports it instead of starting
     * a timer.
     */
    private var errorCode: Int? = savedStateHandle["errorCode"]
    /**
     * Fallback of 180 s, used until fetchCountdownTime replaces it.
     */
    private var otpDurationSeconds: Long = 3 * 60L

    init {
        viewModelScope.launch {
            fetchCountdownTime()
        }
    }

    val otpType: AuthFlowType? = savedStateHandle["otpType"]

    private suspend fun fetchCountdownTime() {
        // The fallback 180 matches the initial 3 * 60 seconds.
        otpDurationSeconds = getPrefsIntUseCase.isInStock("SMS_OTP_COUNTDOWN_TIME", 180).toLong()
        resetResult.value = true
    }

    fun loginRegisteredUser(result: Int) {
        viewModelScope.launch {
            loginResult.value = Resource.Loading()
            // Needs registerUser with a non-null phoneNo and password; on success the caller's
            // result is passed through unchanged.
            when (val loginResponse = loginUseCase.login(registerUser?.phoneNo!!, registerUser.password!!)) {
                is Resource.Success -> loginResult.value = Resource.Success(result)
                is Resource.Error -> loginResult.value = Resource.Error(loginResponse.exception)
                else -> {}
            }
        }
    }

    fun resendEcommerceOtp(phone: String, token: String) {
        viewModelScope.launch {
            otpEcommerceResult.value = Resource.Loading()
            // On success the countdown uses the returned ttlOtp, but a still-saved ttlOtp takes
            // precedence inside startCountdown.
            val result = resendOtpEcommerceUseCase.queryByTwoKeys(phone, token)
            if (result is Resource.Success) {
                val ttlOtp = result.data.ttlOtp
                startCountdown(ttlOtp)
            }
            otpEcommerceResult.value = result
        }
    }

    fun requestSmsOtp(phone: String) {
        viewModelScope.launch {
            smsOtpResult.value = Resource.Loading()
            // Needs otpType to be set; its label is sent with the phone number.
            val result = requestOtpUseCase(phone, otpType!!.label)
            if (result is Resource.Success) {
                startCountdown(result.data.ttlOtp)
            }
            smsOtpResult.value = result
        }
    }

    /**
     * Deadline precedence: saved ttlOtp, then a positive seconds, then a still-future stored
     * deadline, else now plus otpDurationSeconds. Example: no ttlOtp, seconds = 60, now =
     * 1,000,000 gives 1,060,000.
     */
    fun startCountdown(seconds: Int? = null) {
        if (errorCode != null) {
            // errorCode is wrapped in OtpSms and no countdown is scheduled for this call.
            smsOtpResult.value = Resource.Error(Exception("request reach limit"), OtpSms(errorCode!!, null))
            errorCode = null
            savedStateHandle["errorCode"] = errorCode
            return
        }

        val targetTime = if (ttlOtp != null) {
            val ttl = ttlOtp!!
            ttlOtp = null
            savedStateHandle["ttlOtp"] = ttlOtp
            System.currentTimeMillis() + ttl * 1000L
        }else if ((seconds ?: 0) > 0) {
            System.currentTimeMillis() + seconds!! * 1000L
        } else {
            // With seconds null or not positive and a stored deadline of 1,050,000 at now =
            // 1,000,000, the stored deadline is kept. A past or absent one gives now + 180,000
            // with the default duration.
            val storedTarget = savedStateHandle.get<Long>("targetTime") ?: 0L
            val now = System.currentTimeMillis()
            if (storedTarget > now) {
                savedStateHandle.get<Long>("targetTime")!!
            } else {
                now + otpDurationSeconds * 1000L
            }
        }

        // Persisting the deadline lets a later call with no seconds resume it.
        savedStateHandle["targetTime"] = targetTime
        // Updates are posted to countdown every 1000 ms toward the absolute targetTime within
        // viewModelScope.
        countDownUseCase.scheduleRepeating(
            scope = viewModelScope,
            targetTimeMillis = targetTime,
            intervalMillis = 1000L,
            onUpdate = { remaining ->
                countdown.value = remaining
            }
        )
    }

    fun verifyEcommerceOtp(phone: String, otp: String, token: String) {
        viewModelScope.launch {
            ecommerceVerifyResult.value = Resource.Loading()
            when (val response = verifyOtpEcommerceUseCase(phone, otp, token)) {
                is Resource.Success -> {
                    response.data.toInt()
                    val isAutoAcc = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
                    // Success carries 1 when IS_ACC_LINKING_ENABLED is on and 0 otherwise; the
                    // flag defaults to false.
                    val result = if (isAutoAcc) 1 else 0
                    ecommerceVerifyResult.value = Resource.Success(result)
                }

                is Resource.Error -> {
                    // The error's data is forwarded with its exception.
                    ecommerceVerifyResult.value =
                        Resource.Error(response.exception, response.data)
                }

                else -> {}
            }
        }
    }

    fun verifyForgotPasswordOtp(user: ForgotPassword, otp: String) {
        viewModelScope.launch {
            forgotPasswordResult.value = Resource.Loading()
            // Whatever verifyOtpUseCase returns is posted as is.
            val result = verifyOtpUseCase(user.phoneNo!!, otp, otpType!!.label)
            forgotPasswordResult.value = result
        }
    }

    fun registerUser(user: RegisterUser, otp: String) {
        viewModelScope.launch {
            registerResult.value = Resource.Loading()
            // Registration runs only after OTP verification succeeds and uses the token from that
            // verification; a null refCode is sent as "".
            when (val verify = verifyOtpUseCase(user.phoneNo!!, otp, otpType!!.label)) {
                is Resource.Success -> {
                    when (val register =
                        registerUserUseCase(
                            user.phoneNo,
                            user.password!!,
                            user.name!!,
                            user.refCode ?: "",
                            verify.data.token
                        )) {
                        is Resource.Success -> {
                            register.data
                            val isAutoAcc = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
                            val result = if (isAutoAcc) 1 else 0
                            // Same 1 or 0 mapping as in verifyEcommerceOtp.
                            registerResult.value = Resource.Success(result)
                        }

                        is Resource.Error -> registerResult.value =
                            Resource.Error(register.exception)

                        else -> {}
                    }
                }

                is Resource.Error -> registerResult.value =
                    Resource.Error(verify.exception, verify.data?.status)

                else -> {}
            }
        }
    }
}
