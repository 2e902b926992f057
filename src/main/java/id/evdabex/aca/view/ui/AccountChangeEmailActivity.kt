/*
 * Lets the user type a new email into passwordField and repeat it in emailField, then returns it
 * to the caller once the server says it is unused. Text watchers on both fields run the validators
 * and enable the submit button only when both pass. The button asks ProfileViewModel to check the
 * address, and observers on its results switch between button and progress, show errors, or finish
 * with RESULT_OK and a "newEmail" extra. viewModel.page is a shared flag: 1 after the server
 * reports the address taken, reset to 0 whenever passwordField changes. A null profile sends the
 * user to LoginRegisterActivity.
 */
package id.evdabex.aca.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.databinding.ToolbarFormBinding
import app.util.FormatUtils
import app.util.ViewUtils
import app.viewmodel2.ProfileViewModel
import app.result.Resource
import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.LoginRegisterActivity
import java.util.Locale

class AccountChangeEmailActivity : Hilt_AccountChangeEmailActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later step
     * sees the same views.
     */
    private val binding: ToolbarFormBinding by lazy {
        ToolbarFormBinding.inflate(layoutInflater)
    }

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupTextWatchers()
        observeViewModel()
        setupSubmitButton()
    }

    /**
     * Routes the toolbar up arrow through onBackPressed, so the keyboard is hidden on that path
     * too.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        ViewUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    /**
     * Keeps the app bar from being dragged and sets up the toolbar as the action bar.
     */
    private fun setupToolbar() {
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // setDragCallback needs a Behavior instance, so one is created only when the layout has
        // none.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        (layoutParams.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.text_edit_email)
        }
    }

    private fun setupSubmitButton() {
        clickWithDebounce(binding.button, 600L) {
            ViewUtils.hideKeyboard(this)
            // Sends emailField's text. The button is enabled only when it matches passwordField
            // ignoring case, so this is the same address up to letter case.
            viewModel.checkExistEmailPhone(email = binding.emailField.text.toString())
        }
    }

    private fun setupTextWatchers() {
        binding.passwordField.addTextChangedListener(newEmailWatcher)
        binding.emailField.addTextChangedListener(confirmEmailWatcher)
    }

    private val newEmailWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Any edit to passwordField clears the "already used" flag so the user can retry;
            // edits to emailField do not clear it.
            viewModel.page = 0
            // && short-circuits: when validateNewEmail fails, validateConfirmEmail is not run and
            // emailField keeps its previous error.
            binding.button.isEnabled = validateNewEmail() && validateConfirmEmail()
        }
    }

    private val confirmEmailWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // The order is reversed here, so a failing confirmation leaves passwordField's error
            // as it was.
            binding.button.isEnabled = validateConfirmEmail() && validateNewEmail()
        }
    }

    private fun observeViewModel() {
        viewModel.profile.observe(this) { profile ->
            profile?.also {
                // A non-null profile shows its current email in the footer. Null closes this
                // screen and opens LoginRegisterActivity with CLEAR_TOP and SINGLE_TOP.
                binding.footer.text = it.email
            } ?: run {
                ViewUtils.hideKeyboard(this)
                val intent = Intent(this, LoginRegisterActivity::class.java)
                    .apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        )
                    }
                // Calls the superclass directly because the keyboard was already hidden just
                // above.
                super.onBackPressed()
                startActivity(intent)
            }
        }
        viewModel.emailPhoneCheck.observe(this) {
            it?.apply {
                if (this is Resource.Loading) {
                    showProgress()
                }
                if (this is Resource.Success) {
                    showSubmitState()
                    // Only exactly 0 counts as free; null data or any other value takes the "used"
                    // branch. The returned text comes from passwordField as typed, not lowercased.
                    if (this.data?.isExistsEmail == 0) {
                        val newEmail = binding.passwordField.text.toString()
                        intent.putExtra("newEmail", newEmail)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        viewModel.page = 1
                        binding.passwordField.error = getString(R.string.text_email_used)
                    }
                }
                if (this is Resource.Error) {
                    showSubmitState()
                    with(ViewUtils) {
                        showSnackbar(binding.root, exception.message.orEmpty())
                    }
                }
            }
        }
    }

    private fun validateNewEmail(): Boolean {
        // Lowercased with Locale.ROOT so the checks do not depend on device language. Branches run
        // in order: empty clears the error silently, then bad format, then the page == 1 "used"
        // flag.
        val email = binding.passwordField.text.toString().lowercase(Locale.ROOT)
        return if (email.isEmpty()) {
            binding.passwordField.error = null
            false
        } else if (!FormatUtils.instance.isValidEmail(email)) {
            binding.passwordField.error = getString(R.string.inline_email_invalid)
            binding.button.isEnabled = false
            false
        } else if (viewModel.page == 1) {
            binding.passwordField.error = getString(R.string.text_email_used)
            false
        } else {
            binding.passwordField.error = null
            true
        }
    }

    private fun validateConfirmEmail(): Boolean {
        val newEmail = binding.emailField.text.toString().lowercase(Locale.ROOT)
        val confirmEmail = binding.passwordField.text.toString().lowercase(Locale.ROOT)
        return if (newEmail.isEmpty()) {
            binding.emailField.error = null
            binding.emailField.setHelper(null)
            false
        } else if (newEmail != confirmEmail) {
            binding.emailField.error = getString(R.string.inline_email_not_match)
            false
        } else {
            binding.emailField.error = null
            binding.emailField.setHelper(null)
            true
        }
    }

    /**
     * This and showProgress always leave exactly one of button and progress visible.
     */
    private fun showSubmitState() {
        binding.button.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
    }

    private fun showProgress() {
        binding.button.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }
}
