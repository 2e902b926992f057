package id.evdabex.aca.order.view.ui.createorder

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.OrderDetailV2Binding
import app.ui.widget.ActionDialogFactory
import app.ui.widget.FailureDialogFragment
import app.ui.widget.SuccessDialogFactory
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import id.evdabex.aca.R
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import app.ui.feedback.ActionStatus
import app.ui.feedback.ActionTone
import app.order.viewmodel.OrderViewModel

@AndroidEntryPoint
class OrderDetailsFragment : Fragment(), MenuProvider {

    private val viewModel: OrderViewModel by viewModels()

    private lateinit var binding: OrderDetailV2Binding
    private val args: OrderDetailsFragmentArgs by navArgs()

    private var snackBar: CustomSnackBar? = null
    private var snackBarNew: CustomSnackBarNew? = null
    private var bottomSheet: BottomSheetDialogFragment? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * This is the id passed on to downloadSolreLix once storage permission is granted. It starts
     * at 0 until something assigns it.
     */
    private var downloadId: Long = 0

    /**
     * The launcher is registered while the fragment is being built, since Activity Result APIs
     * must be registered before the fragment is started. A grant downloads whatever downloadId
     * held when the request was made; a denial opens the settings sheet.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            viewModel.downloadSolreLix(downloadId)
        } else {
            showPermissionDeniedSheet()
        }
    }

    companion object {
        /**
         * Each key names one child dialog's result channel. A dialog must be shown on
         * childFragmentManager with the same key for its listener below to receive the result.
         */
        private val CONFIRM_DELETE_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_CONFIRM"
        private const val DELETE_RECIPIENT_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_DELETE_RECIPIENT"
        private const val CONFIRM_QUIT_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_CONFIRM_QUIT"
        private const val CONFIRM_OKAY_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_CONFIRM_OKAY"
        private const val TNC_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_SELECT_TNC"
        private const val SAVE_DRAFT_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_SAVE_DRAFT"
        private const val USE_DRAFT_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_USE_DRAFT"
        private const val SMART_BOX_ORDER_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_GO_TO_SMART_BOX_ORDER_SUMMARY"
        private const val BOOK_SB_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_BOOK_SB"
        private const val PROFILE_TYPE_ACTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_PROFILE_SELECTION"
    }

    private fun showPayNowSnackBar() {
        snackBarNew?.createBuilder(
            getString(R.string.order_4_payment_book_failed_body),
            ActionTone.ACTION_NEUTRAL,
        )?.setIcon(
            0,
        )?.setAnchor(
            binding.layoutPayNow.clPayNowParent,
        )?.setMargin(
            8,
        )?.setDuration(
            -2,
        )?.show()
    }

    /**
     * Each listener is bound to this fragment as the lifecycle owner. A result is delivered only
     * while the fragment is at least started, and the listener is removed once the fragment is
     * destroyed.
     */
    private fun registerFragmentResultListeners() {
        childFragmentManager.setFragmentResultListener(
            CONFIRM_DELETE_ACTION,
            this,
        ) { _, bundle ->
            val result = bundle.getString("actionResult") ?: return@setFragmentResultListener
            when (result) {
                "no" -> {
                    viewModel.deleteSolrelix()
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            DELETE_RECIPIENT_ACTION,
            this,
        ) { _, bundle ->
            val result = bundle.getString("actionResult") ?: return@setFragmentResultListener
            when (result) {
                "yes" -> {
                    viewModel.removeOrderAt()
                    snackBar?.createBuilder(
                        getString(R.string.bottomsheetorder_not_deleted),
                        ActionStatus.ACTION_NEUTRAL,
                    )?.setAnchorView(
                        binding.layoutPayNow.root,
                    )?.show()
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            CONFIRM_QUIT_ACTION,
            this,
        ) { _, bundle ->
            val result = bundle.getString("actionResult")
            when (result) {
                "yes" -> {
                    // This reads element 0 of the selected service types with a force-unwrap, so a
                    // confirmed quit with a null or empty list throws instead of quitting.
                    val order = viewModel.selectedServiceTypeValue.value!![0]
                    if (order.code.isEmpty()) {
                        snackBar?.createBuilder(
                            getString(R.string.entrance_label_umum),
                            ActionStatus.ACTION_NEUTRAL,
                        )?.setAnchorView(binding.layoutPayNow.root)?.show()

                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(2000L)
                        }
                    } else {
                        // The callback is switched off before onBackPressed so that the same
                        // callback does not catch the press again and bring the quit dialog back.
                        backPressedCallback?.isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
                else -> {
                    // Any answer other than "yes", including a missing one, turns back handling on
                    // again, so the next back press is caught by this fragment once more.
                    backPressedCallback?.isEnabled = true
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            CONFIRM_OKAY_ACTION,
            this,
        ) { _, bundle ->
            val result = bundle.getString("actionResult") ?: return@setFragmentResultListener
            when (result) {
                "dismiss" -> {
                    // The callback is switched off first here as well, for the same reason: the
                    // dismiss then leaves the screen instead of looping back into this fragment's
                    // own back handling.
                    backPressedCallback?.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            TNC_ACTION,
            this,
        ) { _, bundle ->
            val isChecked = bundle.getBoolean("isChecked", false)
            binding.layoutPayNow.cbTnc.isChecked = isChecked
            // Every value read here is force-unwrapped, so the selected service type, the
            // remaining-time data and the editable order must all be set before the TNC result
            // arrives, or this listener throws.
            val selectedOrderType = viewModel.selectedServiceTypeValue.value!!
            val amounts = viewModel.remainingTimeLive.value!!
            val currentOrderType = viewModel.editable().value!!.orderType
            val currentTransactionMethod = viewModel.editable().value!!.transactionType
            val paymentMethod = viewModel.editable().value!!.paymentMethod
            updateSubmitButtons(
                selectedOrderType,
                amounts.totalInvoice,
                currentOrderType,
                currentTransactionMethod,
                paymentMethod,
            )
        }

        childFragmentManager.setFragmentResultListener(
            SAVE_DRAFT_ACTION,
            this,
        ) { _, bundle ->
            val result = bundle.getString("actionResult") ?: return@setFragmentResultListener
            when (result) {
                "yes" -> {
                    // The context check keeps analytics from running once the fragment has been
                    // detached.
                    if (context != null) {
                        analytics().trackYes()
                    }

                    viewModel.cancelLive()
                }
                "no" -> {
                    // The check runs on a nullable Boolean, so a missing editable value or a null
                    // draft code falls into the else branch, the same as an empty code.
                    when (viewModel.editable().value?.draftCode?.isNotEmpty()) {
                        true -> {
                            if (context != null) {
                                analytics().trackNo()
                            }

                            viewModel.createOrder()
                        }
                        else -> {
                            snackBar?.createBuilder(
                                getString(R.string.entrance_label_umum),
                                ActionStatus.ACTION_NEUTRAL,
                            )?.setAnchorView(binding.layoutPayNow.root)?.show()

                            viewLifecycleOwner.lifecycleScope.launch {
                                delay(2000L)
                            }
                        }
                    }
                }
                "cancel" -> {
                    // Cancelling the draft prompt turns back handling on again, so the following
                    // back press runs this fragment's callback rather than the default one.
                    backPressedCallback?.isEnabled = true
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            USE_DRAFT_ACTION,
            this,
        ) { _, bundle ->
            val result = bundle.getString("actionResult") ?: return@setFragmentResultListener
            when (result) {
                "yes" -> {
                    if (context != null) {
                        analytics().trackAction("draft")
                    }
                    viewModel.commitDraftOrder()
                }
                "no" -> {
                    if (context != null) {
                        analytics().trackNo()
                    }

                    viewModel.reloadOrders()
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            SMART_BOX_ORDER_ACTION,
            this,
        ) { _, _ ->
            navigateToBoxSummary()
        }

        childFragmentManager.setFragmentResultListener(
            BOOK_SB_ACTION,
            this,
        ) { _, bundle ->
            val result = bundle.getString("actionResult") ?: return@setFragmentResultListener
            when (result) {
                "okay" -> {
                    viewModel.orderStatusLive()
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            PROFILE_TYPE_ACTION,
            this,
        ) { _, bundle ->
            val payload = bundle.getSerializable("actionResult") as ProfileType
            analytics().trackProfile(payload == ProfileType.PRO)

            changeProfileType(payload)
        }
    }

    private fun showPaymentProcessingDialog() {
        // Clearing targetStatus on the parent's arguments keeps the stored status from being read
        // back later.
        parentFragment?.arguments?.putString("targetStatus", "")

        bottomSheet = FailureDialogFragment.newInstance(
            getString(R.string.info_payment_processing_title),
            getString(R.string.info_payment_processing_desc),
            getString(R.string.info_payment_processing_button),
            3000L,
        )

        // bottomSheet was assigned just above, so the force-unwrap cannot fail at this point.
        bottomSheet!!.show(childFragmentManager, "Show Payment State")
    }

    private fun showPaymentState(state: String?) {
        // Only "/failed" and "/processed" build a new sheet. Any other state, or null, shows again
        // whatever sheet was kept last, or nothing if none has been kept yet.
        when (state) {
            "/failed" -> {
                bottomSheet = FailureDialogFragment.newInstance(
                    getString(R.string.entrance_uppercase_x_lowercase_a),
                    getString(R.string.entrance_active_lowe),
                    getString(R.string.irregular_title_upper_z_lower_b),
                    3000L,
                )
            }
            "/processed" -> {
                bottomSheet = SuccessDialogFactory.newInstance(
                    getString(R.string.ordersummary_lowercase_f),
                    getString(R.string.ordersummary_uppercase),
                    cancelable = false,
                )
            }
        }

        bottomSheet?.show(childFragmentManager, "ShowPaymentState")
    }

    private fun showBookSbDialog() {
        FailureDialogFragment.newInstance(
            getString(R.string.upper_letter_the_d_order),
            getString(R.string.ordersb_active_backward_animation),
            getString(R.string.ordersb_cancel_active),
            result = BOOK_SB_ACTION,
        ).show(childFragmentManager, "Book SB Bsd")
    }

    private fun showBookFailedDialog() {
        FailureDialogFragment.newInstance(
            getString(R.string.entrance_ic_logout),
            getString(R.string.ordersb_active_forward_animation_1),
            getString(R.string.entrance_des_logout),
        ).show(parentFragmentManager, "Book Failed")
    }

    private fun showBookSbSucceedDialog() {
        FailureDialogFragment.newInstance(
            getString(R.string.entrance_ic_register),
            getString(R.string.entrance_des_register),
            getString(R.string.splash_bg_splash0_png),
            3000L,
            result = SMART_BOX_ORDER_ACTION,
        ).show(childFragmentManager, "Book SB Succeed Bsd")
    }

    private fun showTncDialog() {
        TncDialog.newInstance(
            viewModel.selectedServiceType,
            binding.layoutPayNow.cbTnc.isChecked,
            TNC_ACTION,
        ).show(childFragmentManager, "Order Details Tnc")
    }

    private fun showConfirmQuitDialog(
        confirmationInfo: String,
        btnYesText: String,
        btnNoText: String,
    ) = ActionDialogFactory.newInstance(
        CONFIRM_QUIT_ACTION,
        confirmationInfo,
        btnYesText,
        btnNoText,
    ).show(
        childFragmentManager,
        "Confirm Quit",
    )

    private fun showLocationSettingsDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.info_location_desc))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.button_location_label)) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(getString(R.string.info_location_btn)) { dialog, _ ->
                dialog.cancel()
            }
            .create().show()
    }

    private fun showPermissionDeniedSheet() {
        val message = when {
            // The strict comparison means API levels above S get the newer text, while S itself
            // and older versions get the storage-access text.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.S -> {
                getString(R.string.solrelix_permit_denied_permanently_body_new_api)
            }
            else -> {
                getString(R.string.permit_from_accessing_storage)
            }
        }

        SettingsBottomSheet.newInstance(
            message = message,
        ).show(childFragmentManager, "Denied BSD")
    }

    private fun changeProfileType(profileType: ProfileType) {
        viewModel.setProfileType(profileType)
        // The snackbar shows only when pay-now is both selected and enabled. The profile is marked
        // updated in either case, after the new type has been set.
        if (viewModel.isPayNowSelected() && viewModel.isPayNowEnabled()) {
            showPayNowSnackBar()
        }
        viewModel.setProfileUpdated(true)
    }

    private fun showRationaleSheet() {
        ConfirmBottomSheet.newInstance(
            message = getString(R.string.solrelix_permit_rationale_body),
        ) { want ->
            when (want) {
                true -> askPermissionDownloader()
                false -> showPermissionDeniedSheet()
            }
        }.show(childFragmentManager, "Rationale BSD")
    }

}
