/*
 * Collects an email for loyalty onboarding, checks its format as the user types, and on continue
 * asks the view model whether the email is already registered. Depending on the answers, it saves
 * the account, sends an OTP, or opens the email verification screen. The result from that screen
 * either starts loyalty activation or reloads the user profile. The activation result opens the
 * status screen with a success or failed flag and closes this one. All of this runs through
 * LiveData observers registered once in onCreate, and the text field is both the input source and
 * is pre-filled from the view model's stored email.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SearchToolbarBinding
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.view.ui.AccountEmailVerificationActivity
import java.net.HttpURLConnection
import app.result.Resource
import app.result.ResultUtils
import app.util.FormatUtils
import util.showAlertDialog
import id.evdabex.aca.customer.viewmodel.LoyaltyOnBoardingUnverifiedViewModel

@AndroidEntryPoint
class LoyaltyOnBoardingUnverifiedActivity : HiltLoyaltyOnBoardingUnverifiedActivityBase() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every view
     * reference below uses the same inflated layout.
     */
    private val binding: SearchToolbarBinding by lazy {
        SearchToolbarBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: LoyaltyOnBoardingUnverifiedViewModel by viewModels()

    /**
     * Assigned in initViews; the verify-email error branch needs it, so initViews must run before
     * any observer can deliver a value.
     */
    private lateinit var customSnackBar: CustomSnackBar

    private fun onContinueClicked(v: View) {
        // Lowercased here and again in the existence-check observer, so the comparison with
        // viewModel.email ignores the case typed in the field.
        val email = binding.searchField.text.toString().lowercase()
        viewModel.checkExistEmailSubmitVerification(email)
    }

    private fun showErrorDialog(@StringRes titleId: Int, message: String) {
        showAlertDialog(
            context = this,
            message = message,
            title = getString(titleId),
            cancellable = false,
            cancelOnTouchOutside = false,
            negativeBtnText = getString(R.string.ok),
            showPositiveButton = false
        )
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. Only RESULT_OK is handled, and isSuccess is checked
     * first, so when both extras are true only activation runs.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent?.getBooleanExtra("isSuccess", false) == true) {
                    viewModel.updateActivationStatusLoyalty()
                } else if (intent?.getBooleanExtra("refresh_user_profile", false) == true) {
                    viewModel.getUserProfile()
                }
            }
        }

    /**
     * An empty field only clears the error and leaves the button as it was; an invalid address
     * disables the button, and a valid one enables it with white text.
     */
    private fun validateEmailInput() {
        val email = binding.searchField.text.toString()
        if (email.isEmpty()) {
            binding.searchField.error = null
        } else {
            if (!FormatUtils.instance.isValidEmail(email)) {
                binding.actionButton.isEnabled = false
                binding.searchField.error = getString(R.string.invalid_email)
            } else {
                binding.actionButton.isEnabled = true
                binding.actionButton.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                binding.searchField.error = null
            }
        }
    }

    private fun setupToolbar() {
        (binding.headerBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // The layout may not set a behavior, so one is created before the drag callback is
            // attached; canDrag returning false stops the app bar from being collapsed by dragging
            // it.
            if (behavior == null) behavior = AppBarLayout.Behavior()
            (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }
        // Sets the toolbar as the action bar so the up arrow reaches onSupportNavigateUp.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = getString(R.string.loyalty_onboarding_title)
        }
    }

    private fun initViews() {
        customSnackBar = CustomSnackBar.createForActivity(this)
        setupToolbar()
        setupListeners()
    }

    /**
     * Sends the field text exactly as typed, not lowercased; null ttlOtp or error values tell the
     * verification screen which case it is in.
     */
    private fun navigateToVerification(ttlOtp: Int?, errorCode: Int?, message: String?) {
        resultLauncher.launch(Intent(this, AccountEmailVerificationActivity::class.java).apply {
            putExtra("email", binding.searchField.text.toString())
            putExtra("ttlOtp", ttlOtp)
            putExtra("errorCode", errorCode)
            putExtra("errorMessage", message)
        })
    }

    private fun observeViewModel() {
        viewModel.saveAccountLiveData.observe(this){ state ->
            when (state) {
                is Resource.Loading -> { state.data}
                is Resource.Success -> {
                    val body = state.data
                    // 200 opens verification with no error, and -22 shows a blocking dialog and
                    // stays here. Any other code still opens verification and passes the code and
                    // message along, e.g. code 409 arrives there as errorCode 409.
                    when(body.code){
                        HttpURLConnection.HTTP_OK ->{
                            navigateToVerification(state.data.ttlOtp, null, null)
                        }
                        -22 -> {
                            showErrorDialog(R.string.save_account_error_title, body.message)
                        }
                        else -> {
                            navigateToVerification(state.data.ttlOtp, state.data.code, state.data.message)
                        }
                    }
                }
                is Resource.Error -> {
                    // Any failure to save the account ends onboarding on the failed status screen.
                    ResultUtils.getErrorMessage(state)
                    val data = state.data
                    navigateToStatusFailedScreen()
                }
                else -> Unit
            }
        }

        viewModel.userProfileLiveData.observe(this) { profile ->
            profile?.let {
                // A non-null profile only pre-fills the field when the view model holds a
                // non-empty email.
                if (viewModel.email.isNotEmpty()) {
                    binding.searchField.setText(viewModel.email)
                }
            } ?: run {
                // A null profile closes this screen through back and opens LoginRegisterActivity;
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance and drops the activities
                // above it.
                val intent = Intent(this, LoginRegisterActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                super.onBackPressed()
                startActivity(intent)
            }
        }

        viewModel.activationStatusLiveData.observe(this) { state ->
            when (state) {
                is Resource.Success -> {
                    state.data
                    // Activation success replaces this screen with the success status screen.
                    navigateToStatusSuccessScreen()
                }

                is Resource.Error -> {
                    val msgError = ResultUtils.getErrorMessage(state)
                    val data = state.data
                    navigateToStatusFailedScreen()
                }
                else -> Unit
            }
        }

        viewModel.verifyEmailLiveData.observe(this) { state ->
            when (state) {
                is Resource.Loading -> {
                    state.data
                }
                is Resource.Success -> {
                    navigateToVerification(state.data.ttlOtp, null, null)
                }
                is Resource.Error -> {
                    val msgError = ResultUtils.getErrorMessage(state)
                    val data = state.data
                    // If the error carries a body, its code and message are handed to the
                    // verification screen; otherwise only a snackbar anchored to the root view is
                    // shown.
                    if (data != null) {
                        navigateToVerification(null, data.code, msgError)
                    } else {
                        customSnackBar.createBuilder(message = msgError).setAnchorView(binding.root).show()
                    }
                }
                else -> Unit
            }
        }

        viewModel.checkExistEmailPhoneLiveData.observe(this) { state ->
            when (state) {
                is Resource.Loading -> {
                    state.data
                }
                is Resource.Success -> {
                    when (state.data?.isExistsEmail) {
                        1 -> binding.searchField.error = getString(R.string.email_already_registered)
                        else -> if(binding.searchField.text.toString().lowercase() != viewModel.email){
                            // Saves with the raw field text; only the OTP path lowercases it.
                            viewModel.saveAccount(binding.searchField.text.toString())
                        } else {
                            viewModel.sendOtpVerification(binding.searchField.text.toString().lowercase())
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun setupObservers() {
        observeViewModel()

    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener { onContinueClicked(it) }
        // Runs the check after every edit, so the button state always follows the current text.
        binding.searchField.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validateEmailInput()
            }
        })
    }

    /**
     * The toolbar up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Membuka layar status aktivasi loyalty dengan hasil gagal.
     */
    private fun navigateToStatusFailedScreen() {
        // CLEAR_TOP with SINGLE_TOP reuses a status screen already in the task, and finish removes
        // this screen so back does not return to it.
        val intent = Intent(this, LoyaltyActivationStatusActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("isSuccess", false)

        }
        startActivity(intent)
        finish()
    }

    /**
     * Membuka layar status aktivasi loyalty dengan hasil berhasil.
     */
    private fun navigateToStatusSuccessScreen() {
        // Same flags and finish as the failed case; only the isSuccess extra differs.
        val intent = Intent(this, LoyaltyActivationStatusActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("isSuccess", true)
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content first inflates the binding, which initViews and the observers rely
        // on.
        setContentView(binding.root)
        // Views and the snackbar are set up before the observers, because LiveData may deliver a
        // stored value as soon as the activity becomes active.
        initViews()
        setupObservers()
    }
}
