/*
 * Runs a registration form whose four text fields and a terms checkbox are copied into
 * RegisterViewModel on every edit, and the submit button is enabled only while isFormValid passes.
 * Submitting pushes the latest inputs into the ViewModel and calls submit(). An observer on the
 * register result then toggles the progress bar and submit button and routes Success to
 * ReferralActivity through registerLauncher. It routes Error to a field error, a dialog or a
 * snackbar. Results from ReferralActivity and from the phone-exists dialog come back through
 * handleRegisterResult and the REQUEST_GO_TO_LOGIN fragment listener, and both can end in
 * navigateToLogin.
 */
package id.evdabex.aca.customer.view.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.binding.ComplaintCreateBinding
import app.ui.feedback.ActionStatus
import app.ui.widget.FailureDialogFragment
import app.result.Resource
import app.result.ResultUtils
import app.util.ViewUtils
import app.util.addSeparatorFormatter
import app.util.makeLinks
import app.viewmodel.RegisterViewModel
import com.google.android.material.appbar.AppBarLayout
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.customer.model.RegisterUser

/**
 * RegisterNewActivity handles the registration flow.
 *
 * Responsibilities:
 * - Managing the registration form UI
 * - Coordinating with RegisterViewModel
 * - Handling validation and user interaction
 * - Navigating to next steps
 */
class RegisterNewActivity : RegisterNewActivityBase() {

    // ViewBinding
    private val binding: ComplaintCreateBinding by lazy {
        // Inflated with no parent on first access, which is the setContentView call in onCreate,
        // so every later binding access sees the same attached view tree.
        ComplaintCreateBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Scoped to this activity, so the form values and register result survive configuration
     * changes and are shared by every method here.
     */
    private val viewModel: RegisterViewModel by viewModels()

    private var loginRequired = false

    // UI Components
    private var snackBar: CustomSnackBarNew? = null

    // Error snackbar
    private val customSnackBar: CustomSnackBar by lazy {
        // Created lazily, only the first time showError falls through to its generic branch.
        CustomSnackBar.SnackBarFactory.createForActivity(this)
    }

    // Activity Result Launchers
    private var registerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleRegisterResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the setup calls below, since they all reach views through binding.
        setContentView(binding.getRoot())
        initializeSnackBar()
        // Registered in onCreate so the phone-exists dialog's result is delivered again after the
        // activity is recreated.
        registerFragmentResultListener()
        setupViews()
        observeViewModel()
        setupListeners()
    }

    private fun registerFragmentResultListener() {
        // Bound to this activity's lifecycle, so a result posted while the activity is stopped
        // waits until it is started again.
        supportFragmentManager.setFragmentResultListener(REQUEST_GO_TO_LOGIN, this) { requestKey, result ->
            onFragmentResult(requestKey, result)
        }
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only the exact value "okay" leads to login; a missing key or any other value leaves the
        // user on the form.
        val action = result.getString("actionResult")
        if (action == "okay") {
            navigateToLogin()
        }
    }

    // ==================== Setup Methods ====================

    private fun initializeSnackBar() {
        snackBar = CustomSnackBarNew.createForActivity(this)
    }

    private fun setupViews() {
        setupToolbar()
        setupInputFields()
        setupTermsCheckbox()
        setupCharacterCounters()
        configureDefaultFocus()
    }

    private fun setupToolbar() {
        val appBarLayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (appBarLayoutParams.behavior == null) {
            // Installs a Behavior when the layout declares none, so the cast below cannot fail on
            // a null behavior.
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }
        val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
        // Refusing drags stops touch gestures on the app bar itself from collapsing or expanding
        // it.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.registerTitle))
        }
    }

    private fun setupInputFields() {
        // The phone field uses this formatter callback instead of textWatcher, so its edits also
        // re-run validation.
        binding.phoneField.addSeparatorFormatter {
            refreshState()
        }
    }

    private fun setupCharacterCounters() {
        binding.emailField.addTextChangedListener(textWatcher)
        binding.messageField.addTextChangedListener(textWatcher)
        binding.nameField.addTextChangedListener(textWatcher)

        // Caps messageField and nameField at MAX_CHAR (100) characters, which is why isFormValid
        // can test for exactly 100; emailField gets no cap here.
        binding.messageField.setFilters(MAX_CHAR)
        binding.nameField.setFilters(MAX_CHAR)
        binding.phoneField.setLengthRange(-1, 17)
    }

    private fun setupTermsCheckbox() {
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckedChanged(buttonView, isChecked)
        }
    }

    private fun configureDefaultFocus() {
        val isEmailFocus = binding.emailField.isFocused
        val isPhoneFocus = binding.phoneField.isFocused
        val isMessageFocus = binding.messageField.isFocused
        val isNameFocus = binding.nameField.isFocused
        // Focuses emailField only when none of the four fields already holds focus, for example
        // after the activity is restored with focus elsewhere.
        if (!isEmailFocus && !isPhoneFocus && !isMessageFocus && !isNameFocus) {
            binding.emailField.requestFocus()
        }
    }

    // ==================== ViewModel Observers ====================

    private fun observeViewModel() {
        viewModel.getRegisterResult().observe(this) { result ->
            when (result) {
                // Loading state - shown while registration in progress
                is Resource.Loading -> {
                    // Clearing focus fires the focus-loss listeners, so tracking events may be
                    // sent as loading begins.
                    binding.container.clearFocus()
                    binding.progressBar.visibility = View.VISIBLE
                    // Hidden rather than gone, so the layout keeps its space and the progress bar
                    // appears in its place.
                    binding.submitButton.visibility = View.INVISIBLE
                }

                // Success state - registration completed
                is Resource.Success -> {
                    // Throws if a Success arrives without data; showSuccess needs a RegisterUser
                    // to pass to the referral screen.
                    val data = result.data!!
                    showSuccess(data)
                }

                // Error state - registration failed
                is Resource.Error -> {
                    // The message text decides the branch taken in showError, so its exact prefix
                    // and value matter.
                    val message = ResultUtils.getErrorMessage(result)
                    val data = result.data
                    showError(data, message)
                }

                // Covers the LiveData having no value yet; nothing changes on screen.
                null -> Unit
            }
        }
    }

    // ==================== Listeners Setup ====================

    private fun setupListeners() {
        setupToolbarListener()
        setupClickableTextListeners()
        setupButtonListener()
        setupFocusListeners()
    }

    private fun setupToolbarListener() {
        binding.toolbar.setNavigationOnClickListener {
            onBackClicked()
        }
    }

    private fun setupClickableTextListeners() {
        val loginSpan = Pair(getString(R.string.loginLinkText), View.OnClickListener {
            onLoginClicked()
        })
        binding.titleText.makeLinks(loginSpan)

        val termsSpan = Pair(getString(R.string.termsLinkText), View.OnClickListener {
            onTermsClicked()
        })
        binding.subtitleText.makeLinks(termsSpan)
    }

    private fun setupButtonListener() {
        binding.submitButton.setOnClickListener {
            onSubmitClicked()
        }
    }

    private fun setupFocusListeners() {
        binding.emailField.setOnFocusChangeListener { view, hasFocus ->
            onEmailFocusChanged(view, hasFocus)
        }
        binding.phoneField.setOnFocusChangeListener { view, hasFocus ->
            onPhoneFocusChanged(view, hasFocus)
        }
        binding.messageField.setOnFocusChangeListener { view, hasFocus ->
            onMessageFocusChanged(view, hasFocus)
        }
        binding.nameField.setOnFocusChangeListener { view, hasFocus ->
            onNameFocusChanged(view, hasFocus)
        }
    }

    private fun showSuccess(data: RegisterUser) {
        binding.progressBar.visibility = View.INVISIBLE
        // Only an explicit false triggers the dialog; null or true go straight to the referral
        // screen.
        if (data.isRefCodeValidWithServer == false) {
            AlertDialog.Builder(this)
                .setMessage(
                    when (data.refType) {
                        // A refType of 1 picks its own message, and every other value, including
                        // null, uses the default text.
                        1 -> getString(R.string.invalidRefCodeTypeOneMessage)
                        else -> getString(R.string.invalidRefCodeDefaultMessage)
                    }
                )
                .setPositiveButton(getString(R.string.continueLabel)) { _, _ ->
                    navigateToReferral(data)
                }
                .setNegativeButton(getString(R.string.cancelLabel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        } else {
            navigateToReferral(data)
        }
        // Restored in both branches, so after cancelling the dialog the user can submit again.
        binding.submitButton.visibility = View.VISIBLE
    }

    // ==================== Error State Handlers ====================

    private fun showError(
        data: RegisterUser?,
        errorMessage: String
    ) {
        binding.progressBar.visibility = View.INVISIBLE
        binding.submitButton.visibility = View.VISIBLE

        when {
            // The text after the prefix becomes the phone field's error, e.g. "PhoneDeleted:Number
            // removed" shows "Number removed".
            errorMessage.startsWith("PhoneDeleted:") -> {
                binding.phoneField.setError(errorMessage.substringAfter("PhoneDeleted:"))
            }
            // Must match exactly; the dialog's result comes back through the REQUEST_GO_TO_LOGIN
            // listener.
            errorMessage == "PhoneExist" -> {
                showPhoneExistDialog()
            }
            else -> {
                customSnackBar.createBuilder(
                    errorMessage,
                    ActionStatus.ACTION_ERROR
                ).setAnchorView(binding.submitButton)
                    .show()
                // Stays disabled until the next edit or checkbox change runs refreshState and
                // re-enables it.
                binding.submitButton.isEnabled = false
            }
        }
    }

    private fun onBackClicked() {
        // Goes through the override below, so the toolbar arrow is also ignored while loading.
        onBackPressed()
    }
    private fun onLoginClicked() {
        // Link taps are ignored while a registration request is loading.
        if (!isLoading()) {
            navigateToLogin()
        }
    }

    private fun onTermsClicked() {
        if (!isLoading()) {
            openTermsAndConditions()
        }
    }

    private fun onSubmitClicked() {
        ViewUtils.hideKeyboard(this)
        // Writes current field values into the ViewModel first, so submit() reads what is on
        // screen.
        saveInputs()
        viewModel.submit()
        // Clearing focus here also fires the focus-loss tracking listeners.
        hideInputMethod()
        getTracker().trackRegisterClicked()
    }

    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val name = binding.emailField.text.toString().trim()
            // Tracks only when at least 3 trimmed characters remain after emailField loses focus.
            if (name.length >= 3) getTracker().trackNameEntered()
        }
    }

    private fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val phone = binding.phoneField.text.toString().trim()
            // Fires once the trimmed phone text reaches 8 characters, counting any separator
            // characters the formatter inserts.
            if (phone.length >= 8) getTracker().trackPhoneEntered()
        }
    }

    private fun onMessageFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val email = binding.messageField.text.toString().trim()
            // The same 8-character trimmed threshold as the phone field, applied to messageField.
            if (email.length >= 8) getTracker().trackPasswordEntered()
        }
    }

    private fun onNameFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val password = binding.nameField.text.toString().trim()
            // nameField reports with its own tracker event under the same 8-character threshold.
            if (password.length >= 8) getTracker().trackPasswordConfirmed()
        }
    }

    private fun hideInputMethod() {
        currentFocus?.let {
            // The safe cast leaves imm null if the service is unavailable, and then the keyboard
            // is left as is.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // Clearing each field triggers its focus-change listener, which can send a tracking event.
        binding.emailField.clearFocus()
        binding.phoneField.clearFocus()
        binding.messageField.clearFocus()
        binding.nameField.clearFocus()
    }

    private fun refreshState() {
        // Saves before validating so the ViewModel always mirrors the fields, even while the form
        // is invalid.
        saveInputs()
        binding.submitButton.isEnabled = isFormValid()
    }

    private fun saveInputs() {
        saveName()
        savePhone()
        saveCredentials()
    }

    private fun saveName() {
        // Trimmed before saving, while saveCredentials stores its two fields untrimmed.
        val name = binding.emailField.text.toString().trim()
        viewModel.getFirstName().setValue(name)
    }

    private fun saveCredentials() {
        val email = binding.messageField.text.toString()
        val password = binding.nameField.text.toString()
        viewModel.getEmail().setValue(email)
        // nameField's text is stored through getPhone().
        viewModel.getPhone().setValue(password)
    }

    private fun savePhone() {
        // The prefix is added to whatever the field holds, e.g. "8123456789" is stored as
        // "628123456789"; an empty field stores "62".
        val phone = "62" + binding.phoneField.text.toString()
        viewModel.getLastName().setValue(phone)
    }

    // ==================== Dialog & SnackBar Methods ====================

    private fun isLoading(): Boolean = ResultUtils.isLoading(viewModel.getRegisterResult().value)

    private fun handleRegisterResult(result: ActivityResult) {
        // Cancelled or other result codes are ignored, and so are unknown actionResult values.
        if (result.resultCode == Activity.RESULT_OK) {
            val actionResult = result.data?.getStringExtra("actionResult")
            when (actionResult) {
                IS_AUTO_LOGIN_FAILED -> navigateToLogin()
                IS_REGISTRATION_FAILED -> showRegistrationFailedSnackBar()
            }
        }
    }

    private fun showRegistrationFailedSnackBar() {
        val message = getString(R.string.registrationFailedMessage)
        // The safe calls skip the snackbar if it was never created.
        snackBar?.createBuilder(message)
            ?.setAnchorView(binding.root)
            ?.setOffset(0)
            ?.showSnackBar()
    }

    /**
     * Displays a dialog indicating that the phone number already exists.
     */
    private fun showPhoneExistDialog() {
        val title = getString(R.string.phoneExistTitle)
        val message = getString(R.string.phoneExistMessage)
        val button = getString(R.string.phoneExistButton)
        // The request key links this dialog's result to the listener set up in
        // registerFragmentResultListener.
        FailureDialogFragment.newInstance(
            title, message, button,
            requestKey = REQUEST_GO_TO_LOGIN
        ).show(supportFragmentManager, "Register Phone Exist BSD")
    }

    private fun openTermsAndConditions() {
        val language = viewModel.getLanguage()
        // Only the language code "in" selects the first page, and every other value uses the
        // second.
        val url = when (language) {
            "in" -> "https://courier.example/id/terms-and-conditions"
            else -> "https://courier.example/en/terms-and-conditions"
        }
        startActivity(Intent(this, WebViewRevampActivity::class.java).apply {
            putExtra("WebViewActivity.INTENT_WEBVIEW_URL", url)
            // SINGLE_TOP avoids stacking a second web view if it is already on top.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
    }

    private fun navigateToReferral(data: RegisterUser) {
        ViewUtils.hideKeyboard(this)
        // Inside apply, this is the intent, so the launcher starts the referral screen and its
        // result returns to handleRegisterResult.
        Intent(this, ReferralActivity::class.java).apply {
            putExtra("type", "register")
            putExtra("regUser", data)
            putExtra("phone_number", data.phoneNo)
            registerLauncher.launch(this)
        }
    }

    private fun navigateToLogin() {
        ViewUtils.hideKeyboard(this)
        Intent(this, LoginNewActivity::class.java).apply {
            // Forwarding the result means any caller waiting on this activity's result gets the
            // login screen's result instead.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
            // Finishing removes the registration screen from the back stack once login is opened.
            finish()
        }
    }

    /**
     * Checks if the registration form is valid.
     * Validates the form on every keystroke and whenever the terms checkbox changes.
     */
    private fun isFormValid(): Boolean {
        // Accumulates failures instead of returning early, so each field's error and helper text
        // is refreshed in one pass.
        var result = true
        val nameStr = binding.emailField.text.toString()
        // The "62" prefix means length 2 is an empty field, so 8 typed characters are needed; e.g.
        // 7 gives length 9 and shows the error.
        val phoneStr = "62${binding.phoneField.text}"
        val emailStr = binding.messageField.text.toString()
        val passwordStr = binding.nameField.text.toString()

        when {
            // An empty field is invalid but shows no error, so an untouched form is not marked
            // red.
            nameStr.isEmpty() -> {
                binding.emailField.setError(null)
                result = false
            }
            nameStr.length < 3 -> {
                binding.emailField.setError(R.string.nameTooShortError)
                result = false
            }
            else -> binding.emailField.setError(null)
        }
        when {
            phoneStr.length <= 2 -> {
                binding.phoneField.setError(null)
                result = false
            }
            phoneStr.length >= 10 -> {
                binding.phoneField.setError(null)
            }
            else -> {
                binding.phoneField.setError(getString(R.string.phoneTooShortError))
                result = false
            }
        }
        when {
            emailStr.isEmpty() -> {
                binding.messageField.setError(null)
                binding.messageField.setHelper(null)
                result = false
            }
            // Fewer than 8 characters shows an error; exactly MAX_CHAR shows the helper, yet the
            // field still counts as valid.
            emailStr.length < 8 -> {
                binding.messageField.setError(getString(R.string.passwordTooShortError))
                result = false
            }
            emailStr.length != MAX_CHAR -> {
                binding.messageField.setError(null)
                binding.messageField.setHelper(null)
            }
            else -> binding.messageField.setHelper(getString(R.string.maxLengthHelper))
        }

        when {
            passwordStr.isEmpty() -> {
                binding.nameField.setError(null)
                binding.nameField.setHelper(null)
                result = false
            }
            // nameField must equal messageField exactly; the comparison is case-sensitive and
            // untrimmed.
            passwordStr != emailStr -> {
                binding.nameField.setError(R.string.passwordMismatchError)
                result = false
            }
            passwordStr.length != MAX_CHAR -> {
                binding.nameField.setError(null)
                binding.nameField.setHelper(null)
            }
            else -> {
                // Unlike messageField, reaching exactly MAX_CHAR here marks the form invalid.
                binding.nameField.setHelper(R.string.maxLengthHelper)
                result = false
            }
        }
        // An unchecked box forces false, but the field errors above have still been updated.
        return if (binding.checkBox.isChecked) result else false
    }

    private fun onTermsCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Clears field focus first, so focus-loss tracking runs before validation.
        hideInputMethod()
        if (isChecked) getTracker().trackTermsAccepted()
        refreshState()
    }

    /**
     * TextWatcher for input fields validation.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Shared by emailField, messageField and nameField; each edit re-saves all inputs and
        // re-validates.
        override fun afterTextChanged(s: Editable) {
            refreshState()
        }
    }

    override fun isHomeOnBackEnabled(): Boolean = loginRequired

    override fun onBackPressed() {
        // Back is swallowed while loading, so the user cannot leave mid-request.
        if (!isLoading()) {
            ViewUtils.hideKeyboard(this)
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The same key is used by the dialog and by the listener, and results are matched on it.
         */
        private const val REQUEST_GO_TO_LOGIN = "id.evdabex.aca.customer.view.ui.RegisterNewActivity.REQUEST_GO_TO_LOGIN"

        /**
         * Serves both as the input filter length and as the exact-length check in isFormValid.
         */
        private const val MAX_CHAR = 100

        /**
         * These are compared against the "actionResult" extra returned by the referral screen.
         */
        private const val IS_AUTO_LOGIN_FAILED = "isAutoLoginFailed"
        private const val IS_REGISTRATION_FAILED = "isRegistrationFailed"
    }
}
