package id.evdabex.aca.order.view.ui.createorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.customer.adapter.GetDistrictByCodeUseCase
import app.databinding3.SwitchFormBinding
import app.result.Resource
import app.result.ResultUtils
import app.ui.feedback.ActionTone
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.common.utils.ui.textfield.CustomTextField
import id.evdabex.aca.customer.view.ui.AddressBookTabRevampActivity
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_order.uimodel.OrderSenderRecipientInfo
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.order.viewmodel.createorder.SenderRecipientDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selectlocation.RewardItemModel

/**
 * The sender's (or a recipient's) details of an order or a solrelix template: the contact is
 * picked from the address book and checked for coverage; phone, address, postal code and note
 * can be changed; the result goes back to the opening screen under this class's result keys
 * (the keys the address screens use too).
 */
@AndroidEntryPoint
class SenderRecipientDetailsFragment : Hilt_SenderRecipientDetailsFragment() {

    companion object {
        private const val RESULT = "id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment"
        private const val RESULT_KEY = "$RESULT.RESULT_KEY"
        private const val RESULT_DETAIL = "$RESULT.senderRecipientDetail"
        private const val RESULT_SAVED = "$RESULT.isSaved"

        /** The opening screen's listener: the chosen detail, and whether it was saved to the address book. */
        fun registerListener(fragment: Fragment, listener: (SenderRecipientDetail?, Boolean) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(RESULT_KEY, fragment) { _, bundle ->
                listener(bundle.getParcelable(RESULT_DETAIL), bundle.getBoolean(RESULT_SAVED))
            }
        }

        /**
         * The v2 recipient screen's listener (RecipientDetailFragment): the detail, whether it was saved, and whether the
         * screen is to check it again; the screens that answer under these keys (this one, the contact form) ask no check.
         */
        fun registerResultListener(fragment: Fragment, listener: (SenderRecipientDetail?, Boolean, Boolean) -> Unit) {
            registerListener(fragment) { detail, saved -> listener(detail, saved, false) }
        }
    }

    private var binding: SwitchFormBinding? = null
    private val requireBinding get() = binding!!
    private val viewModel: SenderRecipientDetailsViewModel by viewModels()
    private var snackBar: CustomSnackBarNew? = null
    /** The name in the form (the view model keeps the form's other values). */
    private var name = ""

    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<AddressDetail>("address")?.let { address ->
                // A smartbox stays the place: the contact gives its name and phone.
                val current = viewModel.senderRecipientDetailLiveData.value
                if (current is SenderRecipientDetail.SenderNorviNo || current is SenderRecipientDetail.RecipientNorviNo) {
                    viewModel.senderRecipientDetailLiveData.value = withInfo(current, current.orderSenderRecipientInfo.copy(name = address.name, phone = address.phone))
                    return@let
                }
                viewModel.cityName = listOf(address.district, address.city).filter { it.isNotEmpty() }.joinToString(", ")
                viewModel.checkAddress(address)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwitchFormBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBarNew.createForFragment(this)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackBar = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding
        val isSender = viewModel.senderOrRecipient == "data_sender"
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(if (isSender) R.string.srd_sender_title else R.string.srd_recipient_title)
        }
        binding.toolbar.setNavigationOnClickListener { actionWithDebounce { findNavController().popBackStack() } }

        // The fields' captions are their hints (the layout's); the name field's helper says where a contact comes from.
        binding.thirdField.setHelper(R.string.srd_contact_hint)
        binding.labelOne.setText(R.string.srd_save_address)
        binding.labelFour.visibility = View.GONE
        binding.enableSwitch.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.saveButton.setText(R.string.save)

        binding.thirdField.clickWithDebounce { openAddressBook() }
        // The place line opens the map where the graph has it (the create-order graph).
        binding.labelTwo.clickWithDebounce { openMap() }
        // The map's smartbox card hands back no place: the smartboxes are listed to pick one.
        SelectLocationViaMapFragment.setResultListener(this) { picked ->
            if (picked is RewardItemModel.Detail) placePicked(picked.senderRecipientDetail) else openNorviNo()
        }
        NorviNoFragment.setResultListener(this) { placePicked(it) }
        watch(binding.thirdField) { name = it }
        watch(binding.fifthField) { viewModel.senderPhone = it }
        watch(binding.secondField) { viewModel.senderAddress = it }
        watch(binding.fourthField) { viewModel.postalCode = it }
        watch(binding.firstField) { viewModel.senderNotes = it }
        binding.saveButton.clickWithDebounce { submit() }

        viewModel.senderRecipientDetailLiveData.observe(viewLifecycleOwner) { detail -> showDetail(detail) }
        viewModel.coverageResult.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            when (result) {
                is Resource.Success -> {
                    val detail = result.data.first
                    if (detail != null) viewModel.senderRecipientDetailLiveData.value = detail
                    else showError(getString(R.string.srd_not_covered))
                }
                is Resource.Error -> showError(ResultUtils.getErrorMessage(result))
                else -> {}
            }
            // Handled once: the form's view coming back (from the map or the smartboxes) doesn't take the answer again over a later pick.
            if (result is Resource.Success || result is Resource.Error) viewModel.coverageResult.value = null
        }
        viewModel.senderRecipientResult.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            when (result) {
                is Resource.Success -> result.data.first?.let { deliver(it, true) }
                is Resource.Error -> showError(ResultUtils.getErrorMessage(result))
                else -> {}
            }
        }
    }

    private fun openAddressBook() {
        addressLauncher.launch(Intent(requireContext(), AddressBookTabRevampActivity::class.java).apply {
            putExtra("actionFrom", "createOrder")
            putExtra("dataFrom", viewModel.senderOrRecipient)
            putExtra("selectedAddressId", viewModel.senderRecipientDetailLiveData.value?.orderSenderRecipientInfo?.idAddressBook)
        })
    }

    private fun openMap() {
        val navController = findNavController()
        if (navController.currentDestination?.getAction(R.id.actionFromSenderRecipientDetailsToSelectLocationViaMap) == null) return
        val info = viewModel.senderRecipientDetailLiveData.value?.orderSenderRecipientInfo
        navController.navigate(CreateOrderDirections.toSelectLocationViaMap(viewModel.senderOrRecipient, info?.geoloc.orEmpty(),
            info?.title.orEmpty(), info?.address.orEmpty(), viewModel.position, info?.districtCode.orEmpty(),
            viewModel.senderDistrictCode, viewModel.orderBundle))
    }

    private fun openNorviNo() {
        val info = viewModel.senderRecipientDetailLiveData.value?.orderSenderRecipientInfo
        findNavController().navigate(CreateOrderDirections.toNorviNo(viewModel.position, viewModel.senderOrRecipient,
            viewModel.senderDistrictCode, info?.geoloc.orEmpty(), viewModel.orderBundle))
    }

    /**
     * A place picked on the map or a smartbox picked from the list: its address, coordinates, district and postal code go into the
     * form (updateSenderRecipient keeps the form's phone); the name in the form stays.
     */
    private fun placePicked(picked: SenderRecipientDetail) {
        val info = picked.orderSenderRecipientInfo.copy(name = name.ifEmpty { picked.orderSenderRecipientInfo.name })
        viewModel.senderAddress = info.address
        viewModel.cityName = ""
        viewModel.updateSenderRecipient(withInfo(picked, info))
    }

    private fun withInfo(detail: SenderRecipientDetail, info: OrderSenderRecipientInfo) = when (detail) {
        is SenderRecipientDetail.Sender -> SenderRecipientDetail.Sender(info)
        is SenderRecipientDetail.Recipient -> SenderRecipientDetail.Recipient(info)
        is SenderRecipientDetail.SenderNorviNo -> SenderRecipientDetail.SenderNorviNo(info)
        is SenderRecipientDetail.RecipientNorviNo -> SenderRecipientDetail.RecipientNorviNo(info)
    }

    /** Fills the form from a detail; a detail that names a district is placed there (the place line shows its name). */
    private fun showDetail(detail: SenderRecipientDetail?) {
        val info = detail?.orderSenderRecipientInfo ?: return
        if (viewModel.cityName.isEmpty()) viewLifecycleOwner.lifecycleScope.launch {
            val district = withContext(Dispatchers.IO) { GetDistrictByCodeUseCase()(info.districtCode) } ?: return@launch
            viewModel.cityName = "${district.name}, ${district.cityName}"
            binding?.labelTwo?.text = viewModel.cityName
            refreshSubmit()
        }
        val binding = requireBinding
        binding.thirdField.setText(info.name)
        binding.fifthField.setText(info.phone)
        binding.secondField.setText(info.address)
        binding.fourthField.setText(info.postalCode)
        binding.firstField.setText(info.note)
        binding.labelTwo.text = viewModel.cityName
        refreshSubmit()
    }

    private fun watch(field: CustomTextField, onText: (String) -> Unit) {
        field.addAfterTextChangedListener {
            onText(it.toString().trim())
            refreshSubmit()
        }
    }

    private fun refreshSubmit() {
        binding?.saveButton?.isEnabled = viewModel.senderRecipientDetailLiveData.value != null && viewModel.isFormValid()
    }

    /** Saved to the address book when asked; otherwise the form's values go back as they are. */
    private fun submit() {
        val detail = viewModel.senderRecipientDetailLiveData.value ?: return
        val info = detail.orderSenderRecipientInfo.copy(
            name = name, phone = viewModel.senderPhone, address = viewModel.senderAddress,
            postalCode = viewModel.postalCode, note = viewModel.senderNotes
        )
        if (requireBinding.rememberCheckBox.isChecked) {
            // The view model saves the detail it holds, with the name given here.
            viewModel.senderRecipientDetailLiveData.value = withInfo(detail, info)
            viewModel.saveSenderRecipient()
        } else {
            deliver(withInfo(detail, info), false)
        }
    }

    private fun deliver(detail: SenderRecipientDetail, saved: Boolean) {
        // Opened from the smartbox list (a new smartbox order), the smartbox becomes every order's
        // sender and the order goes on to its details (the list takes no result).
        val navController = findNavController()
        if (navController.previousBackStackEntry?.destination?.id == R.id.norviNoFmLocationFragment) {
            navController.navigate(CreateOrderDirections.toOrderDetails(viewModel.orderBundle,
                viewModel.copyOrdersWithAddress(detail), viewModel.draftOrderBundle, viewModel.draftOrderList))
            return
        }
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_DETAIL to detail, RESULT_SAVED to saved))
        findNavController().popBackStack()
    }

    private fun showError(message: String) {
        snackBar?.createBuilder(message, ActionTone.ACTION_ERROR)?.setAnchorView(requireBinding.saveButton)?.showSnackBar()
    }
}
