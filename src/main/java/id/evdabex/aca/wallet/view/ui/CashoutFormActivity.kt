/*
 * Collects a cash-out request. The bank comes back from BankActivity through pickBank, and the
 * holder details, account number and amount come from the form. onSaveClicked checks all of them
 * before it opens the password sheet. The sheet's result arrives under the "cashout" key and calls
 * submit, which builds a RequestCashout for CashoutViewModel. cashoutResult then disables the save
 * button while loading, closes the screen with RESULT_OK on success, or shows the error text on
 * failure. Only the chosen bank is kept across recreation, through onSaveInstanceState and
 * onCreate.
 */
package id.evdabex.aca.wallet.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.FormBinding
import app.result.Resource
import app.util.FormatUtils
import app.util.ViewUtils
import app.wallet.viewmodel.CashoutViewModel
import id.evdabex.aca.R
import id.evdabex.aca.interactor_wallet.uimodel.CashoutBank
import id.evdabex.aca.interactor_wallet.uimodel.RequestCashout

/**
 * Cash-out of the refund balance to a bank account: the bank is picked on BankActivity, the
 * password is asked in a bottom sheet, and the request goes through CashoutViewModel.
 */
class CashoutFormActivity : CashoutFormHiltActivity() {

    /**
     * Sets the content view on first access, so it must not be touched before super.onCreate; the
     * first use inside onCreate is what inflates the layout.
     */
    private val binding: FormBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_cashout_form)
    }

    private val viewModel: CashoutViewModel by viewModels()

    /**
     * Bank chosen on BankActivity; null until one is picked, and submit does nothing while it
     * stays null.
     */
    private var bank: CashoutBank? = null

    /**
     * Registered at construction, as the result API requires before the activity starts. A
     * cancelled pick, or a result without the "paramBank" extra, keeps the previous bank.
     */
    private val pickBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val picked = result.data?.getParcelableExtra<CashoutBank>("paramBank")
        if (result.resultCode == Activity.RESULT_OK && picked != null) {
            bank = picked
            binding.addressField.setText(picked.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bank = savedInstanceState?.getParcelable<CashoutBank>("bank")
        bank?.let { binding.addressField.setText(it.name) }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.tab_cashout)
        binding.titleText.text = getString(R.string.tab_cashout)
        binding.subtitleText.text = getString(R.string.label_minimum_cashout, getString(R.string.format_currency, FormatUtils.instance.formatThousands(viewModel.minCashout.toString(), "")))
        binding.nameField.hint = getString(R.string.cashout_hint_name)
        binding.phoneField.hint = getString(R.string.cashout_hint_phone)
        binding.emailField.hint = getString(R.string.cashout_hint_email)
        binding.addressField.hint = getString(R.string.cashout_hint_bank)
        // The form's generic fields are reused: addressField holds the bank, cityField the account
        // number and noteField the account name, and submit reads them in that sense.
        binding.cityField.hint = getString(R.string.cashout_hint_account_no)
        binding.noteField.hint = getString(R.string.cashout_hint_account_name)
        binding.inputLayout.hint = getString(R.string.cashout_hint_amount)
        // The bank is not typed: tapping its field opens the bank list.
        binding.addressField.editText?.apply {
            isFocusable = false
            setOnClickListener { pickBank.launch(Intent(this@CashoutFormActivity, BankActivity::class.java)) }
        }
        binding.cancelButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener(::onSaveClicked)
        // Same key as the one the password sheet is created with in onSaveClicked; a result
        // without a password submits an empty string.
        supportFragmentManager.setFragmentResultListener("cashout", this) { _, result ->
            submit(result.getString("password") ?: "")
        }
        viewModel.cashoutResult.observe(this) { result ->
            binding.saveButton.isEnabled = result !is Resource.Loading
            when (result) {
                is Resource.Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Resource.Error -> showError(result.exception.message ?: getString(R.string.cashout_form_incomplete))
                else -> {}
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("bank", bank)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun onSaveClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        ViewUtils.hideKeyboard(this)
        val fields = listOf(binding.nameField, binding.phoneField, binding.emailField, binding.cityField, binding.noteField)
        val amount = binding.amountInput.currencyDouble
        // A missing bank, any blank text field, or an amount below the minimum is rejected. For
        // example, with a minimum of 50000, an amount of 40000 or an empty amount (0.0) fails.
        // Only a passing form reaches the password sheet.
        if (bank == null || fields.any { it.text.isNullOrBlank() } || amount <= 0.0 || amount < viewModel.minCashout) {
            showError(getString(R.string.cashout_form_incomplete))
            return
        }
        binding.errorText.isVisible = false
        PasswordBottomSheetFragment.newInstance("cashout").show(supportFragmentManager, "password")
    }

    private fun submit(password: String) {
        val picked = bank ?: return
        // The arguments go in this order: password, phone, name, email, bank name and id, account
        // name, account number, amount. The amount is read again here and truncated, so 75000.9 is
        // sent as "75000".
        viewModel.submitCashout(
            RequestCashout(
                password,
                binding.phoneField.text.toString().trim(),
                binding.nameField.text.toString().trim(),
                binding.emailField.text.toString().trim(),
                picked.name,
                picked.id,
                binding.noteField.text.toString().trim(),
                binding.cityField.text.toString().trim(),
                binding.amountInput.currencyDouble.toLong().toString()
            )
        )
    }

    private fun showError(message: String) {
        binding.errorText.text = message
        binding.errorText.isVisible = true
    }
}
