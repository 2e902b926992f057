/*
 * Login screen that takes a phone number and a password, copies them into LoginViewModel and runs
 * the login through it. The login button is enabled only while the phone passes validatePhone and
 * the password is non-empty. Results arrive through loginResult: Loading shows progress, Success
 * either loads account-linking status or opens MainActivity, and each Error message string maps to
 * a dialog, a field error or a snackbar. Registration can be reached from a link, from the
 * forgot-password screen's result or from the not-registered dialog's fragment result. All three
 * routes go through navigateToRegister, which does nothing while a login is loading, and every
 * resume wipes both fields.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.viewmodel.LoginViewModel
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.LoginBinding
import app.ui.widget.FailureDialogFragment
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.view.ui.MainActivity
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import app.result.Resource
import app.result.getErrorMessage
import app.result.isLoading
import com.pixplicity.easyprefs.library.Prefs
import app.util.ViewUtils
import app.util.addSeparatorFormatter
import app.util.makeLinks

@AndroidEntryPoint
class LoginNewActivity : HiltLoginNewActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, with no parent and
     * not attached.
     */
    private val binding: LoginBinding by lazy { LoginBinding.inflate(layoutInflater, null, false) }

    private val snackBar: CustomSnackBar by lazy { CustomSnackBar.createForActivity(this) }

    private var loginDone = false

    override fun isHomeOnBackEnabled(): Boolean {
        return loginDone
    }

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Created as a field initializer because launchers must be registered before the activity
     * reaches STARTED. Only a RESULT_OK carrying actionResult "goToRegister" leads on to
     * registration; every other result is ignored.
     */
    private val registerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK &&
                it.data?.getStringExtra("actionResult") == "goToRegister"
            ) {
                navigateToRegister()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered in onCreate so that a result from the not-registered dialog still reaches a
        // recreated activity.
        registerFragmentResultListener()
        setupViews()
        observeViewModel()
        setupListeners()
    }

    private fun setupViews() {
        setupToolbar()
        if (intent.getBooleanExtra("isNotLogin", false)) {
            snackBar.createBuilder(
                getString(R.string.customer_action_restriction),
                ActionStatus.ACTION_ERROR
            ).setAnchorView(binding.btnLogin)
                .show()
        }
        // Any phone edit resets currentStep to 0, which drops the deleted-account state set by the
        // error handler so validatePhone can pass again.
        binding.etPhoneNo.addSeparatorFormatter {
            viewModel.currentStep = 0
            updateLoginButton()
        }
        binding.etPhoneNo.setLengthRange(-1, 17)
        binding.passwordField.setFilters(100)
        // The password watcher only re-evaluates the button, once after each change.
        binding.passwordField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }
        })
    }

    private fun setupToolbar() {
        binding.appBar.apply {
            (layoutParams as CoordinatorLayout.LayoutParams).apply {
                // The layout may have no behavior yet, so one is created before the drag callback
                // is attached; canDrag returning false stops the user from dragging the app bar by
                // touch.
                if (behavior == null) {
                    behavior = AppBarLayout.Behavior()
                }
                (behavior as AppBarLayout.Behavior).setDragCallback(object :
                    AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
            }
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.app_name)
        }
    }

    private fun setupListeners() {
        // Up navigation goes through onBackPressed, so it is ignored while a login is loading.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.tvRegister.makeLinks(
            getString(R.string.register_link) to View.OnClickListener {
                navigateToRegister()
            }
        )

        binding.registerText.setOnClickListener {
            if (!isLoggedIn()) {
                ViewUtils.hideKeyboard(this)
                val intent = Intent(this, ForgotPasswordInputPhoneNewActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing forgot-password instance instead of
                // stacking a new one; its result is handled by registerLauncher.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                registerLauncher.launch(intent)
            }
        }

        binding.btnLogin.setOnClickListener {
            // Inputs are saved again right before login, so the view model holds the current text
            // even if no change callback has run since the last edit.
            saveInputs()
            viewModel.login()
        }
    }

    private fun observeViewModel() {
        viewModel.loginResult.observe(this) {
            when (it) {
                is Resource.Loading<*> -> {
                    binding.apply {
                        loadingBar.visibility = View.VISIBLE
                        btnLogin.animateExpand()
                        layoutContent.clearFocus()
                    }
                }
                is Resource.Success<*> -> {
                    // Success data is a Boolean. True defers navigation until accountLinkedResult
                    // arrives; false opens MainActivity at once, with NEW_TASK and CLEAR_TASK
                    // removing the login screens from the back stack.
                    if (it.data as Boolean) {
                        viewModel.loadAccountLinked()
                    } else {
                        startActivity(Intent(this, MainActivity::class.java)
                        .putExtra("actionResult", "loginSuccess")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    }
                }
                is Resource.Error<*> -> {
                    // The error message is matched against exception names; progress is hidden and
                    // the button collapsed before any branch runs.
                    val message = it.getErrorMessage()

                    binding.apply {
                        loadingBar.visibility = View.INVISIBLE
                        btnLogin.animateCollapse()
                    }
                    when (message) {
                        "AccountNotFoundException" -> {
                            showPhoneNotRegistered()
                        }
                        "FailedLoginException" -> {
                            // Reported through crashLogger under the tag "login" before the
                            // failure dialog is shown.
                            viewModel.crashLogger.logException(
                                Exception(
                                    "FailedLoginException: ${binding.etPhoneNo.text}"
                                ), "login"
                            )
                            showLoginFailed()
                        }
                        "AccountDeletedException" -> {
                            binding.etPhoneNo.setError(getString(R.string.customer_phone_registered))
                            binding.btnLogin.isEnabled = false
                            // currentStep 1 makes validatePhone keep this error and the button
                            // disabled until the phone is edited, which resets it to 0.
                            viewModel.currentStep = 1
                        }
                        else -> {
                            snackBar.createBuilder(
                                message,
                                ActionStatus.ACTION_ERROR
                            ).setAnchorView(binding.btnLogin)
                                .show()
                        }
                    }
                }
            }
        }

        // Both Success and Error end in MainActivity with the same flags; only a Success whose
        // isSubscribe is false sets the SHOW_ACCOUNT_LINKING preference first.
        viewModel.accountLinkedResult.observe(this) {
            when (it) {
                is Resource.Success<*> -> {
                    if (!(it.data as AccountLinked).isSubscribe) {
                        Prefs.putBoolean("SHOW_ACCOUNT_LINKING", true)
                    }
                    this@LoginNewActivity.startActivity(
                        Intent(this@LoginNewActivity, MainActivity::class.java)
                        .putExtra("actionResult", "loginSuccess")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
                is Resource.Error<*> -> {
                    it.getErrorMessage()
                    this@LoginNewActivity.startActivity(
                        Intent(this@LoginNewActivity, MainActivity::class.java)
                        .putExtra("actionResult", "loginSuccess")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
                is Resource.Loading<*> -> {
                    // do nothing
                }
            }
        }
    }

    private fun registerFragmentResultListener() {
        // The key must match the requestKey passed in showPhoneNotRegistered; only the "okay"
        // answer opens registration.
        supportFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.customer.view.ui.LoginNewActivity.REQUEST_GO_TO_REGISTER",
            this
        ) { _, bundle ->
            if (bundle.getString("actionResult") == "okay") {
                navigateToRegister()
            }
        }
    }

    override fun onBackPressed() {
        // Back is swallowed while a login is loading; otherwise the keyboard is hidden before the
        // normal back handling.
        if (isLoggedIn().not()) {
            ViewUtils.hideKeyboard(this)
            super.onBackPressed()
        }
    }

    private fun isLoggedIn(): Boolean {
        // True while loginResult holds Loading; used as the guard for back, forgot-password and
        // registration.
        return viewModel.loginResult.value.isLoading()
    }

    private fun navigateToRegister() {
        if (!isLoggedIn()) {
            ViewUtils.hideKeyboard(this)
            // isEmailForRegisterEnabled picks the email or the phone registration screen.
            // FORWARD_RESULT hands this activity's result target on to that screen, and finish
            // removes the login screen.
            val registerWithEmail = viewModel.isEmailForRegisterEnabled.value!!
            val activityClass =
                if (!registerWithEmail) RegisterNewActivity::class.java
                else RegisterWithEmailActivity::class.java
            val intent = Intent(this, activityClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
            finish()
        }
    }

    private fun isPasswordNotEmpty(): Boolean {
        return binding.passwordField.text.toString().isEmpty().not()
    }

    // The phone field holds the number without the "62" country code prefix
    private fun validatePhone(): Boolean {
        // Worked cases: an empty field gives "62", length 2, which clears the error and returns
        // false; "8123456" gives 9 characters and is too short; "81234567" gives 10 characters and
        // passes unless currentStep is 1.
        val phone = "62" + binding.etPhoneNo.text
        return when {
            phone.length <= 2 -> {
                binding.etPhoneNo.setError(null)
                false
            }
            phone.length < 10 -> {
                binding.etPhoneNo.setError(getString(R.string.customer_phone_too_short))
                false
            }
            viewModel.currentStep == 1 -> {
                binding.etPhoneNo.setError(getString(R.string.customer_phone_registered))
                false
            }
            else -> {
                binding.etPhoneNo.setError(null)
                true
            }
        }
    }

    private fun updateLoginButton() {
        saveInputs()
        // Inputs are saved on every check, so the view model follows each keystroke.
        binding.btnLogin.isEnabled = validatePhone() && isPasswordNotEmpty()
    }

    private fun saveInputs() {
        savePhone()
        savePassword()
    }

    private fun savePassword() {
        viewModel.password.value = binding.passwordField.text.toString()
    }

    private fun clearInputs() {
        binding.etPhoneNo.setText("")
        binding.passwordField.setText("")
    }

    private fun savePhone() {
        // The prefixed phone is what the view model receives, stored in its email field.
        val phone = "62" + binding.etPhoneNo.text
        viewModel.email.value = phone
    }

    private fun showLoginFailed() {
        FailureDialogFragment.newInstance(
            getString(R.string.login_failed_title),
            getString(R.string.login_failed_description),
            getString(R.string.login_failed_button),
            3000L
        ).show(supportFragmentManager, "Login Failed BSD")
    }

    private fun showPhoneNotRegistered() {
        FailureDialogFragment.newInstance(
            getString(R.string.phone_not_registered_title),
            getString(R.string.phone_not_registered_description),
            getString(R.string.phone_not_registered_button),
            requestKey = "id.evdabex.aca.customer.view.ui.LoginNewActivity.REQUEST_GO_TO_REGISTER"
        ).show(
            supportFragmentManager,
            "Login Failed Phone not Registered BSD"
        )
    }

    override fun onResume() {
        super.onResume()
        // Both fields are wiped on every resume, including returning from another screen.
        clearInputs()
    }

    companion object
}
