/*
 * Copies the form into the view model's inputs on each submit, asks it to check the phone and
 * e-mail, and lets the existEmailPhoneResult observer either mark the taken fields or open the
 * referral step. openReferral builds the user from those same inputs, not from the fields, so it
 * needs a submit to have run first.
 */
package id.evdabex.aca.customer.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.result.Resource
import app.result.ResultUtils
import app.ui.binding.ScrollFormBinding
import app.util.ViewUtils
import app.util.makeLinks
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.customer.viewmodel.RegisterWithEmailViewModel

/**
 * Registration with an e-mail address as well as the phone number: name, phone, e-mail, password
 * and an optional referral code. RegisterWithEmailViewModel asks the server whether the phone or the
 * e-mail is already taken; when neither is, the referral step opens with the new user, marked as
 * coming from the e-mail registration so the code goes out by e-mail.
 */
@AndroidEntryPoint
class RegisterWithEmailActivity : RegisterWithEmailActivityBase() {

    private val binding: ScrollFormBinding by lazy { ScrollFormBinding.inflate(layoutInflater, null, false)!! }

    private val viewModel: RegisterWithEmailViewModel by viewModels()

    private val snackBar: CustomSnackBar by lazy { CustomSnackBar.createForActivity(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.registerTitle)
        }
        binding.button.setOnClickListener { submit() }
        // The login link text inside the title becomes clickable and opens the login screen.
        binding.titleText.makeLinks(Pair(getString(R.string.loginLinkText), View.OnClickListener { openLogin() }))
        viewModel.existEmailPhoneResult.observe(this) { result ->
            when (result) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> {
                    showLoading(false)
                    val exist = result.data
                    // A nonzero flag shows the server's message on the field; zero clears any
                    // error left by an earlier submit.
                    binding.phoneField.setError(if (exist.isExistsPhone != 0) exist.msgExistPhone else null)
                    binding.emailField.setError(if (exist.isExistsEmail != 0) exist.msgExistEmail else null)
                    // The flow goes on only when both flags are 0; for example, phone 0 and e-mail
                    // 1 keeps the user here with only the e-mail error shown.
                    if (exist.isExistsPhone == 0 && exist.isExistsEmail == 0) openReferral()
                }
                is Resource.Error -> {
                    showLoading(false)
                    snackBar.createBuilder(ResultUtils.getErrorMessage(result)).setAnchorView(binding.button).show()
                }
                null -> Unit
            }
        }
    }

    private fun submit() {
        ViewUtils.hideKeyboard(this)
        viewModel.nameInput.value = binding.nameField.text.toString().trim()
        // The field holds the number without the "62" country code.
        viewModel.phoneInput.value = "62" + binding.phoneField.text.toString()
        viewModel.emailInput.value = binding.emailField.text.toString().trim()
        viewModel.passwordInput.value = binding.addressField.text.toString()
        viewModel.refCodeInput.value = binding.codeField.text.toString().trim()
        // The check reads the inputs set just above, so the copying must come before this call.
        viewModel.checkExistPhoneEmail()
    }

    private fun showLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.button.isEnabled = !loading
    }

    private fun openReferral() {
        // Carries the trimmed values and the "62"-prefixed phone of the last submit. This screen
        // stays open, so Back from the referral step returns to the filled form.
        val user = RegisterUser(
            name = viewModel.nameInput.value,
            phoneNo = viewModel.phoneInput.value,
            email = viewModel.emailInput.value,
            password = viewModel.passwordInput.value,
            refCode = viewModel.refCodeInput.value
        )
        startActivity(
            Intent(this, ReferralActivity::class.java)
                .putExtra("type", "register")
                .putExtra("regUser", user)
                .putExtra("phone_number", user.phoneNo)
                .putExtra("isFromRegisterEmail", true)
        )
    }

    private fun openLogin() {
        ViewUtils.hideKeyboard(this)
        // FORWARD_RESULT passes the result this screen's caller is waiting for on to the login
        // screen, and SINGLE_TOP reuses a login screen already on top; finishing drops the
        // registration form.
        startActivity(Intent(this, LoginNewActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the system Back.
        onBackPressed()
        return true
    }
}
