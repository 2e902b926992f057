/*
 * Collects a phone number for password recovery, prefixes it with the "62" country code and asks
 * the view model whether that user exists. On success it either opens the SMS OTP screen directly
 * or, when email recovery is enabled, looks up the email linked to the phone and requests an email
 * OTP, which leads to the email verification screen through a result launcher. A successful
 * verification result opens the new-password screen and closes this one. An error that carries
 * data shows an unregistered-user dialog, whose "okay" answer returns "goToRegister" to whoever
 * started this activity. The progress bar and submit button swap places to follow each request's
 * state.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.analytics.AnalyticsTracker
import app.ui.binding.ActivityFormBinding
import app.ui.feedback.ActionStatus
import app.ui.widget.FailureDialogFragment
import app.util.AppConstants
import app.result.Resource
import app.result.ResultUtils
import app.util.addSeparatorFormatter
import app.util.ViewUtils
import app.util.ViewUtils.showErrorFeedback
import app.viewmodel.ForgotPasswordEmailViewModel
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.model.ForgotPassword
import id.evdabex.aca.interactor_customer.uimodel.EmailVerifiedByPhone
import id.evdabex.aca.interactor_customer.uimodel.OtpEmailRegister
import id.evdabex.aca.view.ui.AccountEmailVerificationActivity

@AndroidEntryPoint
class ForgotPasswordInputPhoneNewActivity : Hilt_ForgotPasswordInputPhoneNewActivity() {

  /**
   * Lazy, so inflation happens on first access in setContentView; every later view lookup goes
   * through this same instance.
   */
  private val binding by lazy {
    ActivityFormBinding.inflate(layoutInflater)
  }

  private val viewModel by viewModels<ForgotPasswordEmailViewModel>()

  /**
   * Registered as a field initializer because launchers must be registered before the activity
   * starts. Only RESULT_OK with an "isSuccess" extra of true moves on; any other outcome leaves
   * the user on this screen.
   */
  private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      if (it.data?.getBooleanExtra("isSuccess", false) == true) {
        navigateToPasswordReset(it)
      }
    }
  }

  private val snackBar by lazy {
    CustomSnackBar.createForActivity(this)
  }

  /**
   * The fragment result listener and the observers are set up before the submit click is bound, so
   * nothing a request triggers can arrive unhandled.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    registerResultListener()
    setupPhoneField()
    observeViewModel()
    bindSubmitClick()
  }

  private fun bindSubmitClick() {
    binding.submitButton.setOnClickListener {
      ViewUtils.hideKeyboard(this@ForgotPasswordInputPhoneNewActivity)
      // The field holds the number without the "62" country code
      viewModel.checkForgotPasswordUser("62${binding.phoneField.text}")
    }
  }

  /**
   * Back is ignored while the phone check is loading, so the request is not abandoned mid-flight.
   * onSupportNavigateUp routes through here, so the toolbar's up arrow follows the same rule.
   */
  override fun onBackPressed() {
    if (!ResultUtils.isLoading(viewModel.phoneCheckResult.value)) {
      ViewUtils.hideKeyboard(this)
      super.onBackPressed()
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  /**
   * The dialog carries REQUEST_GO_TO_REGISTER as its request key, so its button result reaches
   * registerResultListener.
   */
  private fun showUnregisteredDialog() {
    val title = getString(R.string.unregisteredTitle)
    val text = getString(R.string.unregisteredMessage)
    val btn = getString(R.string.unregisteredButton)

    val dialog = FailureDialogFragment.newInstance(
      title,
      text,
      btn,
      requestKey = REQUEST_GO_TO_REGISTER
    )
    dialog.show(supportFragmentManager, "Forgot Failed Unregistered BSD")
  }

  private fun observeViewModel() {
    viewModel.phoneCheckResult.observe(this) {
      it?.let { result ->
        if (result is Resource.Loading) {
          showProgress()
        }

        if (result is Resource.Success) {
          ViewUtils.hideKeyboard(this)
          // A null or false flag counts as disabled and takes the direct SMS OTP path.
          val isEmailForget = viewModel.emailForgotEnabled.value == true
          if (!isEmailForget) {
            showSubmitButton()
            openOtp()
          } else {
            // On the email path the progress bar stays up until emailVerifiedResult arrives.
            viewModel.verifyEmailByPhone("62${binding.phoneField.text}")
          }
        }

        if (result is Resource.Error) {
          val errorMessage = ResultUtils.getErrorMessage(result)
          // Non-null error data is treated as an unregistered user and shows the dialog. Null data
          // shows a generic snackbar.
          val errorCode = result.data
          showSubmitButton()
          if (errorCode == null) {
            snackBar
              .createBuilder(
                errorMessage,
                ActionStatus.ACTION_ERROR
              )
              .setAnchorView(binding.submitButton)
              .show()
          } else {
            showUnregisteredDialog()
          }
        }

        // Separate from the branch above, so every error is logged whichever feedback was shown.
        if (result is Resource.Error) {
          viewModel.crashLogger.logError(result.exception, "forgot_pass")
        }
      }
    }

    viewModel.emailVerifiedResult.observe(this) {
      it?.let { result ->
        if (result is Resource.Success) {
          val data = result.data
          // A phone with no linked email falls back to the SMS OTP screen. Otherwise an OTP is
          // sent to that email.
          if (data.email.isNullOrEmpty()) {
            showSubmitButton()
            openOtp()
          } else {
            viewModel.sendForgotPasswordEmailOtp(data.email!!)
          }
        }

        if (result is Resource.Error) {
          val errorMessage = ResultUtils.getErrorMessage(result)
          val data = result.data
          showSubmitButton()
          snackBar
            .createBuilder(
              errorMessage,
              ActionStatus.ACTION_ERROR
            )
            .setAnchorView(binding.submitButton)
            .show()
        }
      }
    }

    // On success the verification screen opens with the OTP lifetime. An error with data still
    // opens it, passing a null lifetime plus the error code and message for that screen to show.
    // An error without data stays here with generic feedback.
    viewModel.forgotPasswordResult.observe(this) { result ->
      result?.let {
        if (it is Resource.Success) {
          val otp = it.data
          showSubmitButton()
          moeEventHelper.trackOtpForgetPassClick(
            AnalyticsTracker.OtpEntryPoint.LOGIN,
            AnalyticsTracker.OtpType.EMAIL
          )
          // Assumes a successful result always carries OTP data.
          openVerification(otp!!.ttlOtp, null, null)
        }

        if (it is Resource.Error) {
          val errorMessage = ResultUtils.getErrorMessage(it)
          val invalidUser = it.data
          showSubmitButton()
          if (invalidUser != null) {
            openVerification(null, invalidUser.code, errorMessage)
          } else {
            showErrorFeedback(
              binding.root,
              errorMessage
            )
          }
        }
      }
    }
  }

  /**
   * Only an "okay" action reacts. After a 200 ms delay it writes "goToRegister" into this
   * activity's own launching intent, returns that intent as RESULT_OK and finishes, so the caller
   * can route the user to registration.
   */
  private fun registerResultListener() {
    supportFragmentManager.setFragmentResultListener(
      REQUEST_GO_TO_REGISTER,
      this
    ) { _, result ->
      if (result.getString("actionResult") == "okay") {
        actionDelay.runDelayed(
          "goToRegister",
          200L,
          block = {
            intent.putExtra(
              "actionResult",
              "goToRegister"
            )
            setResult(RESULT_OK, intent)
            finish()
          }
        )
      }
    }
  }

  /**
   * The layout is a shared form, so the password and email fields are hidden and only the phone
   * field remains. Every formatted edit re-runs validation.
   */
  private fun setupPhoneField() {
    setupToolbar()
    binding.passwordField.visibility = View.GONE
    binding.emailField.visibility = View.GONE
    binding.phoneField.addSeparatorFormatter(onFormatted = {
      validatePhone()
    })
    binding.phoneField.setLengthRange(-1, 17)
  }

  /**
   * INVISIBLE rather than GONE keeps the button's space, so the progress bar takes its place
   * without the layout shifting.
   */
  private fun showProgress() {
    binding.titleText.clearFocus()
    binding.progressBar.visibility = View.VISIBLE
    binding.submitButton.visibility = View.INVISIBLE
  }

  private fun showSubmitButton() {
    binding.progressBar.visibility = View.INVISIBLE
    binding.submitButton.visibility = View.VISIBLE
  }

  /**
   * Length is counted after adding "62". An empty field gives "62", length 2, so the button is
   * disabled with no error. Input "81234" gives length 7, so an error shows. Input "81234567"
   * gives "6281234567", length 10, so the button is enabled.
   */
  private fun validatePhone() {
    val phone = "62" + binding.phoneField.text.toString()
    binding.submitButton.isEnabled = when {
      phone.length <= 2 -> {
        binding.phoneField.error = null
        false
      }
      phone.length < 10 -> {
        binding.phoneField.error = getString(R.string.invalidPhone)
        false
      }
      else -> {
        binding.phoneField.error = null
        true
      }
    }
  }

  private fun setupToolbar() {
    // Installs a default behavior when none is set, then blocks dragging so the app bar cannot be
    // collapsed by dragging it.
    val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
    if (layoutParams.behavior == null) {
      layoutParams.behavior = AppBarLayout.Behavior()
    }

    val behavior = layoutParams.behavior as AppBarLayout.Behavior
    behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
      override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
      }
    })

    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = getString(R.string.titleForgotPassword)
    }
  }

  /**
   * Opened with plain startActivity, so no result comes back here. The phone number is taken from
   * the view model, not re-read from the field.
   */
  private fun openOtp() {
    val intent = Intent(this@ForgotPasswordInputPhoneNewActivity, OtpNewActivity::class.java)
    intent.apply {
      putExtra("type", "forgot")
      putExtra("forgotUser", ForgotPassword(viewModel.phone, "", ""))
      putExtra("phone_number", viewModel.phone)
      putExtra("otpType", AppConstants.AuthFlowType.FORGOT_PASS)
      putExtra("entryPoint", AnalyticsTracker.OtpEntryPoint.LOGIN)
    }
    startActivity(intent)
  }

  /**
   * The token from the verification result is forwarded as "tokenForgot". finish() removes this
   * screen, so back from the password screen does not return here.
   */
  private fun navigateToPasswordReset(it: ActivityResult) {
    val token = it.data?.getStringExtra("token")
    ViewUtils.hideKeyboard(this)
    val intent = Intent(this, ForgotPasswordInputPasswordNewActivity::class.java)
    intent.putExtra(
      "forgotUser",
      ForgotPassword(
        viewModel.phone,
        "",
        ""
      )
    )
    intent.putExtra("tokenForgot", token)
    startActivity(intent)
    finish()
  }

  /**
   * Launched through resultLauncher so its outcome returns to the callback above. Depending on the
   * caller, either ttlOtp or the error pair is null.
   */
  private fun openVerification(ttlOtp: Int?, errorCode: Int?, errorMessage: String?) {
    val intent = Intent(
      this@ForgotPasswordInputPhoneNewActivity,
      AccountEmailVerificationActivity::class.java
    )
    intent.apply {
      putExtra("email", viewModel.email)
      putExtra("ttlOtp", ttlOtp)
      putExtra("phone", viewModel.phone)
      putExtra("errorCode", errorCode)
      putExtra("errorMessage", errorMessage)
      putExtra("otpType", AppConstants.AuthFlowType.FORGOT_PASS)
      putExtra("entryPoint", AnalyticsTracker.OtpEntryPoint.LOGIN)
    }
    resultLauncher.launch(intent)
  }

  /**
   * The key is fully qualified so it does not clash with other fragment result keys in the same
   * fragment manager.
   */
  companion object {
    private const val REQUEST_GO_TO_REGISTER =
      "id.evdabex.aca.customer.view.ui.ForgotPasswordInputPhoneNewActivity.REQUEST_GO_TO_REGISTER"
  }
}
