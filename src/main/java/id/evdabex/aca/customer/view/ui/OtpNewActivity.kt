/*
 * Runs one SMS-code check from launch to result. onCreate wires the views and waits for the view
 * model's countdownFinished flag before the first send; sendCode and verify choose the view model
 * call by viewModel.type; observeViewModel turns each Resource into a loading state, a snackbar or
 * a move to the next screen. Every request and every result lives in OtpNewViewModel, so this
 * class only reacts to its LiveData. The started flag and savedInstanceState together limit the
 * automatic first send to one per fresh launch.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.result.Resource
import app.result.ResultUtils
import app.ui.binding.OtpVerificationBinding
import app.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.viewmodel.OtpNewViewModel
import id.evdabex.aca.view.ui.MainActivity

/**
 * The SMS code screen of registration ("register"), forgot password ("forgot", "forgotLoggedIn")
 * and e-commerce linking ("OTP_ECOMMERCE"): it has the code sent (unless the caller already did and
 * passed its ttlOtp or errorCode), counts down to a resend, and checks the typed code through
 * OtpNewViewModel. A registered user is logged in and sent to the main screen; a forgot-password
 * code opens the new-password screen with the token the check returned.
 */
@AndroidEntryPoint
class OtpNewActivity : HiltOtpNewActivityBase() {

    /**
     * Inflated with no parent on first access, which is setContentView in onCreate; every later
     * use gets the same view tree.
     */
    private val binding: OtpVerificationBinding by lazy { DataBindingUtil.inflate(layoutInflater, R.layout.activity_otp_new, null, false) }

    /**
     * Scoped to this activity, so it survives a rotation, and each LiveData hands its latest value
     * to the observers the new instance registers.
     */
    private val viewModel: OtpNewViewModel by viewModels()

    private val snackBar: CustomSnackBar by lazy { CustomSnackBar.createForActivity(this) }

    /**
     * Set once the first send has run, so a later true from countdownFinished in the same instance
     * sends no second code.
     */
    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.titleText.text = getString(R.string.otp_title)
        binding.messageText.text = getString(R.string.otp_message, viewModel.phoneNumber)
        binding.button.text = getString(R.string.otp_verify)
        // Ties resending to the countdown observer, which enables the text only once the remaining
        // seconds reach zero.
        binding.resendText.setOnClickListener { if (binding.resendText.isEnabled) sendCode() }
        // A null text becomes an empty string; verify passes whatever was typed, with no length
        // check here.
        binding.button.setOnClickListener { verify(binding.pinField.text?.toString().orEmpty()) }
        observeViewModel()
        // The countdown's default is read from the preferences first; the code goes out after.
        viewModel.countdownFinished.observe(this) {
            // A null savedInstanceState skips the automatic send after recreation, so rotating the
            // screen sends no new code.
            if (it == true && !started && savedInstanceState == null) {
                started = true
                if (intent.hasExtra("ttlOtp") || intent.hasExtra("errorCode")) viewModel.startCountdown() else sendCode()
            }
        }
    }

    private fun sendCode() {
        if (viewModel.type == "OTP_ECOMMERCE") viewModel.onResendEcommerceOtp(viewModel.ecommercePhone, viewModel.token)
        else viewModel.requestOtp(viewModel.phoneNumber)
    }

    private fun verify(otp: String) {
        ViewUtils.hideKeyboard(this)
        // An unknown type does nothing. registerUser and forgotPassword are asserted non-null, so
        // a register or forgot launch must provide them.
        when (viewModel.type) {
            "register" -> viewModel.verifyOtpReg(viewModel.registerUser!!, otp)
            "forgot", "forgotLoggedIn" -> viewModel.verifyOtpForgot(viewModel.forgotPassword!!, otp)
            "OTP_ECOMMERCE" -> viewModel.verifyOtpEcommerce(viewModel.ecommercePhone, otp, viewModel.token)
        }
    }

    private fun showLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        // Keeping the button off while a request runs stops a second verify before the first
        // returns.
        binding.button.isEnabled = !loading
    }

    private fun showError(result: Resource<*>) {
        // Clears the loading state first, so the button can be used again after any failure.
        showLoading(false)
        snackBar.createBuilder(ResultUtils.getErrorMessage(result)).setAnchorView(binding.button).show()
    }

    private fun observeViewModel() {
        viewModel.countdown.observe(this) { remaining ->
            val seconds = (remaining ?: 0L) / 1000
            binding.resendText.isEnabled = seconds <= 0
            binding.timerText.text = if (seconds > 0) String.format("%02d:%02d", seconds / 60, seconds % 60) else ""
            binding.resendText.text = getString(R.string.otp_resend)
        }
        // Only failures of sending a code are shown; the other states leave the screen unchanged.
        viewModel.otpSmsResult.observe(this) { if (it is Resource.Error) showError(it) }
        viewModel.ecommerceConnectResult.observe(this) { if (it is Resource.Error) showError(it) }
        // A verified registration goes on to a login with the returned data, and the progress
        // stays visible until loginResult opens the main screen or shows an error.
        viewModel.verifyRegResult.observe(this) {
            when (it) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> viewModel.loginAfterRegister(it.data)
                is Resource.Error -> showError(it)
                null -> Unit
            }
        }
        // NEW_TASK with CLEAR_TASK removes the whole sign-up flow from the back stack, so Back
        // from the main screen cannot return here.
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
        viewModel.tokenStatusResult.observe(this) {
            when (it) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> {
                    showLoading(false)
                    // The logged-in variant opens its own password screen; both screens get the
                    // forgot-password data and the token from this check.
                    val next = if (viewModel.type == "forgotLoggedIn") ForgotPasswordLoggedInNewActivity::class.java
                    else ForgotPasswordInputPasswordNewActivity::class.java
                    startActivity(
                        Intent(this, next).putExtra("forgotUser", viewModel.forgotPassword).putExtra("tokenForgot", it.data.token)
                    )
                    // Finishing means Back from the password screen does not return to an already
                    // used code.
                    finish()
                }
                is Resource.Error -> showError(it)
                null -> Unit
            }
        }
        viewModel.verifyEcommerceResult.observe(this) {
            when (it) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> {
                    // The e-commerce caller sees RESULT_OK with isSuccess set; leaving any other
                    // way sets no result from this screen.
                    setResult(RESULT_OK, Intent().putExtra("isSuccess", true))
                    finish()
                }
                is Resource.Error -> showError(it)
                null -> Unit
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the system Back.
        onBackPressed()
        return true
    }
}
