/*
 * Screen where a signed-in user changes their password, with a link that starts a forgot-password
 * OTP flow instead. Every edit in the three text fields re-runs validation, which updates the
 * field hints and enables submit only when emailField is filled, messageField has at least 8
 * characters and nameField equals messageField. Submit opens a confirmation dialog, and a "yes"
 * answer calls viewModel.changePassword. The changePasswordStatus LiveData then drives the
 * spinner, the success dialog and the error snackbar. Dialog answers come back as fragment results
 * keyed by the companion tags, and back navigation and the forgot link do nothing while a request
 * is loading.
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
import app.ui.binding.ComplaintFormBinding
import app.ui.widget.ActionDialogFactory
import app.ui.widget.SuccessDialogFactory
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.model.ForgotPassword
import app.result.Resource
import app.result.ResultUtils
import app.util.AppConstants
import app.util.FormatUtils
import app.util.ViewUtils
import app.viewmodel.ChangePasswordViewModel

class ChangePasswordNewActivity : HiltChangePasswordBaseActivity() {

    private val binding by lazy {
        ComplaintFormBinding.inflate(layoutInflater)
    }
    private val viewModel : ChangePasswordViewModel by viewModels()

    private var snackBar : CustomSnackBar? = null

    /**
     * Any text change in any watched field re-checks the whole form, so the button state and every
     * hint stay in step with the current input.
     */
    private val textWatcher: TextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            binding.submitButton.isEnabled = isFormValid()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private fun initInputs(){
        setupToolbar()
        binding.messageField.setFilters(100)
        binding.nameField.setFilters(100)
        binding.emailField.addTextChangedListener(textWatcher)
        binding.messageField.addTextChangedListener(textWatcher)
        binding.nameField.addTextChangedListener(textWatcher)
        // Starts disabled because the watcher only runs after the first edit.
        binding.submitButton.isEnabled = false
    }

    /**
     * Empty nameField clears its hints and fails without showing an error. Any exact match with
     * messageField passes. A mismatch such as "abc12345" against "abc1234" puts the mismatch error
     * on nameField.
     */
    private fun validateConfirmPassword(): Boolean{
        if(!binding.nameField.text.isNullOrEmpty()){
            if(binding.nameField.text.toString() == binding.messageField.text.toString()){
                if (binding.nameField.text?.length == 100){
                    binding.messageField.error = null
                    binding.messageField.helper = getString(R.string.maxLengthHelper)
                } else{
                    binding.nameField.error = null
                    binding.nameField.helper = null
                }
                return true
            } else{
                binding.nameField.error = getString(R.string.passwordMismatchError)
                binding.nameField.helper = null
                return false
            }
        } else {
            binding.nameField.error = null
            binding.nameField.helper = null
            return false
        }
    }

    /**
     * The text of emailField is passed as the first argument of changePassword and needs only to
     * be non-empty.
     */
    private fun isOldPasswordFilled(): Boolean{
        return !binding.emailField.text.isNullOrEmpty()
    }

    /**
     * Traced by length: 0 clears the hints and fails, 5 shows the too-short error and fails, 100
     * passes with the max-length helper, and 8 to 99 passes with the hints cleared.
     */
    private fun validateNewPassword(): Boolean{
        return if(!binding.messageField.text.isNullOrEmpty()){
            if (binding.messageField.text?.length?: 0 < 8){
                binding.messageField.error = getString(R.string.passwordTooShortError)
                binding.messageField.helper = null
                false
            } else if (binding.messageField.text?.length == 100) {
                binding.messageField.error = null
                binding.messageField.helper = getString(R.string.maxLengthHelper)
                true
            }
            else {
                binding.messageField.error = null
                binding.messageField.helper = null
                true
            }
        } else{
            binding.messageField.error = null
            binding.messageField.helper = null
            false
        }
    }

    // Later checks only run (and update their field hints) once the earlier ones pass
    private fun isFormValid(): Boolean{
        return isOldPasswordFilled() && validateNewPassword() && validateConfirmPassword()
    }

    private fun showChangePasswordDialog(){
        // The first two entries of the string array supply the dialog's two action labels, and
        // TAG_DIALOG_CHANGE is the key that its answer is delivered under.
        val dialog = ActionDialogFactory.newInstance(
            TAG_DIALOG_CHANGE,
            getString(R.string.changePasswordConfirmMessage),
            applicationContext.resources.getStringArray(R.array.changePasswordDialogActions)[0],
            applicationContext.resources.getStringArray(R.array.changePasswordDialogActions)[1]
        )
        dialog.show(supportFragmentManager, "Change Password")
    }
    private fun showChangeSuccessDialog(){
        // The requestKey ties the dismissal of this dialog to the listener that navigates to the
        // main screen.
        val dialog = SuccessDialogFactory.newInstance(
            getString(R.string.changePasswordSuccessTitle),
            getString(R.string.changePasswordSuccessMessage),
            requestKey = TAG_SUCCESS_DIALOG_CHANGE
        )
        dialog.show(supportFragmentManager, "Change Password Success")
    }

    private fun showForgotPasswordDialog() {
        // The phone number is shown masked and prefixed with "+" in the confirmation text.
        val phoneNo = viewModel.phoneNumber
        val dialog = ActionDialogFactory.newInstance(
            TAG_DIALOG_FORGOT,
            getString(R.string.forgotPasswordConfirmMessage, "+" + FormatUtils.instance.maskPhone(phoneNo)),
            applicationContext.resources.getStringArray(R.array.forgotPasswordDialogActions)[0],
            applicationContext.resources.getStringArray(R.array.forgotPasswordDialogActions)[1]
        )
        dialog.show(supportFragmentManager, "Forgot Password from Setting")

    }

    private fun observeState(){
        viewModel.changePasswordStatus.observe(this) { changePassword ->
            if (changePassword == null) {
                return@observe
            }

            if (changePassword is Resource.Loading) {
                // set state to loading
                binding.scrollView.clearFocus()
                binding.submitButton.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
            }

            if (changePassword is Resource.Success) {
                // The submit button stays invisible after success, so it cannot be pressed again
                // before the success dialog leads away.
                binding.progressBar.visibility = View.GONE
                showChangeSuccessDialog()
            }

            if (changePassword is Resource.Error) {
                var message = ResultUtils.getErrorMessage(changePassword)
                // The error's data field carries a numeric code, and the codes -4 and -22 replace
                // the generic message with their own strings.
                val errorCode = changePassword.data

                binding.submitButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE

                if (errorCode == -4) {
                    message = getString(R.string.errorCodeMinus4Message)
                } else if (errorCode == -22) {
                    message = getString(R.string.errorCodeMinus22Message)
                }
                // The snackbar is anchored to the button, which is visible again at this point.
                snackBar?.createBuilder(message)
                    ?.setAnchorView(binding.submitButton)
                    ?.show()
            }
        }
    }

    /**
     * The listeners are bound to this activity's lifecycle and keyed by the same tags that the
     * dialogs are created with. A result that arrives under a key with no listener here is not
     * acted on.
     */
    private fun registerResultListeners(){
        supportFragmentManager.setFragmentResultListener(
            TAG_SUCCESS_DIALOG_CHANGE, this
        ) { _: String, bundle: Bundle ->
            if (bundle.getString("actionResult") == "dismiss") {
                // Only the "dismiss" action of the success dialog leaves the screen.
                navigateToMain()
            }
        }
        supportFragmentManager.setFragmentResultListener(
            TAG_DIALOG_CHANGE, this
        ) { _: String, bundle: Bundle ->
            if (bundle.getString("actionResult") == "yes") {

                // The emailField and nameField texts are read when the confirmation arrives, not
                // when submit was tapped.
                viewModel.changePassword(binding.emailField.text.toString(), binding.nameField.text.toString())
            }
        }
        supportFragmentManager.setFragmentResultListener(
            TAG_DIALOG_FORGOT, this
        ) { _: String, bundle: Bundle ->
            if (bundle.getString("actionResult") == "yes") {
                // Read when the dialog answers: the view model loads the phone number in the background.
                val phoneNo = viewModel.phoneNumber
                // The phone number goes to the OTP screen twice, once inside ForgotPassword with
                // empty other fields and once as its own extra.
                val intentOtp = Intent(this, OtpNewActivity::class.java)
                    .putExtra("type", "forgotLoggedIn")
                    .putExtra("forgotUser", ForgotPassword(phoneNo, "", ""))
                    .putExtra("phone_number", phoneNo)
                    .putExtra("otpType", AppConstants.AuthFlowType.FORGOT_PASS)

                startActivity(intentOtp)
            }
        }
    }

    private fun navigateToMain(){
        // The target is named by class string, and NEW_TASK together with CLEAR_TASK removes this
        // screen and everything beneath it, so back cannot return to the form.
        val intent = Intent()
            .setClassName(this, "id.evdabex.aca.view.ui.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    private fun setupToolbar() {

        // The cast requires the app bar to sit directly in a CoordinatorLayout. A Behavior is
        // created if the layout gave none, so the drag callback always has one to attach to.
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            // Returning false keeps the user from collapsing the app bar by dragging it.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.changePasswordTitle)
        }
    }

    private fun setupClickListeners(){
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.submitButton.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            showChangePasswordDialog()
        }

        binding.subtitleText.setOnClickListener {
            // The forgot-password link is ignored while a change request is in flight.
            if(!ResultUtils.isLoading(viewModel.changePasswordStatus.value)) {
                ViewUtils.hideKeyboard(this)
                showForgotPasswordDialog()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // While loading, the back press is swallowed, so the request's outcome is always seen on
        // this screen.
        if (!ResultUtils.isLoading(viewModel.changePasswordStatus.value)) {
            ViewUtils.hideKeyboard(this)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the snackbar is created for this activity.
        setContentView(binding.root)
        snackBar = CustomSnackBar.createForActivity(this)

        initInputs()
        // Listeners are registered on every create, so dialog answers still reach the activity
        // after it is recreated.
        registerResultListeners()
        observeState()
        setupClickListeners()
    }


    companion object {

        /**
         * These strings serve as the dialog identifiers and as the fragment-result request keys.
         */
        private const val TAG_DIALOG_CHANGE = "id.evdabex.aca.customer.view.ui.ChangePasswordNewActivity.CHANGE_PASSWORD"
        private const val TAG_DIALOG_FORGOT = "id.evdabex.aca.customer.view.ui.ChangePasswordNewActivity.FORGOT_PASSWORD"
        private const val TAG_SUCCESS_DIALOG_CHANGE = "id.evdabex.aca.customer.view.ui.ChangePasswordNewActivity.CHANGE_PASSWORD_SUCCESS"
    }
}
