/*
 * Confirms payment of one or more orders through a phone-number payment method, with all order
 * data and payment state held in PayOrderViewModel. Setup waits until the view model's
 * phone-number LiveData emits, then loads the method's image, sets the title and toolbar, wires
 * the click and text handlers, and starts observing validation and payment results. Typing stores
 * the number in viewModel.phoneNo and toggles the pay button, and pressing the button calls
 * paySubmit. Each Resource state then shows a loading dialog or status sheet, opens
 * OvoPaymentActivity or the orders screen, or shows an error. Both dialogs belong to the fragment
 * and are dismissed and cleared in onDestroyView.
 */
package id.evdabex.aca.order.view.ui.createorder

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import com.moengage.inapp.MoEInAppHelper
import app.databinding3.FormBinding3 as FormBinding
import app.orderdetail.OrderDetailBottomSheet
import app.order.viewmodel.PayOrderViewModel
import app.result.Resource
import app.result.ResultUtils.getErrorMessage as getMessage
import app.ui.widget.FailureDialogFragment
import app.ui.widget.SuccessDialogFactory
import app.util.AppConstants.OrderType
import app.util.MainActivityNavigator
import app.util.PrefixGuardWatcher
import app.util.ViewUtils
import util.clickWithDebounce
import id.evdabex.aca.R
import id.evdabex.aca.order.view.ui.OvoPaymentActivity

@AndroidEntryPoint
class ConfirmOvoPaymentFragment : Hilt_ConfirmOvoPaymentFragment() {

    private var _binding: FormBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: PayOrderViewModel by viewModels()
    private var loadingDialog: AlertDialog? = null
    /**
     * Holds the status sheet currently on screen, so that a Success or Error result can dismiss it
     * before acting.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dismisses both dialogs along with the binding, so neither stays on screen after the view
     * they were shown for is gone.
     */
    override fun onDestroyView() {
        _binding = null
        loadingDialog?.dismiss()
        loadingDialog = null
        bottomSheet?.dismiss()
        bottomSheet = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any observer or dialog is set up, so an order already in process never shows
        // the form.
        if (viewModel.orderBundle.transactionType == OrderType.ON_PROCESS) {
            // the order is already in process, leave this screen
            requireActivity().onBackPressed()
            return
        }

        loadingDialog =
            ViewUtils.createTransparentActivityDialog(requireActivity())

        // If the order bundle has no payment method, the user is sent home and nothing else on
        // this screen is set up.
        viewModel.phoneNumberLiveData.observe(viewLifecycleOwner) {
            val paymentMethod = viewModel.orderBundle.paymentMethod
                ?: return@observe MainActivityNavigator.INSTANCE.openHome(requireActivity())

            Glide.with(requireContext())
                .load(paymentMethod.pathImg)
                .into(binding.ivHeader)
                ?: return@observe MainActivityNavigator.INSTANCE.openHome(requireActivity())

            updateTitle()
            setupClickListeners()
            observeViewModel()

            binding.inputForm.setText(viewModel.phoneNo)
            // The !! is backed by the null check at the top of this same observer call.
            binding.inputForm.isEnabled = viewModel.orderBundle.paymentMethod!!.editablePhone
        }
    }

    private fun setupClickListeners() {
        binding.titleToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        clickWithDebounce(binding.tvButton) {
            // Exactly one order opens a detail bottom sheet. Any other count, including zero,
            // navigates to the bulk details screen with the full list, bundle and amount.
            if (viewModel.orderList.size == 1) {
                showOrderDetails()
            } else {
                val direction =
                    ConfirmOvoPaymentToOrderDetailsBulkDirections.create(
                        viewModel.orderList,
                        viewModel.orderBundle,
                        viewModel.orderAmount
                    )
                binding.root.findNavController().navigate(direction)
            }
        }

        // Phone Number
        binding.inputForm.addTextChangedListener(PrefixGuardWatcher(binding.inputForm, "62"))
        // Added after the prefix watcher, so that watcher sees each edit first and this one stores
        // the resulting text.
        binding.inputForm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                viewModel.phoneNo = text
                // Null, empty or whitespace-only text disables the pay button, so paySubmit cannot
                // be triggered without some input.
                binding.btnAction.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        clickWithDebounce(binding.btnAction) {
            viewModel.paySubmit()
        }
    }

    private fun observeViewModel() {
        // Each emission pairs an error flag with a number: 0 selects the empty-input message and
        // any other value the invalid-length message, for example (true, 5).
        viewModel.lengthValidity.observe(viewLifecycleOwner) {
            if (it != null) {
                val (isErrorValidity, order) = it
                if (isErrorValidity) {
                    val error: String = if (order == 0) {
                        getString(R.string.lengthValidityEmptyMessage)
                    } else {
                        getString(R.string.lengthValidityInvalidMessage)
                    }

                    ViewUtils.run { showFragmentErrorFeedback(binding.root, error) }
                }
                // Reset to null after handling, so the same result is not shown again when the
                // observer is attached again.
                viewModel.lengthValidity.value = null
            }
        }

        viewModel.paymentResult.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it is Resource.Loading) {
                    val data = it.data
                    // A method whose group is not "WALLET" gets the blocking loading dialog, while
                    // a WALLET method gets the non-cancelable processed sheet.
                    if (viewModel.orderBundle.paymentMethod!!.group != "WALLET") {
                        loadingDialog?.show()
                    } else {
                        showPaymentStateSheet("/processed")
                    }
                }

                if (it is Resource.Success) {
                    val data = it.data
                    loadingDialog?.dismiss()
                    bottomSheet?.dismiss()
                    bottomSheet = null

                    // A positive invoice total, e.g. 15000, opens OvoPaymentActivity with the
                    // transaction number, while 0 goes straight to the orders list. That branch
                    // requires the host activity to be CreateNewOrderActivity.
                    if (viewModel.orderAmount.totalInvoice > 0) {
                        startActivity(
                            Intent(requireContext(), OvoPaymentActivity::class.java).putExtra("transactionNo", data?.transNo)
                        )
                    } else {
                        (requireActivity() as CreateNewOrderActivity).goToOrders()
                    }
                }

                if (it is Resource.Error) {
                    val message = getMessage(it)
                    val data = it.data
                    loadingDialog?.dismiss()
                    bottomSheet?.dismiss()
                    bottomSheet = null

                    // Only the exact text "PAYMENT PROCCESS FAILED" opens the failure sheet; any
                    // other message is shown as inline feedback on the root view.
                    when (message) {
                        "PAYMENT PROCCESS FAILED" -> {
                            showPaymentStateSheet("/failed")
                        }

                        "YOU HAVE REACHED TODAY\u2019S SDS PICKUP TIME LIMIT" -> {
                            ViewUtils.run { showFragmentErrorFeedback(binding.root, message) }
                        }

                        else -> {
                            ViewUtils.run { showFragmentErrorFeedback(binding.root, message) }
                        }
                    }
                }

                // Cleared after every state so a retained value is not handled twice after the
                // view is recreated.
                viewModel.paymentResult.value = null
            }
        }
    }

    /**
     * Installs an AppBarLayout.Behavior if none exists, because the drag callback can only be set
     * on one, and then blocks dragging.
     */
    private fun setupToolbar() {
        // keep the app bar from being dragged
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            if (behavior == null)
                behavior = AppBarLayout.Behavior()

            (behavior as AppBarLayout.Behavior).setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.titleToolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.confirmPaymentTitle)
        }
    }

    private fun updateTitle() {
        binding.tvTitle.text =
            getString(R.string.orderCountFormat, viewModel.orderList.size)
        // Each title update also reinstalls the toolbar as the activity's support action bar.
        setupToolbar()
    }

    private fun showPaymentStateSheet(paymentResultStateSheet: String) {
        // Only "/failed" and "/processed" build a new sheet; any other value leaves bottomSheet as
        // it was before show is called.
        if (paymentResultStateSheet == "/failed") {
            val title = getString(R.string.paymentFailedTitle)
            val subtitle = getString(R.string.paymentFailedSubtitle)
            val btnText = getString(R.string.paymentFailedButton)
            bottomSheet =
                FailureDialogFragment.newInstance(title, subtitle, btnText, 3000)
        } else if (paymentResultStateSheet == "/processed") {
            val title = getString(R.string.paymentProcessedTitle)
            val subtitle = getString(R.string.paymentProcessedSubtitle)
            // Made non-cancelable so the sheet stays up while payment runs, until a Success or
            // Error result dismisses it.
            bottomSheet = SuccessDialogFactory.newInstance(title, subtitle, isCancelable = false)
        }
        bottomSheet?.show(childFragmentManager, "ShowPaymentStateBsd")
    }

    private fun showOrderDetails() {
        // Uses only the first order, and an empty list shows nothing; the sheet is shown on the
        // parent fragment manager.
        viewModel.orderList.firstOrNull()?.run {
            OrderDetailBottomSheet.newInstance(
                this,
                viewModel.orderAmount.totalPrice,
                viewModel.orderAmount.totalInvoice,
                viewModel.orderBundle.promoName,
                viewModel.orderAmount.totalPromo
            ).show(parentFragmentManager, "Order Detail")
        }
    }
}
