/*
 * Runs the step of the forgot-password flow where the user enters a new password and repeats it in
 * a second field before submitting. onCreate sets up the views, registers a fragment-result
 * listener, starts observing the view model's state LiveData and attaches the submit click, in
 * that order. One TextWatcher on both fields reruns validation after every edit and sets the
 * submit button's enabled state from it. The observed state drives the progress bar, the button
 * and error snackbars, and a success result opens a dialog whose OK answer leads to the login
 * screen.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityFormBinding
import app.ui.widget.FailureDialogFragment
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import app.result.Resource
import app.result.ResultUtils
import app.util.ViewUtils
import app.viewmodel.ForgotPasswordViewModel

@AndroidEntryPoint
class ForgotPasswordInputPasswordNewActivity : Hilt_ForgotPasswordInputPasswordNewActivity() {
    companion object {
        /**
         * The success dialog and the result listener must use this same key, or the dialog's
         * answer never reaches the listener.
         */
        private const val REQUEST_FORGOT_PASSWORD = "id.evdabex.aca.customer.view.ui.ForgotPasswordInputPasswordNewActivity.REQUEST_FORGOT_PASSWORD"
    }

    private val binding by lazy { ActivityFormBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ForgotPasswordViewModel>()
    private var snackBar: CustomSnackBar? = null

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Back is ignored while the submit request is loading, so the screen cannot be left
     * mid-request.
     */
    override fun onBackPressed() {
        if (ResultUtils.isLoading(viewModel.getState().value)) return
        ViewUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        snackBar = CustomSnackBar.createForActivity(this)
        // Registered with this activity as lifecycle owner, so results are delivered only while it
        // is at least started.
        registerResultListener()
        setupViews()
        observeResult()
        setupClickListeners()
    }

    private fun setupToolbar() {
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The layout may not set a behavior, so one is created here before the drag callback is
        // attached to it.
        if (layoutParams.behavior == null) layoutParams.behavior = AppBarLayout.Behavior()
        val behavior = layoutParams.behavior as AppBarLayout.Behavior

        // disable appbar scrolling
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false stops the user from dragging the app bar to scroll it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.forgotPasswordToolbarLabel)
        }
    }

    private fun registerResultListener() {
        supportFragmentManager.setFragmentResultListener(REQUEST_FORGOT_PASSWORD, this) { _, bundle ->
            val result = bundle.getString("actionResult")
            // Only the "okay" answer leads to navigation, and any other value or a missing one is
            // ignored.
            if (result == "okay") {
                actionDelay.runDelayed("goToLogin", 200L) {
                    // With FLAG_ACTIVITY_CLEAR_TOP, if LoginNewActivity is already in the task,
                    // the activities above it are cleared.
                    startActivity(
                        Intent(this@ForgotPasswordInputPasswordNewActivity, LoginNewActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                }
            }
        }
    }

    private fun showSuccessDialog() {
        getString(R.string.attentionText).let { title ->
            getString(R.string.forgotPasswordSubmitNewPasswordSuccessDesc).let { message ->
                getString(R.string.ok).let { buttonText ->
                    FailureDialogFragment.newInstance(title, message, buttonText, requestKey = REQUEST_FORGOT_PASSWORD)
                        .show(supportFragmentManager, "Forgot Password Success")
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener {
            ViewUtils.hideKeyboard(this)

            // Sends the repeat field's text, which can only differ from the password field when
            // the button was left enabled before an edit.
            viewModel.submitNewPassword(
                binding.emailField.text.toString()
            )
        }
    }

    private fun observeResult() {
        viewModel.getState().observe(this) {
            // A null state is skipped.
            it ?: return@observe

            if (it is Resource.Loading) {
                val resultCode = it.data
                binding.titleText.clearFocus()
                binding.progressBar.visibility = View.VISIBLE
                // The button is hidden while loading so the request cannot be sent twice.
                binding.submitButton.visibility = View.INVISIBLE
            }

            if (it is Resource.Success) {
                val resultCode = it.data
                binding.progressBar.visibility = View.INVISIBLE
                // The button stays hidden after success, so the new password cannot be submitted
                // again.
                binding.submitButton.visibility = View.INVISIBLE
                ViewUtils.hideKeyboard(this)
                showSuccessDialog()
            }

            if (it is Resource.Error) {
                var message = ResultUtils.getErrorMessage(it)
                val errorCode = it.data

                binding.progressBar.visibility = View.INVISIBLE
                // The button is shown again on error so the user can retry.
                binding.submitButton.visibility = View.VISIBLE
                // Codes -22 and -4 replace the generic message with screen-specific strings, and
                // any other code keeps the message from ResultUtils.
                when (errorCode) {
                    -22 -> {
                        message = getString(R.string.forgotPasswordChangePasswordErrorParamCheckMessage)
                    }
                    -4 -> {
                        message = getString(R.string.forgotPasswordLoginFailedAuthMessage)
                    }
                }
                snackBar?.createBuilder(message)
                    ?.setAnchorView(binding.submitButton)
                    ?.show()
            }
        }
    }

    private fun setupViews() {
        setupToolbar()

        binding.apply {
            titleText.text = getString(R.string.formTitleNewPassword)

            phoneField.visibility = View.GONE
            passwordField.visibility = View.VISIBLE
            emailField.visibility = View.VISIBLE

            // Both fields are capped at 100 characters, which is why the validators treat a length
            // of exactly 100 as the limit.
            passwordField.setFilters(100)
            emailField.setFilters(100)

            passwordField.addTextChangedListener(textWatcher)
            emailField.addTextChangedListener(textWatcher)

            submitButton.text = getString(R.string.formSubmitButtonNewPasswordText)
        }
    }

    /**
     * An empty field is invalid with no error shown. A 7-character input fails with the length
     * error, 8 to 99 characters pass, and exactly 100 passes with the max-length helper.
     */
    private fun validatePassword(): Boolean {
        val input = binding.passwordField.text.toString()
        return if (input.isEmpty()) {
            binding.passwordField.error = null
            binding.passwordField.setHelper(null)
            false
        } else if (input.length < 8) {
            binding.passwordField.error = getString(R.string.formValidationPasswordLengthRequired)
            binding.passwordField.setHelper(null)
            false
        } else if (input.length == 100) {
            binding.passwordField.error = null
            binding.passwordField.setHelper(getString(R.string.formValidationPasswordMaxLength))
            true
        } else {
            binding.passwordField.error = null
            binding.passwordField.setHelper(null)
            true
        }
    }

    /**
     * Equality is checked before length, so "abcdefgh" against "abcdefgi" shows the mismatch
     * error, and a matching value is never held to the 8-character rule here.
     */
    private fun validateConfirmPassword(): Boolean {
        val input = binding.emailField.text.toString()
        return if (input.isEmpty()) {
            binding.emailField.error = null
            binding.emailField.setHelper(null)
            false
        } else if (input != binding.passwordField.text.toString()) {
            binding.emailField.error = getString(R.string.forgotPasswordConfirmPasswordError)
            binding.emailField.setHelper(null)
            false
        } else if (input.length == 100) {
            binding.emailField.error = null
            binding.emailField.setHelper(getString(R.string.formValidationPasswordMaxLength))
            true
        } else {
            binding.emailField.error = null
            binding.emailField.setHelper(null)
            true
        }
    }

    /**
     * Because of &&, the repeat field is not revalidated while the password is invalid, so its
     * error or helper stays as last set.
     */
    private fun validateForm() = validatePassword() && validateConfirmPassword()

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Runs after a change in either field, since both share this watcher.
            binding.submitButton.isEnabled = validateForm()
        }
    }
}
