/*
 * Runs the e-mail code screen from the view model's LiveData. onCreate wires the buttons and
 * starts the resend countdown, and observeViewModel turns each result into a loading state, an
 * error snackbar, a new countdown or a finished activity. Resend and submit both choose their
 * request from the same two view model values, isFromRegisterEmail first, then otpType.
 * Registration chains two results: a successful register calls loginAfterRegister, and a
 * successful login opens MainActivity in a cleared task. Every Error branch goes through
 * showError, which also ends the loading state.
 */
package id.evdabex.aca.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.PinVerificationBinding
import app.result.Resource
import app.result.ResultUtils
import app.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.viewmodel.AccountEmailVerificationViewModel

/**
 * The e-mail code screen: the code sent to "email" is typed and checked through
 * AccountEmailVerificationViewModel. Registration with e-mail ("isFromRegisterEmail") registers and
 * logs the user in and opens the main screen; forgot password ("otpType") hands the token back to
 * its caller; otherwise the verified e-mail is reported back with RESULT_OK.
 */
@AndroidEntryPoint
class AccountEmailVerificationActivity : Hilt_AccountEmailVerificationActivity() {

    private val binding: PinVerificationBinding by lazy { PinVerificationBinding.inflate(layoutInflater) }

    private val viewModel: AccountEmailVerificationViewModel by viewModels()

    private val snackBar: CustomSnackBar by lazy { CustomSnackBar.createForActivity(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.headerText.text = getString(R.string.otp_title)
        viewModel.email3.observe(this) { binding.messageText.text = getString(R.string.otp_email_message, it.orEmpty()) }
        binding.button.text = getString(R.string.otp_verify)
        binding.tvResendAction.text = getString(R.string.otp_resend)
        // The listener checks isEnabled itself, so a tap is ignored while the countdown has the
        // action disabled.
        binding.tvResendAction.setOnClickListener { if (binding.tvResendAction.isEnabled) resend() }
        binding.button.setOnClickListener { submit(binding.pinEditText.text?.toString().orEmpty()) }
        // The countdown starts only on a fresh create. After recreation the same view model
        // instance is reused, so it is not started a second time.
        if (savedInstanceState == null) viewModel.startCountdown()
        observeViewModel()
    }

    private fun resend() {
        // Registration and forgot password both resend through the register OTP call. Only plain
        // verification uses resendEmailVerification.
        if (viewModel.isFromRegisterEmail || viewModel.otpType != null) viewModel.resendOtpEmailRegisterVerification()
        else viewModel.resendEmailVerification()
    }

    private fun submit(otp: String) {
        ViewUtils.hideKeyboard(this)
        // The branch order matters: when isFromRegisterEmail and otpType are both set, the
        // register submit is used.
        when {
            viewModel.isFromRegisterEmail -> viewModel.submitOtpEmailRegister(otp)
            viewModel.otpType != null -> viewModel.submitOtpEmailForgotPassword(otp)
            else -> viewModel.submitOtp(otp)
        }
    }

    private fun showLoading(loading: Boolean) {
        binding.progressBarLoader.visibility = if (loading) View.VISIBLE else View.GONE
        binding.button.isEnabled = !loading
    }

    private fun showError(result: Resource<*>) {
        showLoading(false)
        snackBar.createBuilder(ResultUtils.getErrorMessage(result)).setAnchorView(binding.button).show()
    }

    private fun observeViewModel() {
        viewModel.countdownMillis.observe(this) { remaining ->
            val seconds = (remaining ?: 0L) / 1000
            binding.tvResendAction.isEnabled = seconds <= 0
            binding.tvResendValue.text = if (seconds > 0) String.format("%02d:%02d", seconds / 60, seconds % 60) else ""
        }
        viewModel.verifyEmailResult.observe(this) {
            when (it) {
                is Resource.Success -> viewModel.startCountdown(it.data.ttlOtp)
                is Resource.Error -> showError(it)
                else -> Unit
            }
        }
        viewModel.registerOtpResult.observe(this) {
            when (it) {
                is Resource.Success -> viewModel.startCountdown(it.data.ttlOtp)
                is Resource.Error -> showError(it)
                else -> Unit
            }
        }
        viewModel.errorResult.observe(this) {
            when (it) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> {
                    // The e-mail sent back is the one the view model holds when the check
                    // succeeds.
                    setResult(RESULT_OK, Intent().putExtra("isSuccess", true).putExtra("email", viewModel.email3.value))
                    finish()
                }
                is Resource.Error -> showError(it)
                null -> Unit
            }
        }
        viewModel.forgotPasswordResult.observe(this) {
            when (it) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> {
                    setResult(RESULT_OK, Intent().putExtra("isSuccess", true).putExtra("token", it.data.token))
                    finish()
                }
                is Resource.Error -> showError(it)
                null -> Unit
            }
        }
        viewModel.registerStatus.observe(this) {
            when (it) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> viewModel.loginAfterRegister(it.data)
                is Resource.Error -> showError(it)
                null -> Unit
            }
        }
        viewModel.loginResult.observe(this) {
            when (it) {
                is Resource.Success -> startActivity(
                    Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                is Resource.Error -> showError(it)
                else -> Unit
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves as back, so it leaves without setting a result.
        onBackPressed()
        return true
    }
}
