package id.evdabex.aca.order.view.ui.createorder

import android.Manifest
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.URLUtil
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import id.evdabex.aca.R
import app.bottomsheet.ActionBottomSheet
import app.bottomsheet.ConfirmationBottomSheet
import app.databinding3.OrderDetailV2Binding
import app.order.viewmodel.OrderViewModel
import app.order.viewmodel.UserProfileViewModel
import app.permission.PermissionDeniedBottomSheet
import app.permission.PermissionRationaleBottomSheet
import app.profile.ProfileSelectionBottomSheet
import app.result.getOrNull
import app.util.AppConstants
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_common.uimodel.Promo
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.order.view.adapter.createorder.RecipientAdapter

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(), MenuProvider {

    private var _binding: OrderDetailV2Binding? = null
    /**
     * This may only be used while the view exists, because it throws whenever _binding is null.
     */
    private val binding get() = _binding!!
    private var backPressedCallback: OnBackPressedCallback? = null
    private var dialog: AlertDialog? = null
    private var downloadManager: DownloadManager? = null
    private var popupWindow: PopupWindow? = null
    private var bottomSheet: BottomSheetDialogFragment? = null
    private var snackBar: CustomSnackBar? = null

    private val viewModel by viewModels<OrderViewModel>()

    private val formArgs: UserProfileViewModel by activityViewModels()

    /**
     * Only fine location decides the result. A coarse-only grant takes the denied path.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            // Location permission granted, proceed with the location
            onLocationPermissionGranted()
        } else {
            // Location permission denied, show the denied sheet
            showPermissionDeniedSheet()
        }
    }
    private val requestDownloadPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted == true) {
            downloadReceipt()
        } else {
            showPermissionDeniedSheet2()
        }
    }

    /**
     * -1 means no download has been enqueued.
     */
    private var downloadId: Long = -1

    /**
     * The selected stroke is 2dp converted to pixels. On a device with density 3.0, this gives
     * 6px.
     */
    private val selectedStrokeWidth by lazy { (2 * resources.displayMetrics.density).toInt() }

    /**
     * The default stroke is 1dp, truncated to whole pixels. A density of 1.5 gives 1px.
     */
    private val defaultStrokeWidth by lazy { resources.displayMetrics.density.toInt() }

    private fun isPaymentAllowed(
        totalInvoice: Double,
        orderType: String,
        transactionType: AppConstants.OrderType,
        paymentMethod: PaymentMethod?,
    ): Boolean {
        // The payment checks apply only to pickup orders whose transaction type is normal, reorder
        // or waiting for payment. Every other combination returns true here, so the other
        // conditions alone decide whether the submit buttons are enabled.
        if (
            orderType == "PICKUP" &&
            (
                transactionType == AppConstants.OrderType.NORMAL ||
                    transactionType == AppConstants.OrderType.REORDER ||
                    transactionType == AppConstants.OrderType.WAITING_FOR_PAYMENT
                )
        ) {
            // For a wallet, the balance decides both the result and which balance notice is shown.
            // A null or missing saldo counts as 0.0, so any positive invoice shows the
            // insufficient layout.
            return if (paymentMethod?.group == "WALLET") {
                val walletBalance = paymentMethod?.saldo?.toDouble() ?: 0.0
                // The balance only needs to equal the invoice to pass. For example, a saldo of
                // 50000 against an invoice of 50000 is sufficient, while 49999 is not.
                if (walletBalance < totalInvoice) {
                    binding.layoutBottom.layoutWallet.layoutBalanceSufficient.visibility = View.GONE
                    binding.layoutBottom.layoutWallet.layoutBalanceInsufficient.visibility = View.VISIBLE
                    false
                } else {
                    binding.layoutBottom.layoutWallet.layoutBalanceSufficient.visibility = View.VISIBLE
                    binding.layoutBottom.layoutWallet.layoutBalanceInsufficient.visibility = View.GONE
                    // Reaching this branch means the group was WALLET, which needs a non-null
                    // method, so this evaluates to true.
                    paymentMethod != null
                }
            } else {
                // A non-wallet selection always shows the sufficient layout. It still fails when
                // no payment method has been chosen yet.
                binding.layoutBottom.layoutWallet.layoutBalanceSufficient.visibility = View.VISIBLE
                binding.layoutBottom.layoutWallet.layoutBalanceInsufficient.visibility = View.GONE
                paymentMethod != null
            }
        }
        return true
    }

    private fun showProfileSelection() {
        val bsdFragment = ProfileSelectionBottomSheet.newInstance(
            title = requireContext().getString(R.string.title_profile),
            item1 = formArgs.userName,
            item2 = formArgs.storeName,
            item3 = getString(R.string.title_store),
            profileType = viewModel.selectedServiceTypeValue.value!!.first().profile,
            requestKey = REQUEST_PROFILE_SELECTION,
        )
        bsdFragment.show(childFragmentManager, SHOW_PROFILE_SELECTION)
        // The error highlight on the profile card is cleared as soon as the sheet opens.
        binding.cardProfile.isSelected = false
        binding.cardProfile.strokeWidth = defaultStrokeWidth
    }

    private fun showSaveDraftSheet() {
        val bsdFragment = ActionBottomSheet.newInstance(
            REQUEST_SAVE_DRAFT,
            getString(R.string.save_draft_title),
            getString(R.string.save_draft_message),
            getString(R.string.save_draft_confirm),
            getString(R.string.save_draft_cancel),
        )
        bsdFragment.show(childFragmentManager, SHOW_SAVE_DRAFT_SHEET)
    }

    /**
     * This returns true on the first order that is missing any required field. An empty array
     * yields false, so it never blocks the buttons by itself.
     */
    private fun hasIncompleteOrder(orderList: Array<OrderTemporary>): Boolean {
        orderList.forEach { orderTemporary ->
            if (orderTemporary.shipperDistrict.isEmpty() ||
                orderTemporary.receiverDistrict.isEmpty() ||
                orderTemporary.itemDescription == null ||
                orderTemporary.itemDescription?.itemValue == 0L ||
                orderTemporary.itemCategoryCode.isNullOrEmpty() ||
                orderTemporary.serviceType.isEmpty()
            ) return true

            // For pickup orders a pickup time is also required. This reads editable.value with !!,
            // so editable must be set before this is called.
            if (viewModel.editable.value!!.orderType == "PICKUP" &&
                orderTemporary.requestPickupTime.isNullOrEmpty()
            ) {
                return true
            }
        }
        return false
    }

    private fun updateSubmitButtons(
        orderList: Array<OrderTemporary>,
        totalInvoice: Double,
        orderType: String,
        transactionType: AppConstants.OrderType,
        paymentMethod: PaymentMethod?,
    ) {
        // Payment method "001" also needs a non-blank payment code
        val isManualMethod = viewModel.editable.value?.paymentMethod?.code == "001"
        // For method "001" the payment code must hold non-whitespace text. paymentCodeLive must be
        // non-null whenever that method is selected.
        val isPaymentMethodSelected = if (isManualMethod) viewModel.paymentCodeLive.value!!.isNotBlank() else true
        // All five action buttons share a single enabled state. It needs payment to be allowed,
        // the agreement to be checked, every order to be complete and the payment method to be
        // selected.
        val enableButtons = isPaymentAllowed(totalInvoice, orderType, transactionType, paymentMethod) &&
            binding.layoutBottom.cbAgreement.isChecked &&
            !hasIncompleteOrder(orderList) && isPaymentMethodSelected

        binding.layoutBottom.layoutCheckout.btnPay.isEnabled = enableButtons
        binding.layoutBottom.layoutCheckout.btnCheckout.isEnabled = enableButtons
        binding.layoutBottom.layoutCheckout.btnConfirm.isEnabled = enableButtons
        binding.layoutBottom.layoutCheckout.btnOrder.isEnabled = enableButtons
        binding.layoutBottom.layoutCheckout.btnBook.isEnabled = enableButtons
    }

    private fun showPermissionDeniedSheet2() {
        val bsdFragment = PermissionDeniedBottomSheet.newInstance(
            title = getString(R.string.denied_title),
        )
        bsdFragment.show(childFragmentManager, BSD_DENIED)
    }

    /**
     * A business user must pick a profile before continuing. If none is picked, the screen scrolls
     * to the top and the profile card is highlighted as an error.
     */
    private fun checkProfileSelected() = if (formArgs.isBusiness &&
        viewModel.selectedServiceTypeValue.value!!.first().profile == ProfileType.NONE
    ) {
        binding.scrollView.smoothScrollTo(0, 0)
        binding.tvProfileError.visibility = View.VISIBLE
        binding.cardProfile.isSelected = true
        binding.cardProfile.strokeWidth = selectedStrokeWidth
        false
    } else {
        binding.tvProfileError.visibility = View.GONE
        binding.cardProfile.isSelected = false
        binding.cardProfile.strokeWidth = defaultStrokeWidth
        true
    }

    private fun showPermissionRationale() {
        val bsdFragment = PermissionRationaleBottomSheet.newInstance(
            title = getString(R.string.rationale_title),
        ) { isAccepted ->
            if (isAccepted) requestStoragePermission() else showPermissionDeniedSheet()
        }
        bsdFragment.show(childFragmentManager, BSD_RATIONALE)
    }

    private fun checkLocationPermission() {
        when {
            // When permission is already granted, the flow continues without prompting. Otherwise
            // it either shows the rationale or asks the system.
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED -> {
                onLocationPermissionGranted()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showRationaleSheet()
            }
            else -> {
                requestLocationPermission()
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.delete_action) {
            if (viewModel.isSubmitting()) {
                val solrelixInfo = viewModel.selectedServiceTypeValue.value!!.first().solrelixInfo
                confirmDelete(solrelixInfo!!.id)
            }
            true
        } else false
    }

    private fun showPopupMenu(anchorView: View) {
        ViewUtils.hideKeyboard(requireActivity())

        val popupView = layoutInflater.inflate(R.layout.popup_menu, null)
        // The popup is focusable, so it takes touch input and can be dismissed by touching outside
        // it.
        popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        // Dismiss pop-up with touch
        popupView.setOnTouchListener { _, _ ->
            popupWindow?.dismiss()
            true
        }

        // The popup's y position is the bottom edge of the anchor within the window, which is its
        // top plus its height.
        val offsetY = anchorView.run {
            val location = IntArray(2)
            getLocationInWindow(location) // Get the anchored view's location in the window
            location[1] + height
        }

        // The x position is the anchor's width, measured from the window's left edge, not from the
        // anchor's own position.
        popupWindow?.showAtLocation(
            requireActivity().window.decorView,
            Gravity.TOP or Gravity.START,
            (anchorView.width),
            offsetY,
        )
    }

    private fun checkStoragePermission() {
        when {
            // From Android Q onward, DownloadManager can write to the public Downloads directory
            // without WRITE_EXTERNAL_STORAGE, so the download starts immediately.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                downloadReceipt()
            }
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED -> {
                downloadReceipt()
            }
            // If the user denied the permission before, the rationale sheet is shown first.
            // Otherwise the system prompt is requested directly.
            shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) -> {
                showPermissionRationale()
            }
            else -> {
                requestStoragePermission()
            }
        }
    }

    private fun handleOrderAction() {
        // Transaction types not listed here do nothing. The same is true for order types other
        // than SB, DROPOFF and PICKUP.
        when (viewModel.editable.value!!.transactionType) {
            AppConstants.OrderType.NORMAL,
            AppConstants.OrderType.REORDER,
            AppConstants.OrderType.WAITING_FOR_PAYMENT,
            AppConstants.OrderType.NORVINO_FM_REORDER,
            -> {
                when (viewModel.editable.value!!.orderType) {
                    "SB" -> {
                        showBookSbDialog()
                    }
                    "DROPOFF" -> {
                        // For drop-off, navigation happens before the order is submitted.
                        commonNavigation.navigateToDropOff()
                        viewModel.submitDropOffOrder()
                    }
                    "PICKUP" -> {
                        viewModel.submitPickupOrder()
                    }
                }
            }
            else -> {}
        }
    }

    private fun showUseDraftSheet() {
        val bsdFragment = ActionBottomSheet.newInstance(
            REQUEST_USE_DRAFT,
            getString(R.string.use_draft_title),
            getString(R.string.use_draft_message),
            getString(R.string.use_draft_confirm),
            getString(R.string.use_draft_cancel),
            false,
        )
        bsdFragment.show(childFragmentManager, "showUseDraftBsd")
    }

    private fun disableSubmitButton() {
        binding.layoutSubmit.btnSubmit.isEnabled = false
        binding.layoutSubmit.btnSubmit.iconTint = ContextCompat.getColorStateList(requireContext(), R.color.disabled_color)
        binding.layoutSubmit.btnSubmit.setTextColor(resources.getColor(R.color.disabled_color))
    }

    private fun submitOrder() {
        // Submitting starts the view model's countdown instead of sending the order right away.
        viewModel.startCountDown()
    }

    private fun confirmDelete(solrelixInfoId: String) {
        val bsdFragment = ConfirmationBottomSheet.newInstance(
            requestKey = CONFIRM_DELETE_ACTION,
            title = getString(R.string.delete_title),
            subTitle = getString(R.string.delete_message),
            positiveText = getString(R.string.delete_confirm),
            negativeText = getString(R.string.delete_cancel),
        )
        bsdFragment.show(childFragmentManager, CONFIRM_DELETE)
    }

    private fun applyPromo(
        promoCode: String,
        promoValue: Double,
        promoName: String,
        selectedPromo: Promo?,
    ) {
        // The promo fields are written to both editable and orderAmountLive, so that both stay in
        // step. Both values must be non-null.
        viewModel.editable.n(
            viewModel.editable.value!!.copy(
                promoCode = promoCode,
                promoValue = promoValue,
                promoName = promoName,
                selectedPromo = selectedPromo,
            ),
        )
        viewModel.orderAmountLive.n(
            viewModel.orderAmountLive.value!!.copy(
                promoValue = promoValue,
            ),
        )
    }

    private fun downloadReceipt() {
        // The download runs only when the receipt result holds a non-empty URL. In every other
        // case nothing is enqueued and the progress state is left unchanged.
        val receiptUrl = viewModel.receiptLive.value?.getOrNull()?.url
        if (!receiptUrl.isNullOrEmpty()) {
            val receiptUri = Uri.parse(viewModel.receiptLive.value!!.getOrNull()!!.url)
            // The file name is the name guessed from the URL with a prefix. For example,
            // .../r/123.pdf becomes expressco_123.pdf in Downloads.
            val fileName = "expressco_${URLUtil.guessFileName(receiptUrl, null, null)}"
            val request = DownloadManager.Request(receiptUri).apply {
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }

            // Progress is set before enqueue, so the UI shows loading while the request is being
            // queued.
            viewModel.progressLive.n(true)
            // downloadId stays -1 when downloadManager is null. In that case progress has already
            // been set to true but no download exists.
            downloadId = downloadManager?.enqueue(request) ?: -1
        }
    }

    private fun bindShipper(orderList: Array<OrderTemporary>) {
        // Only the first order's shipper is shown. With an empty list, the views are left as they
        // were.
        val shipperData = orderList.firstOrNull()
        if (shipperData != null) {
            if (shipperData.shipperName.isNotEmpty()) {
                binding.tvShipperName.text = shipperData.shipperName

                val contact: String?
                var note: String? = null
                // A smart box shipper shows the box name and opening hours. Otherwise the phone
                // number and address note are shown.
                if (!shipperData.shipperNorviNo.isNullOrEmpty()) {
                    contact = shipperData.shipperInfo?.sbName
                    if (!shipperData.shipperInfo?.sbHour.isNullOrEmpty()) {
                        note = getString(R.string.sb_hour, shipperData.shipperInfo?.sbHour)
                    }
                } else {
                    contact = shipperData.shipperPhone
                    if (shipperData.shipperAddressNote.isNotEmpty()) {
                        note = getString(R.string.address_note, shipperData.shipperAddressNote)
                    }
                }

                binding.tvShipperContact.text = contact
                // Only the part before the first "||" is shown. For example, "Jl. A||detail"
                // displays "Jl. A". A string without "||" is shown whole.
                binding.tvShipperAddress.text = shipperData.shipperAddress.split("||")[0]
                binding.tvShipperNote.text = note

                binding.tvShipperEmpty.visibility = View.GONE
                binding.tvShipperName.visibility = View.VISIBLE
                binding.tvShipperContact.visibility = View.VISIBLE
                binding.tvShipperAddress.visibility = View.VISIBLE
                // The note line is hidden when no note was built, which happens when both sbHour
                // and the address note are empty.
                binding.tvShipperNote.visibility = if (note == null) View.GONE else View.VISIBLE
            } else {
                binding.tvShipperEmpty.visibility = View.VISIBLE
                binding.tvShipperName.visibility = View.GONE
                binding.tvShipperContact.visibility = View.GONE
                binding.tvShipperAddress.visibility = View.GONE
                binding.tvShipperNote.visibility = View.GONE
            }
        }
    }

    private fun getRecipientAdapter(): RecipientAdapter = binding.rvRecipient.adapter as RecipientAdapter

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu, including delete, is inflated only while the view model reports that it is
        // submitting.
        if (viewModel.isSubmitting()) {
            menuInflater.inflate(R.menu.menu_order_details, menu)
        }
    }

    companion object {
        private const val SHOW_PROFILE_SELECTION = "Profile Selection"
        /**
         * Request keys are fully qualified so that their results do not collide with other
         * fragments in childFragmentManager.
         */
        private const val REQUEST_PROFILE_SELECTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_PROFILE_SELECTION"
        private const val REQUEST_SAVE_DRAFT =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_SAVE_DRAFT"
        private const val REQUEST_USE_DRAFT =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_USE_DRAFT"
        private const val CONFIRM_DELETE = "Confirm Delete"
        private val CONFIRM_DELETE_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.CONFIRM_DELETE_ACTION"

        private const val SHOW_SAVE_DRAFT_SHEET = "showSaveDraftBsd"
        private const val BSD_DENIED = "Denied BSD"
        private const val BSD_RATIONALE = "Rationale BSD"
    }
}
