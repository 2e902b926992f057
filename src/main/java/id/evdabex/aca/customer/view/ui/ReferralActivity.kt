/*
 * Lets a user who is registering enter an optional referral code, check it through
 * ReferralViewModel or skip it, and then go on to phone OTP or email verification. Each edit
 * stores the trimmed code in the view model's code LiveData and enables the check button when the
 * view model reports a valid length. The check result decides the next screen. On the email
 * registration path, a valid or skipped code first requests an email OTP, and that result opens
 * the verification screen. Results from either next screen that report a failed auto login or a
 * failed registration are copied onto this activity's own intent and returned to its caller.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.AppBarFormBinding2
import app.ui.feedback.ActionStatus
import app.util.AppConstants
import app.result.ResultUtils
import app.result.Resource
import app.util.ViewUtils
import app.util.ViewUtils.showErrorFeedback
import app.util.FormatUtils
import app.viewmodel.ReferralViewModel
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.model.ForgotPassword
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.view.ui.AccountEmailVerificationActivity
import java.util.concurrent.atomic.AtomicBoolean

class ReferralActivity : ReferralActivityBase() {
    /**
     * Registration data passed in by the caller. Its refCode is set to the checked code, or
     * cleared when the code is skipped, and it is forwarded to the next screen.
     */
    private var regUser: RegisterUser? = null
    private var forgotUser: ForgotPassword? = null
    private var isFromRegisterEmail: Boolean = false
    /**
     * Forwarded as the "validReferral" extra. It is set from the check result and reset to false
     * when the code is skipped.
     */
    private var validReferral: Boolean = false

    private val binding by lazy { AppBarFormBinding2.inflate(layoutInflater, null, false) }
    private val viewModel by viewModels<ReferralViewModel>()

    private var type: String = ""
    private var phoneEcommerce: String = ""
    private var phoneNumber: String = ""
    private var tokenEcommerce: String = ""
    /**
     * Consumed by codeWatcher, so the tracking event fires at most once per activity instance.
     */
    private val shouldRequest = AtomicBoolean(true)

    private val snackBar by lazy {
            CustomSnackBar.SnackBarFactory.createForActivity(this)
    }
    /**
     * Registered as a field initializer, before the activity starts. Both the OTP screen and the
     * email verification screen are launched through it, so their results reach handleResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleResult(result)
    }

    // Tracks only the first time the entered code reaches 7 characters
    private val codeWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            if ((editable?.length ?: 0) >= 7) {
                if (shouldRequest.getAndSet(false)) {
                    moeEventHelper.trackReferralInput()
                }
            }
        }
    }

    /**
     * Clears a stale validation error as soon as the text changes, then refreshes the stored code
     * and the button state once the edit is done.
     */
    private val errorClearWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            binding.nameField.error = null
        }
        override fun afterTextChanged(editable: Editable?) {
            refreshInput()
        }
    }

    /**
     * Back navigation is ignored while a referral check is loading.
     */
    override fun onBackPressed() {
        if (!isLoading()) {
            ViewUtils.hideKeyboard(this)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Sets up the toolbar first, then reads the extras.
        readIntentExtras()
        observeViewModel()
        setupListeners()
    }

    private fun readIntentExtras() {
        setupToolbar()
        // Missing string extras become empty strings. regUser and forgotUser stay null if they are
        // absent or of another type.
        type = intent.getStringExtra("type").orEmpty()
        phoneEcommerce = intent.getStringExtra("phone_ecommerce").orEmpty()
        tokenEcommerce = intent.getStringExtra("token_ecommerce").orEmpty()
        regUser = intent.getParcelableExtra<Parcelable>("regUser") as? RegisterUser
        forgotUser = intent.getSerializableExtra("forgotUser") as? ForgotPassword
        phoneNumber = intent.getStringExtra("phone_number").orEmpty()
        isFromRegisterEmail = intent.getBooleanExtra("isFromRegisterEmail", false)
    }

    private fun setupToolbar() {
        // The cast requires the app bar to sit in a CoordinatorLayout. A behavior is created if
        // none is attached, so the drag callback below can be installed.
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        var behavior = params.behavior as AppBarLayout.Behavior?
        if (behavior == null) {
            behavior = AppBarLayout.Behavior()
            params.behavior = behavior
        }
        // Returning false from canDrag stops the user from collapsing or expanding the app bar by
        // dragging it.
        behavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.title = getString(R.string.referral_title)
        }
    }

    private fun observeViewModel() {
        // Handles the email OTP request that follows a valid or skipped code on the email
        // registration path.
        viewModel.getOtpResult().observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    result.data
                }

                is Resource.Success -> {
                    val data = result.data
                    getTracker().trackEmailOtpSent()
                    openEmailVerification(
                        ttlOtp = data.ttlOtp,
                        errorCode = null,
                        errorMessage = null
                    )
                }

                is Resource.Error -> {
                    // An error that still carries data opens the verification screen with its code
                    // and message. An error without data is shown here as feedback.
                    val msg = ResultUtils.getErrorMessage(result)
                    val data = result.data
                    if (data != null) {
                        openEmailVerification(
                            ttlOtp = null,
                            errorCode = data.code,
                            errorMessage = msg
                        )
                    } else {
                        showErrorFeedback(binding.root, msg)
                    }
                }
            }
        }
        // Handles the referral check started by the cancelButton click.
        viewModel.getReferralResult().observe(this) {
            when (it) {
                is Resource.Loading -> {
                    val data = it.data
                    showLoadingState()
                    binding.nameField.error = null
                }
                is Resource.Success -> {
                    val data = it.data
                    // A null response counts as invalid.
                    validReferral = (data?.valid ?: false)
                    if (data?.valid == true) {
                        binding.nameField.error = null
                        // Stores the trimmed field text as the referral code before moving on.
                        // This requires regUser to have been passed in.
                        regUser!!.refCode = binding.nameField.text.toString().trim()

                        ViewUtils.hideKeyboard(this@ReferralActivity)
                        // The server message is forwarded to the OTP screen as the "message"
                        // extra.
                        val message = data.message

                        if (isFromRegisterEmail) {
                            regUser?.email?.let { viewModel.requestOtp(it) }
                        } else {
                            moeEventHelper.trackOtpRegisterClick()
                            ViewUtils.hideKeyboard(this@ReferralActivity)
                            openOtp(message)
                        }
                        restoreButtons()
                    } else {
                        // An invalid code shows the server message, localized, as the field error.
                        // A missing message becomes an empty string.
                        binding.nameField.error = FormatUtils.instance.localizeMessage(this, data?.message ?: "")
                        restoreButtons()
                    }
                }
                is Resource.Error -> {
                    // On a failed request the field error is cleared and the message is shown as a
                    // warning snackbar anchored to the root view.
                    val message = ResultUtils.getErrorMessage(it)
                    val res = it.data
                    restoreButtons()
                    binding.nameField.error = null

                    snackBar.createBuilder(message, ActionStatus.ACTION_WARNING)
                        .setAnchorView(binding.root)
                        .show()
                }
            }
        }
    }

    private fun isLoading(): Boolean {
        // Only the referral check counts here, so a pending email OTP request does not block back
        // navigation.
        return ResultUtils.isLoading(viewModel.getReferralResult().value)
    }

    /**
     * Buttons are made invisible rather than gone, so the layout keeps its size while the progress
     * bar shows.
     */
    private fun showLoadingState() {
        binding.progressBar.visibility = View.VISIBLE
        binding.saveButton.visibility = View.INVISIBLE
        binding.cancelButton.visibility = View.INVISIBLE
    }

    private fun restoreButtons() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.saveButton.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.VISIBLE
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.nameField.addTextChangedListener(errorClearWatcher)
        binding.cancelButton.setOnClickListener {
            // Checks the code that refreshInput last stored. That method enables this button only
            // for a valid length.
            viewModel.checkReferral(viewModel.getReferralCode().value!!)
        }
        binding.saveButton.setOnClickListener {
            // Skipping the referral drops any earlier valid result and stored code before
            // continuing.
            validReferral = false
            regUser?.refCode = ""
            if (isFromRegisterEmail) {
                regUser?.email?.let { viewModel.requestOtp(it) }
            } else {
                moeEventHelper.trackOtpRegisterClick()
                ViewUtils.hideKeyboard(this@ReferralActivity)
                regUser?.refCode = ""
                openOtp(null)
            }
        }
        // Added after errorClearWatcher, so on each edit the code is stored and the buttons
        // refreshed before the tracking check runs.
        binding.nameField.addTextChangedListener(codeWatcher)
    }

    private fun openOtp(message: String?) {
        // Always opened as a registration OTP, carrying the current referral state.
        val intent = Intent(this, OtpNewActivity::class.java)
        intent.putExtra("type", "register")
        intent.putExtra("regUser", regUser)
        intent.putExtra("phone_number", phoneNumber)
        intent.putExtra("otpType", AppConstants.AuthFlowType.REGISTER)
        intent.putExtra("message", message)
        intent.putExtra("validReferral", validReferral)
        activityResultLauncher.launch(intent)
    }

    private fun openEmailVerification(ttlOtp: Int?, errorCode: Int?, errorMessage: String?) {
        // Receives ttlOtp after a successful OTP request, or errorCode and errorMessage after a
        // failed one. The unused values are null.
        val emailIntent = Intent(this, AccountEmailVerificationActivity::class.java)
        emailIntent.putExtra("regUser", regUser)
        emailIntent.putExtra("email", regUser?.email)
        emailIntent.putExtra("isFromRegisterEmail", true)
        emailIntent.putExtra("ttlOtp", ttlOtp)
        emailIntent.putExtra("errorCode", errorCode)
        emailIntent.putExtra("errorMessage", errorMessage)
        emailIntent.putExtra(
            "otpType",
            AppConstants.AuthFlowType.REGISTER
        )
        emailIntent.putExtra("validReferral", validReferral)
        activityResultLauncher.launch(emailIntent)
    }

    private fun handleResult(result: ActivityResult) {
        // Non-OK results, and results without data, leave this screen open.
        if (result.resultCode != Activity.RESULT_OK) return

        val data = result.data ?: return
        // Only these two action results are handled. Any other value is ignored and the screen
        // stays open.
        when (data.getStringExtra("actionResult")) {

            "isAutoLoginFailed" -> {
                // Writes the result onto this activity's own launch intent and returns it, so the
                // caller receives the same action key.
                intent.putExtra(
                    "actionResult",
                    "isAutoLoginFailed"
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            "isRegistrationFailed" -> {
                // Without a failure message the result is ignored and the screen stays open.
                val error = data.getStringExtra("registerMessageFailed")
                    ?: return

                intent.putExtra(
                    "actionResult",
                    "isRegistrationFailed"
                )
                intent.putExtra(
                    "registerMessageFailed",
                    error
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun refreshInput() {
        syncInput()
        // The enabled state comes from the view model's length check on the code just stored. The
        // text colour follows it: white when enabled, the disabled colour otherwise.
        binding.cancelButton.isEnabled = viewModel.isCodeLengthValid()
        binding.cancelButton.setTextColor(
            ContextCompat.getColor(
                this,
                if (binding.cancelButton.isEnabled) android.R.color.white else R.color.button_text_disabled
            )
        )
    }

    private fun syncInput() {
        pushReferralCode()

    }

    private fun pushReferralCode() {
        // For example, "  ABC123 " is stored as "ABC123".
        val code = binding.nameField.text.toString().trim()
        viewModel.getReferralCode().value = code
    }

}
