package id.evdabex.aca.order.view.ui.createorder

import android.app.Activity.RESULT_OK
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.OrderDetailV2Binding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.interactor_common.uimodel.Promo
import id.evdabex.aca.interactor_order.uimodel.CreateUpdateItemResult
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.R
import id.evdabex.aca.order.view.ui.InsuranceRecommendationBsdFragment
import id.evdabex.aca.order.view.ui.historyorder.HistoryOrderFragment
import id.evdabex.aca.order.view.ui.myitem.CreateUpdateItemFragment
import javax.inject.Inject
import app.deeplink.OrderItemStore
import timber.log.Timber
import tracking.ScreenTagManager
import app.util.ViewUtils
import app.order.viewmodel.OrderViewModel

@AndroidEntryPoint
internal class OrderDetailsFragment : Hilt_OrderDetailsFragment(), MenuProvider {

    @Inject
    lateinit var commonNavigation: OrderItemStore


    private lateinit var downloadReceiver: BroadcastReceiver

    private val viewModel by viewModels<OrderViewModel>()

    private val orderViewModel2 by viewModels<OrderViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private var backPressedCallback: OnBackPressedCallback? = null

    private var popupWindow: PopupWindow? = null

    private var binding: OrderDetailV2Binding? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var downloadManager: DownloadManager? = null

    private var snackBar: CustomSnackBar? = null

    private var snackBarNew: CustomSnackBarNew? = null

    private var bottomSheet: BottomSheetDialogFragment? = null

    private var dialog: AlertDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val actionResult = data?.getStringExtra("actionResult")
        // Only a successful return for request code 114 is handled; other results and
        // cancellations fall through untouched.
        if (resultCode == RESULT_OK && requestCode == 114) {
            if (actionResult == "goToSubs") {
                openSubscriptionActivity()
            } else {
                // Throws if the selected service list has not been loaded before the result
                // arrives, because of the non-null assertion.
                val selectedPackages = (viewModel.selectedServiceTypeValue.value!!)

                // Holds the first order that is missing a required field; the loop stops at the
                // first match, so later incomplete orders are not reported.
                var incompleteItem: OrderTemporary? = null
                for (orderTemporary in selectedPackages) {
                    if (orderTemporary.shipperDistrict.isEmpty() || orderTemporary.receiverDistrict.isEmpty() || orderTemporary.itemDescription == null || orderTemporary.serviceType.isEmpty() || orderTemporary.requestPickupTime.isNullOrEmpty()) {
                        incompleteItem = orderTemporary
                        break
                    }
                }

                val promoCode = data?.getStringExtra("promoCode") ?: ""
                val promoName = data?.getStringExtra("promoName") ?: ""
                val promoValue = data?.getDoubleExtra("promoValue", 0.0) ?: 0.0
                // An empty code with a zero value clears the promo; this branch runs before the
                // completeness check, so removing a promo is never blocked by incomplete orders.
                if (promoCode.isEmpty() && promoValue == 0.0) {
                    applyPromo(promoCode, promoValue, promoName, null)
                } else if (incompleteItem != null) {
                    // Checks run in the same order as the loop condition, so the message names the
                    // first missing field; the fallback covers an empty pickup time.
                    val message = when {
                        incompleteItem.shipperDistrict.isEmpty() -> getString(R.string.errorItemSenderAddress)
                        incompleteItem.receiverDistrict.isEmpty() -> getString(R.string.errorItemDestinationAddress)
                        incompleteItem.itemDescription == null -> getString(R.string.errorItemDesc)
                        incompleteItem.serviceType.isEmpty() -> getString(R.string.errorItemServiceType)
                        else -> {
                            getString(R.string.errorCoordinateAddress)
                        }
                    }
                    snackBar?.createBuilder(
                        message,
                        ActionStatus.ACTION_INFO
                    )?.setAnchorView(requireBinding().bottomLp.clPayNowParent)?.show()
                } else {
                    val showMessage = data?.getStringExtra("showMessage") ?: ""
                    // A positive promo value shows the message as information, and anything else
                    // shows it as an error.
                    snackBar
                        ?.createBuilder(showMessage, if (promoValue > 0.0) ActionStatus.ACTION_INFO else ActionStatus.ACTION_ERROR)
                        ?.setAnchorView(requireBinding().bottomLp.clPayNowParent)
                        ?.show()
                    applyPromo(
                        promoCode,
                        promoValue,
                        promoName,
                        data?.getParcelableExtra<Promo>("selectedPromo")
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback starts enabled; it only acts when loading is explicitly false, so a null or
        // true loading state ignores the back press.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    val state = callViewModel(this@OrderDetailsFragment).getLoadingState().value
                    if (state == false) {
                        // Disabled before the checkout action so that a second back press cannot
                        // trigger it again.
                        isEnabled = false
                        callCheckoutAction(this@OrderDetailsFragment)
                    }
                }

            }
        }
        // Bound to the fragment lifecycle, so the dispatcher drops the callback when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFragmentResultListeners()
        // Listeners are registered in onCreate so they exist before any result is delivered back
        // to this fragment.
        HistoryOrderFragment

          .setOnResultListener(this) { index, selected ->
            val item = ResultPackageDetailNormal(
                index,
                selected.itemDescription!!,
                selected.itemCategoryCode,
                false
            )
            // The stored address may hold the detail after the "|| Detail:" marker; without the
            // marker the whole text becomes the address and the detail is empty.
            val detailAddress = selected.receiverAddress.split("|| Detail:")
            val address = detailAddress.getOrNull(0)?.trim()?.toString() ?: ""
            val detail = detailAddress.getOrNull(1)?.trim()?.toString() ?: ""
            val geoloc = selected.receiverGeoloc
            // The postal code is passed both as the single code and as a one-element list.
            val recipientWithCoordinate = SenderRecipientDetail.createRecipient(
                index,
                address,
                null,
                geoloc,
                selected.receiverName,
                selected.receiverPhone,
                selected.receiverProvince,
                selected.receiverCity,
                selected.receiverDistrict,
                selected.receiverPostalCode,
                detail,
                listOf(selected.receiverPostalCode)
            )
            callViewModel(this).updateRecipient(recipientWithCoordinate.orderSenderRecipientInfo)
            callViewModel(this).updatePackageDetail(item)
        }

        SenderRecipientDetailsFragment

          .setOnResultListener(this) { senderRecipientDetail, saved ->

            if (saved) {
                getSnackBarOf(this)
                    ?.createBuilder(
                        getString(R.string.textMsgSucessUpdateClue),
                        ActionStatus.ACTION_SUCCESS
                    )?.setAnchorView(getBindingOf(this).bottomLp.root)?.show()
            }
            if (senderRecipientDetail is SenderRecipientDetail.Sender || senderRecipientDetail is SenderRecipientDetail.SenderNorviNo) {
                // Screen touches are re-enabled when the sender or recipient result returns; other
                // result types leave the flag set.
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                callViewModel(this).updateSender(senderRecipientDetail.orderSenderRecipientInfo)
            } else if (senderRecipientDetail is SenderRecipientDetail.Recipient || senderRecipientDetail is SenderRecipientDetail.RecipientNorviNo) {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                callViewModel(this).updateRecipient(senderRecipientDetail.orderSenderRecipientInfo)
            }
        }

        InsuranceRecommendationBsdFragment
          .setOnResultListener(this) { result ->
            for (orderTemporary in result) {
                // Picks the first insurance with a positive fee; the assertion throws if an order
                // has none.
                val insurance = orderTemporary.insuranceList.firstOrNull { it.insuranceFee > 0 }
                callViewModel(this).updateInsuranceAt(orderTemporary.position, insurance!!)
            }
            callHandleOrderAction(this)
        }

        PickupTimeFragment

          .setOnResultListener(this) { result ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            callViewModel(this).updatePickUpTime(result)
        }

        PaymentMethodFragment

          .setOnResultListener(this) { paymentMethod, methodPaymentName ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            callViewModel(this).setPaymentMethod(paymentMethod)
            // A null name keeps the previous payment label while the method itself is still
            // updated.
            methodPaymentName?.let {
                callViewModel(this).paymentCodeLive.value = it
                getBindingOf(this).bottomLp.tvValueMethodPayment.text = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = OrderDetailV2Binding.inflate(inflater, container, false)
        snackBar = CustomSnackBar.create(this)
        snackBarNew = CustomSnackBarNew.create(this)
        downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Registered in onCreateView rather than onCreate, so it is registered again each time the
        // view is recreated.
        CreateUpdateItemFragment

          .setOnResultListener(this) { result ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            if (result is CreateUpdateItemResult.ResultOrder) {
                if (result.isSaved) {
                    getSnackBarOf(this)
                        ?.createBuilder(
                            getString(R.string.textMsgSuccessSaveItem),
                            ActionStatus.ACTION_SUCCESS
                        )?.setAnchorView(getBindingOf(this).bottomLp.clPayNowParent)?.show()
                }
                Timber.tag("OrderDetails").d("packageDetails result $result")
                callViewModel(this).updatePackageDetail(
                    ResultPackageDetailNormal(
                        result.position,
                        result.item,
                        result.item.itemCategoryCode,
                        result.isSaved
                    )
                )
            }
        }

        ServiceTypeFragment
          .setOnResultListener(this) { result ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            callViewModel(this).updateService(result)
        }

        return requireBinding().root
    }

    override fun onDestroyView() {
        // References to the view and its pop-ups are cleared so the destroyed view hierarchy is
        // not retained.
        binding = null
        downloadManager = null
        dialog?.dismiss()
        dialog = null
        popupWindow?.dismiss()
        popupWindow = null
        bottomSheet?.dismiss()
        bottomSheet = null
        snackBar = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Unregisters the receiver registered in onResume, keeping the pair balanced; the receiver
        // must be initialised before the first pause.
        requireContext().unregisterReceiver(downloadReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // From Android 13 an exported flag is required when registering a receiver at runtime;
        // earlier versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
        // Marks this screen as active on every resume so that tagging reflects the visible screen.
        ScreenTagManager.getInstance().setActiveScreens(setOf("summary"))
        ScreenTagManager.getInstance().refresh(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = ViewUtils.createTransparentActivityDialog(requireActivity())
        // Menu items are shown only while the view is at least resumed and are removed with the
        // view lifecycle.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Observes the back stack entry rather than the view, so option results delivered while
        // the view is gone are still seen; the view observer removes it when the view is destroyed
        // to avoid duplicate observers.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.orderDetailsFragment)
        val lifecycleEventObserver = LifecycleEventObserver { owner, event ->
            handleOptionResult(navBackStackEntry, this@OrderDetailsFragment, owner, event)
        }
        navBackStackEntry.lifecycle.addObserver(lifecycleEventObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            removeObserverOnDestroy(navBackStackEntry, lifecycleEventObserver, owner, event)
        })

        // Requires the editable order to be loaded before the view is created; a null value
        // throws.
        val transactionType = viewModel.editable().value!!.transactionType
        val orderType = viewModel.editable().value!!.orderType
        applyTransactionState(transactionType, orderType)

        // The form, refresh and render actions run only for a non-null valid draft, in that order.
        viewModel.draftValidLive().observe(viewLifecycleOwner) { order ->
            if (order != null) {
                callFormAction(this)
                callRefreshAction(this)
                callRenderAction(this)
            }
        }
    }

    companion object
}
