package id.evdabex.aca.order.view.ui.createorder

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import common.Constants
import common.clickWithDebounce
import common.onTextChangeListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOrderDetailsBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite
import javax.inject.Inject
import id.evdabex.aca.R
import snackbar.SnackBarType
import app.deeplink.OrderItemStore
import app.order.viewmodel.OrderViewModel
import viewmodel.toOrderList

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(), MenuProvider {

    private var binding: FragmentOrderDetailsBinding? = null
    private var snackBar: CustomSnackBar? = null

    private val orderViewModel: OrderViewModel by viewModels()
    private val sharedOrderViewModel: OrderViewModel by activityViewModels()

    private var dialog: AlertDialog? = null

    @Inject
    lateinit var viewModelFactory: OrderItemStore

    private var downloadManager: DownloadManager? = null
    private var downloadId: Long = 0L

    private val permissionLauncher: ActivityResultLauncher<String>
    private val settingsLauncher: ActivityResultLauncher<Intent>

    private var downloadReceiver: BroadcastReceiver? = null

    private fun setupViews() {
        with(getBinding()) {
            toolbar.setNavigationOnClickListener {
                onAnchorClick(it)
            }

            clickWithDebounce(clSenderDetail) {
                if (canSubmitOrder()) {
                    // Resets the temporary selection to -1 before opening the sender flow, so no
                    // recipient row stays marked as selected.
                    callViewModel().setTemporarySelected(-1)
                    onOrderActionClick()
                }
            }

            clickWithDebounce(layoutRecipient.btnAddNewRecipient) {
                if (canSubmitOrder()) {
                    // Adds a recipient only while fewer than 5 temporary orders exist, so the list
                    // never grows past 5; at 5 the click does nothing and shows no message.
                    if (callViewModel().getTemporaryOrders().value!!.size < 5) {
                        viewModelFactory.onAddRecipientClicked()
                        callViewModel().addRecipient()
                    }
                }
            }

            // Toggling the terms checkbox reruns submitOrder with the current orders, total
            // invoice and bundle values.
            clickWithDebounce(getBinding().layoutPayment.cbAgreeTnc) {
                submitOrder(
                    callViewModel().getTemporaryOrders().value!!,
                    callViewModel().getOrderAmount().value!!.totalInvoice,
                    callViewModel().getOrderBundle().value!!.orderType,
                    callViewModel().getOrderBundle().value!!.transactionType,
                    callViewModel().getOrderBundle().value!!.paymentMethod
                )
            }

            layoutPayment.etPhoneNumber.onTextChangeListener {
                // The typed number is stored before resubmitting, so submitOrder reads the current
                // sender number on every keystroke.
                callViewModel().getMsisdnSender().value = it
                submitOrder(
                    callViewModel().getTemporaryOrders().value!!,
                    callViewModel().getOrderAmount().value!!.totalInvoice,
                    callViewModel().getOrderBundle().value!!.orderType,
                    callViewModel().getOrderBundle().value!!.transactionType,
                    callViewModel().getOrderBundle().value!!.paymentMethod
                )
            }

            // Caps the sender phone field at 17 characters; the -1 first argument is passed
            // through as it stands.
            layoutPayment.etPhoneNumber.setInputConfig(-1, 17)

            clickWithDebounce(layoutPayment.redeemCoupon.btnSelectPayment) {
                if (canSubmitOrder()) {
                    val action = OrderDetailsFragmentDirections.actionFromOrderDetailsToPaymentMethod(
                        callViewModel().getOrderAmount().value!!,
                        callViewModel().getOrderBundle().value!!.paymentMethodDesc
                    )
                    // This uses the root view's NavController, while the coupon click below
                    // navigates by destination id through the fragment's controller.
                    getBinding().root.findNavController().navigate(action)
                }
            }

            clickWithDebounce(layoutPayment.redeemCoupon.root) {
                if (canSubmitOrder()) {
                    // These bundle keys must match the argument names that paymentMethodFragment
                    // reads.
                    val args = bundleOf(
                        "orderAmount" to callViewModel().getOrderAmount().value!!,
                        "selectedPaymentMethodDesc" to callViewModel().getOrderBundle().value!!.paymentMethodDesc,
                        "ovoPhoneNumber" to callViewModel().getMsisdnSender().value
                    )
                    findNavController().navigate(R.id.paymentMethodFragment, args)
                }
            }

            clickWithDebounce(layoutPayment.clPromo) {
                // Promo selection is blocked for orders in the history or on-process transaction
                // types.
                if (canSubmitOrder()
                    && callViewModel().getOrderBundle().value!!.transactionType !=
                    Constants.TransactionType.HISTORY
                    && callViewModel().getOrderBundle().value!!.transactionType !=
                    Constants.TransactionType.ON_PROCESS
                ) {
                    // The promo list can only be opened once the order form is filled in
                    val temporary = callViewModel().getTemporaryOrders().value!!.first()
                    when {
                        temporary.shipperDistrict.isEmpty() -> {
                            snackBar
                                ?.setMessage(getString(R.string.order_sender_district_empty), SnackBarType.ACTION_INFO)
                                ?.setAnchorView(getBinding().layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        temporary.receiverDistrict.isEmpty() -> {
                            snackBar
                                ?.setMessage(getString(R.string.order_receiver_district_empty), SnackBarType.ACTION_INFO)
                                ?.setAnchorView(getBinding().layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        // A null item description blocks the promo list, but an empty one does
                        // not.
                        temporary.itemDescription == null -> {
                            snackBar
                                ?.setMessage(getString(R.string.order_item_description_empty), SnackBarType.ACTION_INFO)
                                ?.setAnchorView(getBinding().layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        temporary.serviceType.isEmpty() -> {
                            snackBar
                                ?.setMessage(getString(R.string.order_service_type_empty), SnackBarType.ACTION_INFO)
                                ?.setAnchorView(getBinding().layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        // Pickup time may be null or empty; both count as missing.
                        temporary.requestPickupTime.isNullOrEmpty() -> {
                            snackBar
                                ?.setMessage(getString(R.string.order_pickup_time_empty), SnackBarType.ACTION_INFO)
                                ?.setAnchorView(getBinding().layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        else -> {
                            context?.let { context ->
                                Intent(context, PromoListNewActivityRewrite::class.java).apply {
                                    putExtra(
                                        "subTotal",
                                        callViewModel().getTemporaryOrders().value!!.sumTotalPrice()
                                    )
                                    putExtra(
                                        "isUsingBusiness",
                                        callViewModel().getTemporaryOrders().value!!.first().profile.profileCode
                                    )
                                    putExtra(
                                        "orderList",
                                        callViewModel().getTemporaryOrders().value!!.toOrderList()
                                    )
                                    putExtra("promoCode", callViewModel().getOrderBundle().value!!.promoCode)
                                    putExtra(
                                        "paymentMethodCode",
                                        callViewModel().getOrderBundle().value!!.paymentMethod?.code.orEmpty()
                                    )
                                    putExtra(
                                        "selectedPromo",
                                        callViewModel().getOrderBundle().value!!.selectedPromo
                                    )
                                    // An empty banner label is sent as null, so the promo screen
                                    // sees only a present label or none.
                                    putExtra("bannerPromo", callViewModel().getTargetedPromo().value?.label?.takeIf { it.isNotEmpty() })
                                }.also {
                                    // Request code 114 identifies the promo list result when it
                                    // comes back to this fragment.
                                    startActivityForResult(it, 114)
                                }
                            }
                        }
                    }
                }
            }

            clickWithDebounce(getBinding().layoutPayment.insuranceFragmentContainer.clCheckout) {
                if (canSubmitOrder()) {
                    val temporary = callViewModel().getTemporaryOrders().value?.first()
                    val isInsuranceAlreadySelected = temporary?.insuranceList?.size ?: 0

                    // The recommendation sheet is shown once per session: when two or more
                    // insurance options exist for the first order and the user has not yet been
                    // asked. The flag is set before navigating, so the next tap falls through to
                    // submitOrderFlow.
                    if(isInsuranceAlreadySelected >= 2 && !callViewModel().isUserPickInsurance()) {
                        callViewModel().setIsUserPickInsurance(true)
                        // temporary cannot be null here, because reaching this branch needs an
                        // insurance list size of at least 2, which requires a non-null first
                        // order.
                        val isMultiOrder = temporary!!.isMultiOrder
                        if(isMultiOrder) {
                            // Keeps only orders whose insurance fee is below 1.0, with a null fee
                            // counted as 0.0. For example, fees of 0.0, null and 2500.0 keep the
                            // first two.
                            val selectedInsuranceCartIds = callViewModel().getTemporaryOrders().value!!
                                .filter {
                                    (it.insuranceFee ?: 0.0) < 1.0
                                }

                            // If every order already carries insurance, no sheet is shown and
                            // submission goes ahead directly.
                            if(selectedInsuranceCartIds.isNotEmpty()) {
                                val action = OrderDetailsFragmentDirections.actionOrderDetailsFragmentToInsuranceRecommendationBsdFragment(
                                    selectedInsuranceCartIds.toTypedArray(),
                                    true
                                )

                                findNavController().navigate(action)
                                // Returns early so the order is not submitted while the
                                // recommendation sheet is open.
                                return@clickWithDebounce
                            }

                        }else if((temporary.insuranceFee ?: 0.0) < 1.0) {
                            val action = OrderDetailsFragmentDirections.actionOrderDetailsFragmentToInsuranceRecommendationBsdFragment(
                                arrayOf(temporary),
                                false
                            )

                            findNavController().navigate(action)
                            return@clickWithDebounce
                        }
                    }

                    submitOrderFlow()
                }
            }

            clickWithDebounce(layoutPayment.insuranceFragmentContainer.btnRepay) {
                if(canSubmitOrder()) {
                    // Clears insurance choices only when the order can still be changed, as
                    // decided by canSubmitOrder.
                    callViewModel().resetInsurance()
                }
            }

            clickWithDebounce(layoutPayment.btnSeeReceipt) {
                checkLocationPermission()

                viewModelFactory.onUserAllowLocationThroughDialog()
            }

            // In drop-off order summary the profile container is made unclickable, so the sender
            // profile cannot be changed.
            if(callViewModel().getOrderBundle().value!!.transactionType == Constants.TransactionType.DROPOFF_ORDER_SUMMARY) {
                containerProfileSelection.setOnClickListener(null)
            }else {
                clickWithDebounce(containerProfileSelection) {
                    // Manual sender input is reset before the profile picker opens, so stale
                    // manual data does not mix with the chosen profile.
                    viewModelFactory.resetManualSenderInput(false, true)
                    showProfileSelection()
                }
            }

            clickWithDebounce(layoutSubscription.cvSubscription) {
                setupSubscription()
            }

        }
    }

    companion object

}
