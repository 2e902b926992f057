/*
 * Collects a new password and a confirmation, enables submit only while both pass validation, and
 * sends the confirmation text to ResetPasswordViewModel.resetPassword. The view model's
 * resetPasswordResult LiveData drives the screen through handleState. Loading hides the button and
 * shows progress. Success opens a dialog tagged with REQUEST_FORGOT_PASSWORD, and an error
 * restores the button and shows a snackbar. The dialog's answer returns through the fragment
 * result listener registered in onCreate, which opens MainActivity in a fresh task, and back
 * presses are ignored while a request is loading.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.binding.ActivityFormBinding
import com.google.android.material.appbar.AppBarLayout
import app.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils
import app.viewmodel.ResetPasswordViewModel
import app.ui.widget.FailureDialogFragment

@AndroidEntryPoint
class ForgotPasswordLoggedInNewActivity : Hilt_ForgotPasswordLoggedInNewActivity() {
    companion object {
        /**
         * showSuccessDialog and registerResultListener must use this same key, or the dialog's
         * result never reaches the listener.
         */
        private const val REQUEST_FORGOT_PASSWORD = "id.evdabex.aca.customer.view.ui.ForgotPasswordLoggedInNewActivity.REQUEST_FORGOT_PASSWORD"
    }

    /**
     * Lazy, so the first access inflates the binding; setContentView in onCreate makes that access
     * before anything else reads a view.
     */
    private val binding by lazy { ActivityFormBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ResetPasswordViewModel>()
    /**
     * Stays null until onCreate, so handleState reaches it only through safe calls.
     */
    private var snackBar: CustomSnackBar? = null

    /**
     * Both password fields share this watcher, so editing either one re-runs the whole validation
     * and the button always reflects both fields.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // isFormValid also sets or clears error and helper texts on the fields as a side
            // effect of computing the result.
            binding.submitButton.isEnabled = isFormValid()
        }
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun setupSubmitButton() {
        binding.submitButton.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            // Sends the emailField text, which the validation only accepts when it equals
            // passwordField.
            viewModel.resetPassword(binding.emailField.text.toString())
        }
    }

    private fun observeState() {
        // Observing with this activity as owner delivers updates only while it is started and
        // redelivers the latest value after recreation.
        viewModel.resetPasswordResult.observe(this) {
            handleState(it)
        }
    }

    /**
     * The three checks are separate ifs on one value; a null resource changes nothing.
     */
    private fun handleState(resource: Resource<*>?) {
        resource?.let {
            if (it is Resource.Loading) {
                val progress = it.data as Int?
                binding.titleText.clearFocus()
                binding.progressBar.visibility = View.VISIBLE
                // The button is hidden rather than disabled, so it can't be tapped again
                // mid-request.
                binding.submitButton.visibility = View.INVISIBLE
            }
            if (it is Resource.Success) {
                val code = it.data as Int
                binding.progressBar.visibility = View.INVISIBLE
                // The button stays hidden after success, because the dialog is the only way
                // onward.
                binding.submitButton.visibility = View.INVISIBLE
                ViewUtils.hideKeyboard(this)
                showSuccessDialog()
            }
            if (it is Resource.Error) {
                val message = ResultUtils.getErrorMessage(it)
                val code = it.data as Int?
                binding.progressBar.visibility = View.INVISIBLE
                binding.submitButton.visibility = View.VISIBLE
                // Example: code -4 shows create_account_extra_message instead of the server text,
                // and -22 shows the success message string. Any other code, including null, falls
                // through to message, which must be non-null here or !! throws.
                val finalMessage = when (code) {
                    -22 -> getString(R.string.activity_forgot_password_success_message)
                    -4 -> getString(R.string.create_account_extra_message)
                    else -> message!!
                }
                snackBar?.createBuilder(finalMessage)?.setAnchorView(binding.submitButton)?.show()
            }
        }
    }

    private fun registerResultListener() {
        supportFragmentManager.setFragmentResultListener(
            REQUEST_FORGOT_PASSWORD,
            this,
            { _, result ->
                when (result.getString("actionResult")) {
                    "okay" -> {
                        // Opens the main screen 200 ms after the dialog reports "okay"; any other
                        // actionResult is ignored.
                        getActionDelay().runDelayed("goToHome", 200L) {
                            openMainActivityLoginRegister()
                        }
                    }
                }
            }
        )
    }

    private fun openMainActivityLoginRegister() {
        Intent().apply {
            // The target is named by a string, so renaming that class is not caught at compile
            // time.
            setClassName(this@ForgotPasswordLoggedInNewActivity, "id.evdabex.aca.view.ui.MainActivity")
            putExtra("actionResult", "showLoginRegister")
            // NEW_TASK with CLEAR_TASK drops every activity in the current task, this one
            // included, so back cannot return here.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
        }
    }

    private fun setupToolbar() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // Installs a behavior when the layout set none, so the cast below never meets null.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val behavior = params.behavior as AppBarLayout.Behavior
        // Keep the app bar from being dragged
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false makes every drag attempt on the app bar fail.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.profile_change_password_title)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing up through onBackPressed applies the same loading check to the toolbar arrow.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Reads the LiveData's current value, so a back press during a request is swallowed.
        val isLoading = ResultUtils.isLoading(viewModel.resetPasswordResult.value)
        if (isLoading) {
            return
        }
        ViewUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    private fun setupViews() {
        setupToolbar()

        binding.titleText.text = getString(R.string.activity_forgot_password_title)
        // The form layout is shared: the phone field is hidden, and passwordField and emailField
        // serve as new and confirmation password.
        binding.phoneField.visibility = View.GONE

        binding.passwordField.visibility = View.VISIBLE
        binding.emailField.visibility = View.VISIBLE

        // 100 matches the length at which both validators show the max-length helper.
        binding.passwordField.setFilters(100)
        binding.emailField.setFilters(100)

        binding.passwordField.addTextChangedListener(textWatcher)
        binding.emailField.addTextChangedListener(textWatcher)

        binding.submitButton.text = getString(R.string.activity_forgot_password_confirm)
    }

    /**
     * An empty field clears its messages and returns false without showing an error, so an
     * untouched field stays quiet.
     */
    private fun validateConfirmPassword(): Boolean {
        val confirmPassword = binding.emailField.text.toString()
        return if (confirmPassword.isEmpty()) {
            binding.emailField.setError(null)
            binding.emailField.setHelper(null)
            false
        } else if (confirmPassword != binding.passwordField.text.toString()) {
            binding.emailField.setError(getString(R.string.activity_forgot_password_error_not_match))
            binding.emailField.setHelper(null)
            false
        } else {
            // At exactly 100 characters a matching confirmation is still valid but shows the
            // max-length helper.
            if (confirmPassword.length == 100) {
                binding.emailField.setError(null)
                binding.emailField.setHelper(getString(R.string.activity_forgot_password_max_password_length))
            } else {
                binding.emailField.setError(null)
                binding.emailField.setHelper(null)
            }
            true
        }
    }

    private fun validateNewPassword(): Boolean {
        val newPassword = binding.passwordField.text.toString()
        return if (newPassword.isEmpty()) {
            binding.passwordField.setError(null)
            binding.passwordField.setHelper(null)
            false
        } else if (newPassword.length < 8) {
            binding.passwordField.setError(getString(R.string.activity_forgot_password_error_mininum))
            binding.passwordField.setHelper(null)
            false
        } else {
            if (newPassword.length == 100) {
                binding.passwordField.setError(null)
                binding.passwordField.setHelper(getString(R.string.activity_forgot_password_max_password_length))
            } else {
                binding.passwordField.setError(null)
                binding.passwordField.setHelper(null)
            }
            true
        }
    }

    private fun isFormValid(): Boolean {
        // && short-circuits, so while the new password is invalid the confirmation's messages are
        // not refreshed and may keep older text.
        return validateNewPassword() && validateConfirmPassword()
    }

    private fun showSuccessDialog() {
        val title = getString(R.string.activity_forgot_password_dialog_title)
        val description = getString(R.string.activity_forgot_password_dialog_message)
        val buttonText = getString(R.string.ok_)

        // The requestKey makes the dialog post its result under the key the listener watches.
        FailureDialogFragment.newInstance(title, description, buttonText, requestKey = REQUEST_FORGOT_PASSWORD).show(
            supportFragmentManager, "Forgot Password Success"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        snackBar = CustomSnackBar.createForActivity(this)
        // Registering on every creation lets a dialog restored after recreation still deliver its
        // result.
        registerResultListener()
        setupViews()
        observeState()
        setupSubmitButton()
    }
}
