package id.evdabex.aca.order.view.ui.createorder

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.util.AppConstants
import app.deeplink.OrderItemStore
import app.databinding3.OrderDetailV2Binding
import app.order.viewmodel.OrderViewModel
import app.result.Resource
import app.result.ResultUtils
import app.ui.feedback.ActionStatus
import app.util.AnalyticsTracker
import app.util.FormatUtils
import app.util.ViewUtils
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.R
import id.evdabex.aca.order.view.ui.OvoPaymentActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderDetailsFragment : Fragment(), MenuProvider {
    companion object

    @Inject
    lateinit var viewModelFactory: OrderItemStore
    private lateinit var binding: OrderDetailV2Binding
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Blocking progress dialog. It is shown and dismissed by loadingState and by the submit flows
     * below.
     */
    private var dialog: AlertDialog? = null

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var downloadManager: DownloadManager
    private lateinit var downloadReceiver: BroadcastReceiver
    private var snackBar: CustomSnackBar? = null
    /**
     * Both delegates resolve to the same activity-scoped OrderViewModel instance, because they use
     * the same owner, class and factory.
     */
    private val orderViewModel2 by activityViewModels<OrderViewModel> { viewModelFactory }
    private val viewModel: OrderViewModel by activityViewModels { viewModelFactory }

    /**
     * Wires every view model stream to this screen. It runs against viewLifecycleOwner, so each
     * observer stops with the view and attaches again when the view is recreated. Several one-shot
     * streams are reset after handling so they do not fire twice.
     */
    private fun observeViewModel() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                    ?.setAnchorView(binding.layoutPayment.clPayNowParent)
            }
        }
        viewModel.eventCode.observe(viewLifecycleOwner) { code ->
            if (code != null) {
                // Cleared before handling. A recreated view re-delivers the latest value, and
                // without this the event would be handled again.
                viewModel.eventCode.value = null
                handleEventCode()
            }
        }
        viewModel.errorMessageRes.observe(viewLifecycleOwner) { messageRes ->
            if (messageRes != null) {
                if (viewModel.errorMessageRes.value != null) {
                    snackBar?.createBuilder(
                        getString(viewModel.errorMessageRes.value!!),
                        ActionStatus.ACTION_ERROR
                    )?.show()
                }
                // Reset after showing, so the same message is not shown again when the view is
                // recreated.
                viewModel.errorMessageRes.value = null
            }
        }
        viewModel.actionTrigger.observe(viewLifecycleOwner) { triggered ->
            if (triggered) {
                handleActionTrigger()
                // Reset to false after handling, so a re-attached observer does not trigger the
                // action again.
                viewModel.actionTrigger.value = false
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                dialog?.show()
            } else {
                dialog?.dismiss()
            }
        }
        // Countdown shown as hours, minutes and seconds with the digits spaced apart
        viewModel.countdownMillis.observe(viewLifecycleOwner) { millis ->
            binding.tvHour.text = String.format("%02d", millis / 3600000L % 24).toCharArray().joinToString(" ")
            binding.tvMinute.text = String.format("%02d", millis / 60000L % 60L).toCharArray().joinToString(" ")
            binding.tvSecond.text = String.format("%02d", millis / 1000L % 60L).toCharArray().joinToString(" ")
            if (millis == 0L) {
                // When the countdown reaches zero, the whole host activity closes.
                requireActivity().finish()
            }
        }
        viewModel.orderSubmitState.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Loading -> {
                        val loading = response.data
                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.VISIBLE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.INVISIBLE
                        binding.layoutPayment.layoutPayButton.btnProcessAction.visibility = View.INVISIBLE
                        // FLAG_NOT_TOUCHABLE blocks every touch on the window while the order is
                        // submitting. Both the Success and Error branches must clear it, or the
                        // screen stays frozen.
                        requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }

                    is Resource.Success -> {
                        val success: Boolean = response.data
                        // Reset to null, so a recreated view does not replay this result and
                        // navigate a second time.
                        viewModel.orderSubmitState.value = null
                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.INVISIBLE
                        // The button that is restored depends on the transaction type. ON_PROCESS
                        // gets the process action, HISTORY gets neither button, and every other
                        // type gets Pay.
                        if (viewModel.editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS) {
                            binding.layoutPayment.layoutPayButton.btnProcessAction.visibility = View.VISIBLE
                        } else if (viewModel.editable.value!!.transactionType != AppConstants.OrderType.HISTORY) {
                            binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE
                        }
                        requireActivity().window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        // A false result only restores the buttons and stays on this screen.
                        if (!success) {
                            return@observe
                        }
                        val orderType = viewModel.editable.value!!.orderType
                        // The order type picks the next step: DROPOFF goes to the dropoff summary
                        // and SB goes to proceedSbOrder. Any other type does nothing further.
                        if (orderType == "DROPOFF") {
                            val action = OrderDetailsFragmentDirections.actionFromOrderDetailsToDropoffOrderSummary(
                                viewModel.editable.value!!,
                                viewModel.orderTemporaries.value!!
                            )
                            findNavController().navigate(action)
                        } else if (orderType == "SB") {
                            proceedSbOrder()
                        }
                    }

                    is Resource.Error -> {
                        val errorMessage = ResultUtils.getMessage(response)
                        val data = response.data
                        viewModel.orderSubmitState.value = null
                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.INVISIBLE
                        // Same button restore as in Success, followed by the error snackbar.
                        if (viewModel.editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS) {
                            binding.layoutPayment.layoutPayButton.btnProcessAction.visibility = View.VISIBLE
                        } else if (viewModel.editable.value!!.transactionType != AppConstants.OrderType.HISTORY) {
                            binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE
                        }
                        requireActivity().window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        snackBar?.createBuilder(errorMessage, ActionStatus.ACTION_ERROR)
                            ?.setAnchorView(binding.layoutPayment.clPayNowParent)?.show()
                    }
                }
            }
        }
        viewModel.confirmTrigger.observe(viewLifecycleOwner) { triggered ->
            if (triggered) {
                viewModel.confirmTrigger.value = false
                handleConfirmTrigger()
            }
        }
        viewModel.remainingTimeLive.observe(viewLifecycleOwner) { amount ->
            if (amount != null) {
                binding.tvTotalPrice.text = getString(
                    R.string.currency_format,
                    FormatUtils.formatPrice(amount.totalPrice.toInt().toString())
                )
                // The insurance row shows only when an item carries insurance
                if (viewModel.orderTemporaries.value!!.any { !it.insuranceCode.isNullOrEmpty() } &&
                    (viewModel.hasInsuranceSelected() ||
                        viewModel.editable.value!!.transactionType == AppConstants.OrderType.HISTORY ||
                        viewModel.editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS)
                ) {
                    // When there is no fee, the row still shows, with a no-fee text instead of an
                    // amount.
                    binding.tvInsuranceValue.text = if (amount.totalInsurance > 0.0) {
                        getString(
                            R.string.currency_format,
                            FormatUtils.formatPrice(amount.totalInsurance.toInt().toString())
                        )
                    } else {
                        getString(R.string.no_insurance_fee)
                    }
                    binding.tvInsuranceLabel.visibility = View.VISIBLE
                    binding.tvInsuranceValue.visibility = View.VISIBLE
                } else {
                    binding.tvInsuranceLabel.visibility = View.GONE
                    binding.tvInsuranceValue.visibility = View.GONE
                }
                // A promo shows as a negative amount, for example "-" followed by the formatted
                // value. With no promo the field shows a plain "-".
                if (amount.totalPromo > 0.0) {
                    val promo = getString(
                        R.string.currency_format,
                        FormatUtils.formatPrice(amount.totalPromo.toInt().toString())
                    )
                    binding.tvPromoValue.text = "-$promo"
                } else {
                    binding.tvPromoValue.text = "-"
                }
                binding.tvTotalInvoice.text = getString(
                    R.string.currency_format,
                    FormatUtils.formatPrice(amount.totalInvoice.toInt().toString())
                )
                // The pay bar repeats the invoice text that was just formatted, so both views
                // always match.
                binding.layoutPayment.layoutPayButton.tvTotalPayment.text = binding.tvTotalInvoice.text

                // If the remote value is missing, the rate falls back to 0.0 and the points become
                // 0.
                val pointRate = AnalyticsTracker.getDouble("calculatePointAjaRates", 0.0)
                // Example: invoice 50,000, promo 10,000 and rate 0.01 give (50,000 − 10,000) ×
                // 0.01 = 400 points. toInt truncates any fraction.
                val points = ((amount.totalInvoice - amount.totalPromo) * pointRate).toInt()
                val pointTemplate = AnalyticsTracker.getString(
                    if (viewModel.language.value!! == "en") "calculatePointAjaMessageEn" else "calculatePointAjaMessageId",
                    ""
                )
                // The template marks the point count with "%@". The template key is chosen by the
                // app language: "en" selects the English key, and anything else selects the other
                // key.
                val pointMessage = pointTemplate!!.replace("%@", points.toString())
                val pointView = binding.layoutPayment.layoutPayButton.tvPointInfo
                val builder = SpannableStringBuilder(pointMessage)
                // The highlight runs from the first occurrence of the number to the end of the
                // message. If the number is not in the text, for example because the template is
                // empty, the text is left without a span.
                val pointStart = pointMessage.indexOf(points.toString())
                if (pointStart != -1) {
                    builder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.point_highlight)),
                        pointStart,
                        pointMessage.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                pointView.text = builder

                // A zero invoice on HISTORY or ON_PROCESS decides whether the process action
                // shows. Only ON_PROCESS keeps it visible.
                if (amount.totalInvoice == 0.0 &&
                    (viewModel.editable.value!!.transactionType == AppConstants.OrderType.HISTORY ||
                        viewModel.editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS)
                ) {
                    if (viewModel.editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS) {
                        binding.layoutPayment.layoutPayButton.btnProcessAction.visibility = View.VISIBLE
                    } else {
                        binding.layoutPayment.layoutPayButton.btnProcessAction.visibility = View.INVISIBLE
                    }
                }
                submitOrder(
                    viewModel.orderTemporaries.value!!,
                    amount.totalInvoice,
                    viewModel.editable.value!!.orderType,
                    viewModel.editable.value!!.transactionType,
                    viewModel.editable.value!!.paymentMethod
                )
                updatePaymentSummary()
            }
        }
        viewModel.receiptState.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response is Resource.Success) {
                    val download = response.data.download
                    // A null download flag hides the whole payment area and adds bottom padding.
                    // True shows an enabled download button. False shows a disabled button with
                    // the unavailable notice.
                    if (download == null) {
                        binding.layoutContent.setPadding(0, 0, 0, 24)
                        binding.layoutPayment.clPayNowParent.visibility = View.GONE
                    } else if (download == true) {
                        binding.layoutPayment.tvReceiptUnavailable.visibility = View.GONE
                        binding.layoutPayment.btnDownloadReceipt.isEnabled = true
                        binding.layoutPayment.btnDownloadReceipt.visibility = View.VISIBLE
                        binding.layoutPayment.clPayNowParent.visibility = View.VISIBLE
                    } else if (download == false) {
                        binding.layoutPayment.tvReceiptUnavailable.visibility = View.VISIBLE
                        binding.layoutPayment.btnDownloadReceipt.isEnabled = false
                        binding.layoutPayment.btnDownloadReceipt.visibility = View.VISIBLE
                        binding.layoutPayment.clPayNowParent.visibility = View.VISIBLE
                    }
                }
                if (response is Resource.Error) {
                    ResultUtils.getMessage(response)
                    val data = response.data
                    // On error the payment area is hidden, as in the null-flag case. The state is
                    // then cleared so the error is not replayed.
                    binding.layoutContent.setPadding(0, 0, 0, 24)
                    binding.layoutPayment.clPayNowParent.visibility = View.GONE
                    viewModel.receiptState.value = null
                }
            }
        }
        viewModel.isProfileChanged.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Error -> {
                        val errorMessage = ResultUtils.getMessage(response)
                        val data = response.data
                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.GONE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE

                        requireActivity().window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        dialog?.dismiss()
                        bottomSheet?.dismiss()

                        if (errorMessage == "PAYMENT PROCCESS FAILED") {
                            openPaymentStatus("/failed")
                        } else if (errorMessage == "YOU HAVE REACHED TODAY\u2019S SDS PICKUP TIME LIMIT"){
                            ViewUtils.showMessage(this, binding.root, errorMessage)
                        }
                        else {
                            ViewUtils.showMessage(this, binding.root, errorMessage)
                        }
                    }

                    is Resource.Loading -> {
                        val loading = response.data
                        try {
                            binding.layoutPayment.layoutPayButton.progressBar.visibility = View.VISIBLE
                            binding.layoutPayment.layoutPayButton.btnPay.visibility = View.INVISIBLE
                            requireActivity().window.setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            )
                            // Wallet payments open the processed status page instead of the
                            // dialog. If paymentMethod is null, the !! throws, and the catch below
                            // handles it.
                            if(viewModel.editable.value!!.paymentMethod!!.group!="WALLET"){
                                dialog?.show()
                            }else{
                                openPaymentStatus("/processed")
                            }

                        } catch (e: Exception) {
                            // The current order is recorded as a custom key before the exception
                            // is logged, and the dialog is shown as a fallback.
                            Firebase.crashlytics.setCustomKeys {
                                key("orderBundle", viewModel.editable.value.toString())
                            }
                            Firebase.crashlytics.recordException(e)
                            dialog?.show()
                        }
                    }

                    is Resource.Success -> {
                        val order = response.data
                        // Cleared before navigating, so a recreated view does not start the
                        // payment flow again.
                        viewModel.isProfileChanged.value = null

                        // The form is refreshed before leaving this screen.
                        callSelectionAction()
                        callRefreshForm()

                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.GONE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE

                        dialog?.dismiss()
                        bottomSheet?.dismiss()

                        // The first route needs a positive whole-rupiah invoice and payment code
                        // "001". An invoice of 0.5 truncates to 0, so it does not qualify.
                        if(viewModel.remainingTimeLive.value!!.totalInvoice.toInt() > 0 && viewModel.editable.value!!.paymentMethod?.code == "001"){
                            val intent = Intent(requireContext(), OvoPaymentActivity::class.java)
                                .putExtra("transactionNo",order.transNo)
                                .putExtra("param",order)
                            startActivity(intent)
                        }else{
                            // Redirecting methods open the payment URL in a web view, but only
                            // when something is owed. All other cases go to the order
                            // confirmation.
                            if(viewModel.editable.value!!.paymentMethod!=null && viewModel.editable.value!!.paymentMethod!!.redirect && viewModel.remainingTimeLive.value!!.totalInvoice > 0){
                                val intent = Intent(requireContext(), WebViewRevampActivity::class.java)
                                intent.putExtra(
                                    "WebViewActivity.INTENT_WEBVIEW_URL",
                                    order.urlPayment
                                )
                                intent.putExtra(
                                    "WebViewActivity.INTENT_WEBVIEW_SHARE_ENABLED",
                                    false
                                )
                                intent.putExtra(
                                    "deepLink",
                                    viewModel.editable.value!!.paymentMethod?.deeplink
                                )
                                intent.putExtra(
                                    "paymentMethod",
                                    viewModel.editable.value!!.paymentMethod?.desc
                                )
                                intent.putExtra("isPayment", true)
                                intent.putExtra("CREATEORDER_FROM_HOME_KEY", true)
                                // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's pending
                                // result request on to the web view. That is why this activity can
                                // finish right away.
                                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                                startActivity(intent)
                                requireActivity().finish()

                            }else{
                                findNavController().navigate(
                                    R.id.action_to_order_confirmation,
                                    bundleOf("param" to order)
                                )
                            }
                        }

                    }
                }
            }
        }
        viewModel.estimatedDelivery.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Error -> {
                        val errorMessage = ResultUtils.getMessage(response)
                        val data = response.data

                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.GONE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE

                        requireActivity().window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        dialog?.dismiss()
                        bottomSheet?.dismiss()

                        if (errorMessage == "PAYMENT PROCCESS FAILED") {
                            openPaymentStatus("/failed")
                        } else if (errorMessage == "YOU HAVE REACHED TODAY\u2019S SDS PICKUP TIME LIMIT"){
                            ViewUtils.showMessage(this, binding.root, errorMessage)
                        }
                        else {
                            ViewUtils.showMessage(this, binding.root, errorMessage)
                        }
                    }

                    is Resource.Loading -> {
                        val loading = response.data
                        try {
                            binding.layoutPayment.layoutPayButton.progressBar.visibility = View.VISIBLE
                            binding.layoutPayment.layoutPayButton.btnPay.visibility = View.INVISIBLE
                            requireActivity().window.setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            )
                            if(viewModel.editable.value!!.paymentMethod!!.group!="WALLET"){
                                dialog?.show()
                            }else{
                                openPaymentStatus("/processed")
                            }

                        } catch (e: Exception) {
                            Firebase.crashlytics.setCustomKeys {
                                key("orderBundle", viewModel.editable.value.toString())
                            }
                            Firebase.crashlytics.recordException(e)
                            dialog?.show()
                        }
                    }

                    is Resource.Success -> {
                        val order = response.data
                        // Cleared before acting on it, so the success is not handled twice.
                        viewModel.estimatedDelivery.value = null

                        callSelectionAction()
                        callRefreshForm()

                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.GONE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE

                        dialog?.dismiss()
                        bottomSheet?.dismiss()

                        // Same redirect rule as in the profile-change flow, but here the OVO
                        // branch is not checked first.
                        if(viewModel.editable.value!!.paymentMethod!=null && viewModel.editable.value!!.paymentMethod!!.redirect && viewModel.remainingTimeLive.value!!.totalInvoice > 0){
                            val intent = Intent(requireContext(), WebViewRevampActivity::class.java)
                            intent.putExtra(
                                "WebViewActivity.INTENT_WEBVIEW_URL",
                                order.urlPayment
                            )
                            intent.putExtra(
                                "WebViewActivity.INTENT_WEBVIEW_SHARE_ENABLED",
                                false
                            )
                            intent.putExtra(
                                "deepLink",
                                viewModel.editable.value!!.paymentMethod?.deeplink
                            )
                            intent.putExtra(
                                "paymentMethod",
                                viewModel.editable.value!!.paymentMethod?.desc
                            )
                            intent.putExtra("isPayment", true)
                            intent.putExtra("CREATEORDER_FROM_HOME_KEY", true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                            startActivity(intent)
                            requireActivity().finish()

                        }else{
                            (requireActivity() as CreateNewOrderActivity).completeOrder()
                        }
                    }
                }
            }
        }
        viewModel.paymentCodeLive.observe(viewLifecycleOwner) { paymentCode ->
            if (paymentCode.isNotBlank()) {
                // A code already typed or set in the field is never overwritten. Only an empty
                // field is filled.
                if (binding.layoutPayment.etPaymentCode.text.toString().isBlank()) {
                    binding.layoutPayment.etPaymentCode.setText(paymentCode)
                }
            }
        }
        viewModel.promoLive.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                val data = response.data
                val intent = requireActivity().intent
                // The "reload" extra goes back with RESULT_OK, so the caller knows to refresh
                // before this activity closes.
                intent.putExtra("reload", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
            if (response is Resource.Error) {
                val message = ResultUtils.getMessage(response)
                val data = response.data
                snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                    ?.setAnchorView(binding.layoutPayment.clPayNowParent)?.show()
            }
        }
        viewModel.progressLive.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Loading -> {
                        val loading = response.data
                        // Loading is routed through loadingState, which shows and dismisses the
                        // dialog.
                        viewModel.loadingState.value = true
                    }

                    is Resource.Success -> {
                        val orderResponse: Boolean = response.data
                        viewModel.loadingState.value = false
                        // The callback is disabled first, so onBackPressed reaches the default
                        // handling and leaves the screen instead of being intercepted here.
                        backPressedCallback?.isEnabled = false
                        requireActivity().onBackPressed()
                    }

                    is Resource.Error -> {
                        val message = ResultUtils.getMessage(response)
                        val data = response.data
                        viewModel.loadingState.value = false
                        snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                            ?.setAnchorView(binding.layoutPayment.clPayNowParent)?.show()

                        // The back press is delayed, so the error snackbar is visible before the
                        // screen closes. The launch is scoped to the view, so it is cancelled if
                        // the view is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch { delayedBackPress(this@OrderDetailsFragment) }
                    }
                }
            }
        }
        viewModel.promoStatus.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Loading -> {
                        val loading = response.data
                        viewModel.loadingState.value = true
                    }

                    is Resource.Success -> {
                        val orderResponse: Boolean = response.data
                        viewModel.loadingState.value = false
                        val message = getString(R.string.promo_status_message)
                        snackBar?.createBuilder(message, ActionStatus.ACTION_NEUTRAL)
                            ?.setAnchorView(binding.layoutPayment.clPayNowParent)?.show()

                        // Same idea as the delayed back press: the confirmation snackbar shows
                        // before the screen leaves.
                        viewLifecycleOwner.lifecycleScope.launch { delayedBackPressAlt(this@OrderDetailsFragment) }

                    }

                    is Resource.Error -> {
                        val message = ResultUtils.getMessage(response)
                        val data = response.data
                        viewModel.loadingState.value = false
                        snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                            ?.setAnchorView(binding.layoutPayment.clPayNowParent)?.show()
                    }
                }
            }
        }
        viewModel.promoValidLive.observe(viewLifecycleOwner) { valid ->
            if (valid) {
                refreshPaymentState()
                // Reset to false after refreshing, so a re-attached observer does not refresh
                // again.
                viewModel.promoValidLive.value = false
            }
        }
        // Order data observers are attached before the insurance observer.
        observeOrderData()
        viewModel.insuranceEnabledValue.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    val insuranceEnabled = result.data
                    binding.layoutInsuranceWarning.root.visibility = View.GONE
                }
                is Resource.Success -> {
                    val insuranceEnabled: Boolean = result.data
                    // The warning shows only when insurance is reported as disabled. It stays
                    // hidden while loading and on error.
                    binding.layoutInsuranceWarning.root.visibility = if (!insuranceEnabled) View.VISIBLE else View.GONE
                }
                is Resource.Error -> {
                    val message = ResultUtils.getMessage(result)
                    val insuranceEnabled = result.data
                    binding.layoutInsuranceWarning.root.visibility = View.GONE
                }
            }
        }
    }
}
