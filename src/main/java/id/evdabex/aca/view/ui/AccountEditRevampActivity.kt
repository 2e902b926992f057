/*
 * Lets the signed-in user edit their profile (name, birthday, gender, email) and verify their
 * email, mostly by driving LinkAccountViewModel and reacting to its LiveData states. onCreate
 * wires fragment-result listeners, observers, input listeners and views; the ViewModel then pushes
 * profile data into the fields, and each field edit goes back to the ViewModel and re-runs
 * validateInputs to enable or disable the submit button. The submit button either saves directly,
 * when the email is already verified, or first runs checkPhoneExists on the email and saves only
 * on a clean result. A successful save either finishes with RESULT_OK or opens email verification,
 * whose result can finish the screen too. Back, quit, change-email and delete-account choices go
 * through dialog fragments and return here by fragment-result request keys.
 */
package id.evdabex.aca.view.ui

import adapter.EcommerceIconAdapter
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContentFormBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.AccountLinkedActivity
import id.evdabex.aca.customer.view.ui.DeleteAccountActivity
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import java.util.Calendar
import app.result.Resource
import app.result.ResultUtils
import app.result.getData
import app.util.FormatUtils
import app.util.ViewUtils
import app.util.DialogsKt
import app.util.showMessageDialogWithDefaults
import app.viewmodel2.LinkAccountViewModel
import app.ui.widget.ActionDialogFactory
import app.ui.widget.ActionSheetFragment

/**
 * Activity untuk mengedit informasi akun.
 *
 * Activity ini menyediakan functionality untuk:
 * - Edit informasi dasar akun (nama, email, phone, gender, birthday)
 * - Validasi form input dengan real-time feedback
 * - Email verification flow
 * - Account linking functionality
 * - Date picker integration
 * - SnackBar messaging system
 * - Progress indication untuk proses submit
 * - Tracking event analytics
 */
@AndroidEntryPoint
class AccountEditRevampActivity : Hilt_AccountEditRevampActivity() {

    /**
     * These strings are fragment-result request keys, not integer request codes; each must match
     * the key given to its dialog and the one registered in registerFragmentListeners, or the
     * dialog's answer is never received.
     */
    companion object {
        /** Request code untuk email change flow */
        private const val REQUEST_CHANGE_EMAIL = "id.evdabex.aca.view.ui.AccountEditRevampActivity.REQUEST_CHANGE_EMAIL"

        /** Request code untuk account deletion */
        private const val REQUEST_DELETE_ACCOUNT = "id.evdabex.aca.view.ui.AccountEditRevampActivity.REQUEST_DELETE_ACCOUNT"
    }

    /**
     * View binding dengan lazy initialization.
     */
    private val binding by lazy { ContentFormBinding.inflate(layoutInflater) }

    /**
     * Property untuk accessing EcommerceIconAdapter dari RecyclerView.
     *
     * @return EcommerceIconAdapter casted dari adapter RecyclerView
     */
    private val EcommerceAdapter get() = binding.rvPackageList.adapter as EcommerceIconAdapter

    /** Custom SnackBar untuk error messaging */
    private lateinit var customSnackBar: CustomSnackBar

    /** Dialog progress indicator */
    private lateinit var dialog: AlertDialog

    /** ViewModel menggunakan lazy delegation */
    private val viewModel: LinkAccountViewModel by viewModels()

    /**
     * TextWatcher untuk real-time form validation.
     * Memvalidasi input dan update state button submit.
     */
    private val afterTextWatcher: TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // This watcher is attached to the name, birthday and email fields in setupViews, so
            // any edit in any of the three re-validates the whole form, not just the edited field.
            override fun afterTextChanged(editable: Editable?) {
                // validateInputs also sets or clears the error styling on the fields as a side
                // effect, so the styling follows each keystroke.
                val isValid = validateInputs()
                binding.button.isEnabled = isValid
            }
        }

    /**
     * Launcher untuk email verification activity result.
     * Handle success/limit state dari proses verifikasi email.
     */
    private val emailVerificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // isLimit from the verification screen disables titleFillInfo, the control that starts
            // email verification through checkEmailExists; a missing extra counts as false and
            // leaves it enabled.
            val isLimit = result.data?.getBooleanExtra("isLimit", false) ?: false
            binding.titleFillInfo.isEnabled = !isLimit
            // On success the verification screen's message is copied into this activity's own
            // intent under actionResult, and that intent is handed back to the caller with
            // RESULT_OK.
            val isSuccess = result.data?.getBooleanExtra("isSuccess", false) ?: false
            if (isSuccess) {
                result.data?.getStringExtra("successMessage")?.let {
                    intent.putExtra("actionResult", it)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Any other OK result, such as leaving verification without success, reloads the
                // verification status so the emailVerifiedState observer can redraw the email
                // section.
                viewModel.checkEmailVerified()
            }
        }
    }

    /**
     * Launcher untuk change email activity result.
     * Handle email change completion dan update UI.
     */
    private val changeEmailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing newEmail becomes an empty string; setText fires the email watchers, so
            // setNewEmail and validateInputs run with the new value.
            val newEmail = result.data?.getStringExtra("newEmail").orEmpty()
            binding.nameInputMail.setText(newEmail)
        }
    }

    /**
     * Method lifecycle onCreate untuk initialize activity.
     * Mengatur content view, fragment listeners, observers, event handling, dan view setup.
     *
     * @param savedInstanceState Bundle berisi state yang disimpan sebelumnya
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered before setupViews creates customSnackBar and dialog; that works
        // because LiveData delivers values only once the activity is at least STARTED, which is
        // after onCreate returns, so the lateinit fields are set by then.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        registerFragmentListeners()
        observeViewModel()
        setupListeners()
        setupViews()
    }

    /**
     * Handle navigation up button press (toolbar back button).
     *
     * @return true jika event di-handle
     */
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow goes through the same quit confirmation as the system back button.
        onBackPressed()
        return true
    }

    /**
     * Override back button handling dengan konfirmasi dialog.
     * Menampilkan dialog konfirmasi untuk mencegah kehilangan data.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This does not leave the screen; it only shows the dialog, and leaving happens in the
        // requestQuitNoSave listener when the answer is "yes".
        ViewUtils.hideKeyboard(this)
        showQuitConfirmation(
            getString(R.string.message_profile_cancel),
            getString(R.string.action_yes_continue),
            getString(R.string.action_no_cancel)
        )
    }

    /**
     * Setup event listeners untuk various UI actions.
     * Handle phone input, email input, date picker, gender selection, dan navigation buttons.
     */
    private fun setupListeners() {
        // The nameInputPhone field holds the user's name (profileState fills it from it.name), so
        // its text is sent to setName; the validation watcher is added to the same field later in
        // setupViews.
        binding.nameInputPhone.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setName(s?.toString().orEmpty())
                }
            }
        )
        binding.nameInputMail.apply {
            // The label colour is captured once, before any focus or validation change, so losing
            // focus always restores that starting colour, even after validation turned it
            // brickRed.
            val captionColor = binding.topLabel.currentTextColor
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.topLabel.setTextColor(ContextCompat.getColor(this@AccountEditRevampActivity, R.color.colorPrimary))
                } else {
                    binding.topLabel.setTextColor(captionColor)
                }
            }
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Each edit of the email field is pushed to the ViewModel as the new
                        // email; this also fires for text set by the observers and by
                        // changeEmailLauncher.
                        viewModel.setNewEmail(s?.toString().orEmpty())
                    }
                }
            )
        }
        binding.nameInput.apply {
            // The nameInput field holds the birthday and is not typed into here; a tap opens the
            // date picker, whose result reaches the field through setBirthday and birthdayState.
            clickWithDebounce(this, 600L) {
                ViewUtils.hideKeyboard(this@AccountEditRevampActivity)
                showDatePicker()
            }
        }
        binding.viaPickupRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val radio = findViewById<RadioButton>(checkedId)
            // Each radio button's tag holds the gender value sent to the ViewModel; the listener
            // also fires when profileState checks a button programmatically.
            viewModel.setGender(radio.tag.toString())
        }
        binding.button.apply {
            clickWithDebounce(this, 600L) {
                ViewUtils.hideKeyboard(this@AccountEditRevampActivity)
                // With a verified email the save goes straight to saveAccount; in every other
                // case, including a null or non-success state, the email is checked first.
                val emailInfo = ResultUtils.getData(viewModel.emailVerifiedState.value)
                if (emailInfo?.isVerify == true) {
                    viewModel.saveAccount()
                } else {
                    // checkPhoneExists receives the email text; its result is handled in the
                    // phoneExistState observer, which calls saveAccount only when isExistsEmail is
                    // 0.
                    viewModel.checkPhoneExists(binding.nameInputMail.text.toString())
                }
            }
        }
        binding.titleFillInfo.apply {
            clickWithDebounce(this, 600L) {
                ViewUtils.hideKeyboard(this@AccountEditRevampActivity)
                // Starts the verify-email chain: emailExistState, then verifyEmail, then
                // verifyEmailState, then the verification screen.
                viewModel.checkEmailExists(binding.nameInputMail.text.toString())
            }
        }
        clickWithDebounce(binding.infoLayout, 600L) {
            // The account-link entry is tracked before AccountLinkedActivity is started; this row
            // is shown only while accLinkingEnabledState is true.
            moeEventHelper.trackAccountLinkEntry(AnalyticsTracker.EntryPoint.EditProfileEntryPoint.instance)
            startActivity(Intent(this, AccountLinkedActivity::class.java))
        }
        clickWithDebounce(binding.backImage, 600L) {
            onBackPressed()
        }
        clickWithDebounce(binding.closeImage, 600L) {
            // The sheet answers through REQUEST_DELETE_ACCOUNT; only the answer "go" opens
            // DeleteAccountActivity.
            ActionSheetFragment.newInstance(
                title = getString(R.string.delete_account_title),
                navigation = getString(R.string.delete_account_message),
                requestKey = REQUEST_DELETE_ACCOUNT,
            ).show(supportFragmentManager, "Delete account entry")
        }
    }

    /**
     * Inisialisasi dan setup views dan UI components.
     * Membuat CustomSnackBar, Dialog, add TextWatcher, dan setup RecyclerView.
     */
    private fun setupViews() {
        // These two objects must exist before any observer runs, because the observers show
        // snackbars and the ecommerce loading dialog through them.
        customSnackBar = CustomSnackBar(this)
        dialog = ViewUtils.createTransparentActivityDialog(this)
        // Added after the ViewModel-feeding watchers from setupListeners, so on each edit the
        // ViewModel is updated before validation runs on the same text.
        binding.nameInputMail.addTextChangedListener(afterTextWatcher)
        binding.nameInput.addTextChangedListener(afterTextWatcher)
        binding.nameInputPhone.addTextChangedListener(afterTextWatcher)

        // The EcommerceAdapter getter casts this adapter, so it can be used only after this
        // assignment.
        binding.rvPackageList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = EcommerceIconAdapter() // Set the adapter to the RecyclerView
        }
    }

    /**
     * Setup observers untuk ViewModel LiveData.
     * Handle changes dalam state proses account editing dan menampilkan appropriate UI feedback.
     */
    private fun observeViewModel() {
        // The save result covers three outcomes on success: code -22 blocks with an error dialog,
        // any other code except 200 shows a neutral snackbar, and 200 either finishes or goes on
        // to email verification.
        viewModel.saveAccountState.observe(
            this
        ) {
            it.let {
                // Loading only shows the progress bar; the button expansion for this flow is done
                // by the phoneExistState Loading branch that comes before saveAccount.
                if (it is Resource.Loading) {
                    val data = it.getData()
                    binding.progressBar.visibility = View.VISIBLE
                }
                if (it is Resource.Success) {
                    val data = it.data
                    moeEventHelper.trackEditAccountSave()
                    binding.button.animateCollapse()
                    binding.progressBar.visibility = View.GONE
                    // Clearing the state stops a later observer, such as after recreation, from
                    // replaying this success and finishing again; the null value matches none of
                    // the branches here.
                    viewModel.saveAccountState.value = null
                    // The server message is stored on the activity's own intent so it reaches the
                    // caller when setResult passes that intent.
                    intent.putExtra("actionResult", data.message)
                    // Code -22 also disables titleFillInfo, so email verification cannot be
                    // started again from this screen.
                    if (data.code == -22) {
                        binding.titleFillInfo.isEnabled = false
                        showErrorDialog(R.string.message_access_title, data.message)
                    } else if (data.code != 200) {
                        customSnackBar.createBuilder(
                            data.message,
                            ActionStatus.ACTION_NEUTRAL
                        ).setAnchorView(binding.root).show()
                    } else {
                        // When emailValidState is true the save is followed by email verification,
                        // with a missing ttlOtp sent as 0; otherwise the screen returns RESULT_OK
                        // at once.
                        if (viewModel.emailValidState.value == true) {
                            openEmailVerification(data.ttlOtp ?: 0)
                        } else {
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
                // A failed save collapses the button and hides the progress bar so the user can
                // submit again.
                if (it is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(it)
                    val data = it.getData()
                    binding.button.animateCollapse()
                    binding.progressBar.visibility = View.GONE
                    customSnackBar.createBuilder(message)
                        .setAnchorView(binding.root)
                        .show()
                }
            }
        }
        // titleFillInfo is disabled while the email check runs and re-enabled on success, so it
        // cannot start overlapping checks.
        viewModel.emailExistState.observe(this) {
            it.let {
                if (it is Resource.Loading) {
                    val data = it.getData()
                    binding.titleFillInfo.isEnabled = false
                }
                if (it is Resource.Success) {
                    val data = it.data
                    binding.titleFillInfo.isEnabled = true
                    // Only isExistsEmail == 0 counts as free; any other value, and also a null
                    // data, shows the "email registered" error on the email field.
                    if (data?.isExistsEmail == 0) {
                        val verifyState = viewModel.verifyEmailState.value
                        // A verification request is sent only when the previous one did not
                        // succeed, so a repeated tap after a successful send does not request
                        // another code.
                        if (!ResultUtils.isSuccess(verifyState)) {
                            viewModel.verifyEmail(binding.nameInputMail.text.toString())
                        }
                    } else {
                        // This styling matches the invalid-email styling in validateInputs;
                        // validateInputs restores the normal background on the next edit of a
                        // valid address.
                        binding.textNumberError.visibility = View.VISIBLE
                        binding.textNumberError.text = getString(R.string.email_registered)
                        binding.topLabel.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.brickRed
                            )
                        )
                        binding.nameInputMail.background =
                            ContextCompat.getDrawable(this, R.drawable.bg_edit_text_error)
                    }
                }
                if (it is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(it)
                    val data = it.getData()
                    binding.titleFillInfo.isEnabled = false
                    customSnackBar.createBuilder(message)
                        .setAnchorView(binding.root)
                        .show()
                }
            }
        }

        // Loading expands the button and shows progress for the whole check-then-save sequence;
        // they are reset only by a failure here or by the saveAccountState result.
        viewModel.phoneExistState.observe(this) {
            it.let {
                if (it is Resource.Loading) {
                    val data = it.getData()
                    binding.button.animateExpand()
                    binding.progressBar.visibility = View.VISIBLE
                }
                if (it is Resource.Success) {
                    val data = it.data
                    // A free result goes straight on to saveAccount, so the button stays in its
                    // loading look until saveAccountState reports back.
                    if (data?.isExistsEmail == 0) {
                        viewModel.saveAccount()
                    } else {
                        // A taken email ends the sequence here, so the loading look is undone
                        // before the error is shown.
                        binding.button.animateCollapse()
                        binding.progressBar.visibility = View.GONE
                        binding.textNumberError.visibility = View.VISIBLE
                        binding.textNumberError.text = getString(R.string.email_registered)
                        binding.topLabel.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.brickRed
                            )
                        )
                        binding.nameInputMail.background =
                            ContextCompat.getDrawable(this, R.drawable.bg_edit_text_error)
                    }
                }
                if (it is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(it)
                    val data = it.getData()
                    binding.button.animateCollapse()
                    binding.progressBar.visibility = View.GONE
                    customSnackBar.createBuilder(message)
                        .setAnchorView(binding.root)
                        .show()
                }
            }
        }

        // A null profile is taken as no signed-in user and sends the user to LoginRegisterActivity
        // instead of filling the form.
        viewModel.profileState.observe(this) {
            if (it != null) {
                // Each setText below fires the field watchers, so the ViewModel values and the
                // submit button's enabled state are updated from the loaded profile.
                binding.nameInputPhone.setText(it.name.trim())
                binding.txVia1.text = it.phoneNo
                binding.nameInputMail.setText(it.email)
                // Only "female" selects radioVia1; "male" and any other value, including an empty
                // one, select radioVia2.
                val genderId = when (it.gender) {
                    "female" -> binding.radioVia1.id
                    "male" -> binding.radioVia2.id
                    else -> binding.radioVia2.id
                }
                // The empty-email dialog is shown on every non-null profile emission whose email
                // is empty.
                showEmptyEmailDialog(it)
                // Checking the radio fires the group listener, so the gender from the profile is
                // written back to the ViewModel through the button's tag.
                binding.viaPickupRadioGroup.check(genderId)
            } else {
                // FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses an existing LoginRegisterActivity
                // in the task and clears the activities above it.
                val intent = Intent(this, LoginRegisterActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The parent's onBackPressed is called directly so this screen closes without the
                // quit confirmation that the override would show.
                super.onBackPressed()
                startActivity(intent)
            }
        }
        viewModel.birthdayState.observe(this) {
            // An empty or null birthday leaves the field as it is, so a cleared birthday in the
            // ViewModel does not blank the shown date.
            if (!it.isNullOrEmpty()) binding.nameInput.setText(it)
        }
        // While this status loads, the submit button is hidden, so it cannot be pressed before the
        // button handler can read emailVerifiedState.
        viewModel.emailVerifiedState.observe(this) {
            it.let {
                if (it is Resource.Loading) {
                    val data = it.getData()
                    binding.button.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                if (it is Resource.Success) {
                    val data = it.data
                    binding.button.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    // Three layouts: verified shows titleInfoPickup; unverified with no email
                    // hides all three views; unverified with an email shows topNotes and the
                    // titleFillInfo verify control.
                    if (data.isVerify) {
                        binding.titleInfoPickup.visibility = View.VISIBLE
                        binding.topNotes.visibility = View.GONE
                        binding.titleFillInfo.visibility = View.GONE
                    } else {
                        if (data.email.isEmpty()) {
                            binding.titleInfoPickup.visibility = View.GONE
                            binding.topNotes.visibility = View.GONE
                            binding.titleFillInfo.visibility = View.GONE
                        } else {
                            binding.titleInfoPickup.visibility = View.GONE
                            binding.topNotes.visibility = View.VISIBLE
                            binding.titleFillInfo.visibility = View.VISIBLE
                        }
                    }
                    // Setting the text here fires the email watchers, so setNewEmail and
                    // validation run with the loaded address.
                    binding.nameInputMail.apply {
                        setText(data.email)

                        // Update UI interaksi berdasarkan keberadaan email
                        if (data.email.isNotEmpty()) {
                            // With an email on file the field is read-only; tapping it asks for
                            // confirmation, and a "yes" opens AccountChangeEmailActivity.
                            isClickable = true
                            isCursorVisible = false
                            isFocusable = false
                            isFocusableInTouchMode = false

                            clickWithDebounce(this, 600L) {
                                showChangeEmailConfirmation()
                            }
                        } else {
                            // With no email on file the field becomes editable, and the
                            // change-email click handler from an earlier emission is removed.
                            isClickable = true
                            isCursorVisible = true
                            isFocusable = true
                            isFocusableInTouchMode = true

                            setOnClickListener(null)
                        }
                    }
                }
                if (it is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(it)
                    val data = it.getData()
                    binding.button.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    customSnackBar.createBuilder(message)
                        .setAnchorView(binding.root)
                        .show()
                }
            }
        }
        // A true value with a savedEmail hides the verify control and shows only topNotes; a false
        // value changes nothing here.
        viewModel.emailValidState.observe(this) {
            if (it && viewModel.savedEmail.isNotEmpty()) {
                binding.titleInfoPickup.visibility = View.GONE
                binding.topNotes.visibility = View.VISIBLE
                binding.titleFillInfo.visibility = View.GONE
            }
        }
        // titleFillInfo stays disabled after a successful send, so a second code cannot be
        // requested while verification is open.
        viewModel.verifyEmailState.observe(this) {
            it.let {
                if (it is Resource.Loading) {
                    binding.titleFillInfo.isEnabled = false
                }
                // A missing ttlOtp is passed to the verification screen as 0.
                if (it is Resource.Success) {
                    val data = it.data
                    binding.titleFillInfo.isEnabled = false
                    openEmailVerification(data.ttlOtp ?: 0)
                }
                if (it is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(it)
                    val data = it.getData()
                    // Status -22 in the error data blocks verification with an error dialog and
                    // keeps titleFillInfo disabled; any other error re-enables it for a retry.
                    if (data?.status == -22) {
                        binding.titleFillInfo.isEnabled = false
                        showErrorDialog(R.string.message_access_title, message)
                    } else {
                        binding.titleFillInfo.isEnabled = true
                        customSnackBar.createBuilder(message)
                            .setAnchorView(binding.root)
                            .show()
                    }
                }
            }
        }
        // A linked account shows the email input layout; an unlinked one shows the linking option
        // layout instead.
        viewModel.accountLinkedState.observe(this) {
            binding.apply {
                layoutOption.visibility = if (it) View.GONE else View.VISIBLE
                inputEmailLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // The transparent dialog created in setupViews covers the screen while the list loads and
        // is dismissed on success or error.
        viewModel.ecommerceListState.observe(this) {
            it.let {
                if (it is Resource.Loading) {
                    val data = it.getData()
                    dialog.show()
                }
                if (it is Resource.Success) {
                    val data = it.data
                    dialog.dismiss()
                    if (data.isNotEmpty()) {
                        // At most four brand icons are shown; a Success with an empty list leaves
                        // the adapter and the "more" text unchanged.
                        EcommerceAdapter.submitList(data.take(4))
                        // The rest are counted in the text instead: 7 items show 4 icons with "3";
                        // 2 items show both and "0", because coerceAtLeast stops a negative count.
                        val remainingCount = (data.size - 4).coerceAtLeast(0) // Menghitung sisa item
                        binding.textViaPickup.text = getString(R.string.info_and_x_more_brand, remainingCount.toString())
                    }
                }
                if (it is Resource.Error) {
                    val message = ResultUtils.getErrorMessage(it)
                    val data = it.getData()
                    dialog.dismiss()
                    customSnackBar.createBuilder(message)
                        .setAnchorView(binding.root)
                        .show()
                }
            }
        }

        // The account-linking row is shown only while the ViewModel enables linking.
        viewModel.accLinkingEnabledState.observe(this) {
            binding.infoLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Register listeners untuk fragment-based dialog communication.
     * Setup fragment result listeners untuk quit confirmation, email change, dan account deletion.
     */
    private fun registerFragmentListeners() {
        // The "requestQuitNoSave" key must match the one passed to ActionDialogFactory in
        // showQuitConfirmation.
        supportFragmentManager.setFragmentResultListener(
            "requestQuitNoSave",
            this
        ) { _, bundle ->
            val result = bundle.getString("actionResult")
            if (result == "yes") {
                // The parent's onBackPressed is used because this class's override would only show
                // the quit dialog again.
                super.onBackPressed()
            }
        }
        // Only the answer "yes" from showChangeEmailConfirmation opens the change-email screen;
        // other answers are ignored.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_CHANGE_EMAIL,
            this
        ) { _, bundle ->
            val result = bundle.getString("actionResult")
            if (result == "yes") openChangeEmail()
        }
        // The delete sheet answers with "go" rather than "yes"; any other value leaves the screen
        // as it is.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_DELETE_ACCOUNT,
            this
        ) { _, bundle ->
            val result = bundle.getString("actionResult")
            if (result == "go") openDeleteAccount()
        }
    }

    /**
     * Validate form inputs untuk memastikan data complete dan valid.
     * Melakukan validasi untuk phone, name, dan email fields.
     *
     * @return true jika semua input valid, false jika ada error
     */
    private fun validateInputs(): Boolean {
        // Every check runs even after one fails, so all fields get their error styling in the same
        // pass.
        var isValid = true

        // Get input texts
        val phone = binding.nameInputPhone.text.toString()
        val name = binding.nameInput.text.toString()
        val email = binding.nameInputMail.text.toString()

        // Validasi Phone: tidak boleh kosong dan minimal 3 karakter
        if (phone.isBlank()) {
            // The nameInputPhone field holds the name: blank text fails with the blank message,
            // and non-blank text shorter than three characters, for example "Al" with length 2,
            // fails with the minimum-length message.
            binding.nameInputPhone.error =
                this.getString(R.string.message_text_field_cannot_be_blank)
            isValid = false
        } else if (phone.length < 3) {
            binding.nameInputPhone.error =
                this.getString(R.string.message_full_name_minimum_3_characters)
            isValid = false
        } else {
            binding.nameInputPhone.error = null
        }

        // Birthday: hapus error jika sudah diisi
        if (name.isNotBlank()) {
            // The birthday field never makes the form invalid; non-blank text only clears its
            // error and hides voucherCodePrefix.
            binding.voucherCodePrefix.visibility = View.GONE
            binding.nameInput.error = null
        }

        // Validasi Email: wajib diisi dan harus valid
        if (email.isEmpty()) {
            // An empty email makes the form invalid but shows no error, so an untouched field is
            // not marked red.
            binding.textNumberError.visibility = View.GONE
            isValid = false
        } else if (!FormatUtils.instance.isValidEmail(email)) {
            // The invalid-email styling is the same as the "email registered" styling in the
            // observers; the valid branch resets the background but leaves topLabel's colour
            // unchanged.
            binding.textNumberError.text = this.getString(R.string.message_email_valid)
            binding.textNumberError.visibility = View.VISIBLE
            binding.topLabel.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.brickRed
                )
            )
            binding.nameInputMail.background =
                ContextCompat.getDrawable(this, R.drawable.bg_edit_text_error)
            isValid = false
        } else {
            binding.textNumberError.visibility = View.GONE
            binding.nameInputMail.background =
                ContextCompat.getDrawable(this, R.drawable.bg_edit_text_normal)
        }

        // Returned to afterTextWatcher, which sets the submit button's enabled state from it.
        return isValid
    }

    /**
     * Shows a dismiss-only message dialog asking for an email; it is called for each non-null
     * profile and does nothing when the email is filled.
     */
    private fun showEmptyEmailDialog(user: UserProfile) {
        if (user.email.isEmpty()) {
            val message = this.getString(R.string.message_empty_email)
            val title = this.getString(R.string.title_empty_email)
            showMessageDialogWithDefaults(this, message, false, true, getString(R.string.action_gotit), title = title)
        }
    }

    /** Function untuk open activity change email */
    private fun openChangeEmail() {
        // Goes through changeEmailLauncher, so a RESULT_OK return puts the newEmail extra into the
        // email field.
        val intent = Intent(this, AccountChangeEmailActivity::class.java)
        changeEmailLauncher.launch(intent)
    }

    /** Function untuk open activity delete account */
    private fun openDeleteAccount() {
        // FLAG_ACTIVITY_SINGLE_TOP stops a second DeleteAccountActivity from being started if one
        // is already on top.
        startActivity(Intent(this, DeleteAccountActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    /**
     * Function untuk open activity email verification.
     * @param ttlOtp: masa berlaku OTP.
     */
    private fun openEmailVerification(ttlOtp: Int) {
        // The email sent is the one currently in the field, not the ViewModel's saved copy, so it
        // must be filled before this is called.
        val intent = Intent(this, AccountEmailVerificationActivity::class.java).apply {
            putExtra("email", binding.nameInputMail.text.toString())
            putExtra("ttlOtp", ttlOtp)
        }
        // The result is handled by emailVerificationLauncher, which may finish this screen with
        // RESULT_OK.
        emailVerificationLauncher.launch(intent)
    }

    /**
     * Show quit confirmation dialog sebelum keluar dari activity.
     *
     * @param confirmationInfo Pesan konfirmasi yang ditampilkan
     * @param btnYesText Text untuk button konfirmasi positif
     * @param btnNoText Text untuk button negatif
     */
    private fun showQuitConfirmation(
        confirmationInfo: String,
        btnYesText: String,
        btnNoText: String
    ) {
        // The dialog answers under "requestQuitNoSave", and only "yes" closes the screen through
        // the listener in registerFragmentListeners.
        val instance = ActionDialogFactory.newInstance(
            "requestQuitNoSave",
            confirmationInfo,
            btnYesText,
            btnNoText
        )
        instance.show(supportFragmentManager, "Confirm Quit No Save")
    }

    /**
     * Asks the user to confirm before changing an email already on file; the answer returns under
     * REQUEST_CHANGE_EMAIL.
     */
    private fun showChangeEmailConfirmation() {
        val title = getString(R.string.info_make_sure_email_is_correct)
        // Index 0 of action_array is the confirm label and index 1 the cancel label, so the array
        // must hold at least two entries.
        val btnYesText = applicationContext.resources.getStringArray(R.array.action_array)[0]
        val btnNoText = applicationContext.resources.getStringArray(R.array.action_array)[1]
        val instance = ActionDialogFactory.newInstance(
            REQUEST_CHANGE_EMAIL,
            title,
            btnYesText,
            btnNoText
        )
        instance.show(supportFragmentManager, "Change Email")
    }

    /**
     * Opens a date picker that starts at the current birthday when one is set, or at today when
     * the field is empty.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()

        val date = if (binding.nameInput.text.isNullOrEmpty()) {
            null
        } else {
            // The field text must be in dd/MM/yyyy form, the same pattern the picker callback
            // writes back.
            FormatUtils.instance.parseDate(binding.nameInput.text.toString(), "dd/MM/yyyy", null)!!
        }
        date?.let {
            calendar.time = it
        }

        // Calendar months and DatePickerDialog months both count from 0, so "05/03/1990" opens at
        // year 1990, month index 2, day 5 and comes back in the same form.
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // The chosen date goes to setBirthday and reaches the field only through the
                // birthdayState observer, which also fires the validation watcher.
                val formattedDate = FormatUtils.instance.formatDate(calendar.getTime(), "dd/MM/yyyy", null)
                viewModel.setBirthday(formattedDate)
            },
            calendar.get(Calendar.YEAR), // Tahun awal saat picker dibuka
            calendar.get(Calendar.MONTH), // Bulan awal saat picker dibuka
            calendar.get(Calendar.DAY_OF_MONTH) // Hari awal saat picker dibuka
        )
        // The picker's result is used only through the callback above; closing it without a choice
        // changes nothing.
        datePickerDialog.show()
    }

    /**
     * Show error dialog untuk critical errors.
     *
     * @param title Judul error dialog
     * @param message Pesan error yang detail
     */
    private fun showErrorDialog(title: Int, message: String?) {
        // Shown for code or status -22 from saving or email verification; its only labelled button
        // uses the action_gotit string.
        DialogsKt.showAlertDialog(
            this, getString(title),
            message,
            false,
            false,
            getString(R.string.action_gotit),
            null, null, null, false, null
        )
    }
}
