/*
 * Fills the claimer and bank fields of a claim, keeping each value and its validity flag in
 * ClaimSubmitViewModel; every edit re-checks isFormValid to enable the next button. The bank list
 * arrives through the view model's isLoading stream after submitClaim, and a picked bank returns
 * through the activity result registered in pickBank. Going on rebuilds the claim from the
 * arguments and the view model's values.
 */
package id.evdabex.aca.customer.feature.insurance.createInsurance.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.claim.submit.ClaimSubmitViewModel
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import app.ui.binding.FormBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField
import id.evdabex.aca.customer.view.ui.insurance.BankInsuranceActivity
import id.evdabex.aca.interactor_customer.uimodel.BankListData
import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit

/**
 * The second create-claim step: the claimer and the bank account the claim is paid to. It gets the
 * claim of the details step under "create_insurance_claim_submit" (ClaimSubmitViewModel reads it),
 * loads the banks, lets the bank be picked in BankInsuranceActivity, and passes the filled claim on to
 * the attachment step as JSON with its claim type, waybill and bank code.
 */
@AndroidEntryPoint
class CreateClaimBankDetailsFragment : Hilt_CreateClaimBankDetailsFragment() {
    private val viewModel by viewModels<ClaimSubmitViewModel>()
    private var binding: FormBinding? = null
    /**
     * Throws outside the view's lifetime; only view-lifecycle code and its listeners use it.
     */
    private val requireBinding get() = binding!!
    private var snackBar: CustomSnackBar? = null
    /**
     * Empty until the bank load succeeds; openBankList starts the load again instead of opening an
     * empty list.
     */
    private var banks: List<BankListData> = emptyList()
    /**
     * Set only when a bank is picked here, so it stays empty when bankName was already filled in
     * the view model.
     */
    private var bankCode = ""

    // The bank picked in BankInsuranceActivity comes back under "paramBank".
    private val pickBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val bank = result.data?.getSerializableExtra("paramBank") as? BankListData
        // A cancelled pick or a missing extra keeps the earlier bank.
        if (result.resultCode == Activity.RESULT_OK && bank != null) {
            bankCode = bank.bankCode
            viewModel.bankName = bank.bankName
            // The bank field has no text watcher, so its flag is set here.
            viewModel._isBankValid.value = true
            binding?.inputField5?.setText(bank.bankName)
            updateNextButton()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.createClaimTitle)
        }
        requireBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        requireBinding.titleText.text = getString(R.string.claimBankTitle)
        requireBinding.subtitleText.text = getString(R.string.claimBankSubtitle)
        requireBinding.footerText.text = getString(R.string.claimBankNote)
        setupFields()
        observeBanks()
        // Starts the bank load; its result reaches observeBanks.
        viewModel.submitClaim()
    }

    private fun setupFields() {
        val b = requireBinding
        // The waybill and the claim type come from the details step and can't be changed here.
        b.inputField1.hint = getString(R.string.claimAwbHint)
        b.inputField1.setText(viewModel.awbNumber)
        b.inputField1.isEnabled = false
        viewModel._isAwbValid.value = viewModel.awbNumber.isNotBlank()
        b.inputField2.hint = getString(R.string.claimTypeHint)
        // The shown claim type prefers the name the previous step left in its saved state, but
        // validity is still judged on viewModel.claimType.
        b.inputField2.setText(findNavController().previousBackStackEntry?.savedStateHandle?.get<String>("claimTypeName") ?: viewModel.claimType)
        b.inputField2.isEnabled = false
        viewModel._isClaimTypeValid.value = viewModel.claimType.isNotBlank()

        watch(b.inputField3, R.string.claimerNameHint, viewModel.claimerName) {
            viewModel.claimerName = it
            viewModel._isClaimerNameValid.value = it.isNotBlank()
        }
        watch(b.inputField4, R.string.claimEmailHint, viewModel.email) {
            viewModel.email = it
            viewModel._isEmailValid.value = Patterns.EMAIL_ADDRESS.matcher(it).matches()
        }
        b.inputField5.hint = getString(R.string.claimBankHint)
        b.inputField5.setText(viewModel.bankName)
        viewModel._isBankValid.value = viewModel.bankName.isNotBlank()
        // The bank is picked from the list, not typed.
        b.inputField5.editText?.apply {
            // Not focusable, so a tap opens the bank list instead of the keyboard.
            isFocusable = false
            setOnClickListener { openBankList() }
        }
        watch(b.inputField6, R.string.claimBankAccountHint, viewModel.bankAccount) {
            viewModel.bankAccount = it
            // At least five characters, all of them digits: "12345" passes, while "1234" and
            // "12a45" fail.
            viewModel._isBankAccountValid.value = it.length >= 5 && it.all(Char::isDigit)
        }
        b.primaryButton.text = getString(R.string.claimNext)
        b.primaryButton.setOnClickListener { goToAttachments() }
        b.secondaryButton.text = getString(R.string.claimBack)
        b.secondaryButton.setOnClickListener { findNavController().navigateUp() }
        // Sets the button for the values restored above, before any edit.
        updateNextButton()
    }

    private fun watch(field: CustomTextField, hint: Int, value: String, onChange: (String) -> Unit) {
        field.hint = getString(hint)
        // The text is set before the listener is added, and onChange runs once by hand, so the
        // flags match the restored values and the initial setText reaches no listener.
        field.setText(value)
        onChange(value)
        field.addAfterTextChangedListener {
            onChange(it.toString())
            updateNextButton()
        }
    }

    private fun observeBanks() {
        // On success, items that are not BankListData are dropped and data that is not a list
        // gives no banks; an error shows a snack bar anchored to the next button.
        viewModel.isLoading.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> banks = (result.data as? List<*>)?.filterIsInstance<BankListData>() ?: emptyList()
                is Resource.Error -> snackBar?.createBuilder(getErrorMessage(result))?.setAnchorView(requireBinding.primaryButton)?.show()
                else -> {}
            }
        }
    }

    private fun openBankList() {
        // With no banks yet, the load is started again and the tap does nothing more; a later tap
        // opens the list.
        if (banks.isEmpty()) {
            viewModel.submitClaim()
            return
        }
        // The banks are sent as an ArrayList copy under "bankList".
        pickBank.launch(Intent(requireContext(), BankInsuranceActivity::class.java).putExtra("bankList", ArrayList(banks)))
    }

    private fun updateNextButton() {
        binding?.primaryButton?.isEnabled = viewModel.isFormValid()
    }

    private fun goToAttachments() {
        // Returns without navigating while isFormValid is false.
        if (!viewModel.isFormValid()) return
        val claim = requireArguments().getParcelable<CreateInsuranceClaimSubmit>("create_insurance_claim_submit")
        // Without the details-step claim, the note and phone fall back to the view model and the
        // customer id falls back to an empty string; the account name is the claimer's name.
        val submit = CreateInsuranceClaimSubmit(
            awbNumber = viewModel.awbNumber,
            claimType = viewModel.claimType,
            incidentNote = claim?.incidentNote ?: viewModel.remark,
            phoneNumber = claim?.phoneNumber ?: viewModel.phone,
            claimerName = viewModel.claimerName,
            email = viewModel.email,
            bankName = viewModel.bankName,
            bankAccount = viewModel.bankAccount,
            customerId = claim?.customerId ?: "",
            accountName = viewModel.claimerName
        )
        moeEventHelper.trackInsuranceClaimBank(submit.awbNumber, bankCode, submit.claimType)
        // The claim is passed as JSON, with its type, waybill and bankCode as separate arguments.
        findNavController().navigate(
            CreateClaimBankDetailsFragmentDirections.actionToCreateClaimAttachments(
                Gson().toJson(submit), submit.claimType, submit.awbNumber, bankCode
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both drops the view and snack bar references once the view is gone.
        binding = null
        snackBar = null
    }
}
