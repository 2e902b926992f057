package id.evdabex.aca.order.view.ui.createorder

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import factory.OrderItemStoreFactory
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.countInsurance
import id.evdabex.aca.interactor_order.uimodel.sumTotalInsurance
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import id.evdabex.aca.R
import util.AnalyticsTracker
import app.util.AppConstants
import app.order.viewmodel.OrderViewModel

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(), MenuProvider {

    @Inject
    lateinit var viewModelFactory: OrderItemStoreFactory
    private val viewModel: OrderViewModel by activityViewModels { viewModelFactory }

    private lateinit var backPressedCallback: OnBackPressedCallback
    private var alertDialog: AlertDialog? = null
    private var downloadManager: DownloadManager? = null
    private var customSnackBar: CustomSnackBar? = null
    private var downloadId: Long = 0
    private var broadcastReceiver: BroadcastReceiver? = null

    private val adapter by lazy { PreviewAdapter(viewModel) }

    private fun setupToolbar() {
        val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A fresh layout may have no behavior attached; one is created so the cast below does not
        // fail on null.
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }

        val appBarLayoutBehavior: AppBarLayout.Behavior = layoutParams.behavior as AppBarLayout.Behavior
        // Blocks dragging the app bar by touch so it only moves with the scroll view.
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = ""
        }
    }

    private fun navigateToBoxSummary() {
        val order = viewModel.editable().value!!

        // Only orders with type "SB" navigate here; other types do nothing.
        if (order.orderType == "SB") {
            analytics().trackBookNorviNo()

            val itemDetail = viewModel.getSelectedServiceTypeValue().value!!
            // Only the first selected item is passed to the summary screen.
            val action = OrderDetailsFragmentDirections.actionFromOrderDetailsToNorviNoFmOrderSummary(itemDetail.first())
            Navigation.findNavController(binding.root).navigate(action)
        }
    }

    private fun openSubscription() {
        // The request flag is cleared before anything else so this opens the subscription screen
        // once per request.
        if (viewModel.isSubscriptionRequested()) {
            viewModel.setSubscriptionRequested(false)
            val order = viewModel.editable().value!!
            if (order.orderType == "PICKUP" &&
                (order.transactionType == AppConstants.OrderType.NORMAL ||
                    order.transactionType == AppConstants.OrderType.REORDER ||
                    order.transactionType == AppConstants.OrderType.WAITING_FOR_PAYMENT)
            ) {
                // Keep the items already filled in before leaving for the subscription screen
                val orders = viewModel.getSelectedServiceTypeValue().value!!
                // A draft is saved only when at least one item has a description, so empty forms
                // are not stored.
                if (orders.any { it.itemDescription != null }) {
                    viewModel.saveDraftOrder()
                }
            }
            val context = context
            if (context != null) {
                // Launched by class name because the activity lives in another module; a renamed
                // class fails only at runtime.
                val intent = Intent().setClassName(context, "id.evdabex.aca.wallet.view.ui.SubscriptionContainerActivity")
                startActivity(intent)
            }
        }
    }

    private fun bindOrderSummary() {
        setupToolbar()
        setupRecyclerAdapter()
        if (viewModel.isInitialized()) {
            // Waits before scrolling to the top so the layout has settled; the coroutine is tied
            // to the view lifecycle and is cancelled if the view goes away first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500L)
                binding.scrollView.setScrollY(binding.root.top)
            }
        }

        viewModel.loadTargetedPromoDefault()

        if (viewModel.hasServiceType()) {
            binding.btnAddItem.isEnabled = false
            disableSubmitButton()
        }

        val resendTxt = binding.layoutResendInfo.tvResendInfo
        val ss = SpannableStringBuilder(getString(R.string.lbl_resend_sms))
        val signatureText = getString(R.string.lbl_resend)
        // If the resend label is not found, indexOf gives -1 and setSpan throws for a negative
        // start, so both strings must stay in sync across translations.
        val signatureStart = ss.indexOf(signatureText)
        val signatureEnd = signatureStart + signatureText.length
        ss.setSpan(StyleSpan(R.style.TextBold), signatureStart, signatureEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), signatureStart, signatureEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        resendTxt.text = ss

        // Any value other than exactly "en" falls back to the Indonesian message key; a null value
        // throws on the non-null assertion.
        val isEnOrder = viewModel.draftValidLive().value!!
        val messageSource = if (isEnOrder == "en") "calculatePointAjaMessageEn" else "calculatePointAjaMessageId"
        // If the stored message lacks "%@", the text is shown unchanged; if it contains "0" before
        // the placeholder, indexOf below picks that earlier position.
        val s = AnalyticsTracker.getString(messageSource, "")!!
        val pointAva = "0"
        val s1 = s.replace("%@", pointAva)

        val textView = binding.layoutPaymentDetail.layoutPointInfo.tvPointMessage
        val spannableString = SpannableStringBuilder(s1)
        val startIndex = s1.indexOf(pointAva)
        // The highlight runs from the first "0" to the end of the message, not just over the
        // inserted value; with no "0" present the text stays plain.
        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                startIndex,
                s1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString

        val messages = getString(R.string.permission_insurance_location_msg)
        val clickableText = getString(R.string.txt_tnc)

        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.layoutPaymentDetail.tvTermsInfo.movementMethod = LinkMovementMethod.getInstance()
        val clickableTextView = binding.layoutPaymentDetail.tvTermsInfo
        val spannable = SpannableStringBuilder(messages)
        // Same rule as the resend label: the terms text must appear inside the location message in
        // every language or the spans below throw.
        val start = messages.indexOf(clickableText)
        val end = start + clickableText.length
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.font_bold)

        // The TypefaceSpan constructor taking a Typeface exists only from API 28, so older devices
        // get colour and underline without the bold font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(TypefaceSpan(typeface!!), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showTncDialog()
            }

            // Left empty so the ClickableSpan does not override the colour span with the link
            // colour or add its own underline.
            override fun updateDrawState(ds: TextPaint) {
                // Do not change the color
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickableTextView.text = spannable
    }

    private fun isGpsEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun trackOrderPrices() {
        val orders = viewModel.getSelectedServiceTypeValue().value!!
        val totalPrices = orders.sumTotalPrice() + orders.sumTotalInsurance()
        val order = viewModel.editable().value!!
        // Example: items 20000 plus insurance 1000 with a 21000 promo gives 0.
        val finalPrice = totalPrices - order.promoValue
        transactionTracker().trackServiceType(orders.firstOrNull()?.serviceType ?: "")
        transactionTracker().trackItemCount(orders.size)
        val paymentMethod = viewModel.editable().value!!.paymentMethod?.desc ?: ""
        // A zero total after the promo is reported as "FREE" regardless of the chosen payment
        // method. Exact equality on a Double means a tiny rounding remainder is not treated as
        // free.
        transactionTracker().trackPaymentMethod(if (finalPrice == 0.0) "FREE" else paymentMethod)
        // toInt truncates toward zero, so 12500.9 is tracked as 12500; a negative result from a
        // promo larger than the total is tracked as negative.
        transactionTracker().trackPrice(finalPrice.toInt())
    }

    private fun trackItemCategories() {
        val orderDetails = viewModel.getSelectedServiceTypeValue().value!!
        for (item in orderDetails) {

            // Items without a category code or description are reported with an empty code and as
            // not fragile.
            analytics().trackItemCategoryStep(
                item.itemCategoryCode ?: "",
                item.itemDescription?.isItemFragile ?: false,
                item.serviceType,
            )
        }
    }

    private fun trackCheckout() {
        val orderDetails = viewModel.getSelectedServiceTypeValue().value!!
        // Subtotal excludes insurance, unlike the total in trackOrderPrices.
        val subTotal = orderDetails.sumTotalPrice().toInt()
        val order = viewModel.editable().value!!
        val paymentMethod = order.paymentMethod?.desc ?: ""
        val voucherCode = order.promoCode
        val voucherPrice = order.promoValue.toInt()
        val isSub = order.selectedPromo?.isSubs ?: false

        if (order.transactionType == AppConstants.OrderType.ON_PROCESS) {
            val itemCount = orderDetails.size
            val itemSum = orderDetails.countInsurance()
            // Assumes at least one item in an on-process order; an empty list throws here.
            val profileCode = orderDetails.first().profile.profileCode
            analytics().trackTransactionPayDetails(
                subTotal,
                paymentMethod,
                voucherCode,
                voucherPrice,
                itemCount,
                itemSum,
                profileCode ?: 0
            )
        } else {
            analytics().trackCheckoutPayLegacy(
                subTotal,
                paymentMethod,
                voucherCode,
                voucherPrice,
                orderDetails.size,
                orderDetails.countInsurance(),
                isSub
            )
            // Per-item category events are sent only on the regular checkout path, not for
            // on-process orders.
            trackItemCategories()
        }
    }

    /**
     * Checks run in priority order and each one returns, so only the first matching rule decides
     * what back does.
     */
    private fun handleBackPressed() {
        if (viewModel.hasServiceType()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        // A created order simply leaves; no draft or discard prompts apply.
        if (viewModel.isOrderCreated()) {
            requireActivity().onBackPressed()
            return
        }

        val order = viewModel.editable().value!!
        if (order.transactionType == AppConstants.OrderType.DROPOFF_ORDER_SUMMARY) {
            val itemDetail = viewModel.getSelectedServiceTypeValue().value!!
            val action = OrderDetailsFragmentDirections.actionFromOrderDetailsToDropoffOrderSummary(order, itemDetail)
            Navigation.findNavController(binding.root).navigate(action)
            return
        }

        // Only normal orders that allow drafts and already have described items are offered a
        // save-draft sheet.
        if (order.canUseDraft && order.transactionType == AppConstants.OrderType.NORMAL) {
            val orders = viewModel.getSelectedServiceTypeValue().value!!
            if (orders.any { it.itemDescription != null }) {
                showSaveDraftSheet(); return
            }
        }

        if (viewModel.editable().value!!.transactionType == AppConstants.OrderType.HISTORY ||
            viewModel.editable().value!!.transactionType == AppConstants.OrderType.ON_PROCESS
        ) {
            // Smart box orders in history or in process ask for confirmation before leaving; other
            // types leave at once.
            if (viewModel.editable().value!!.orderType == "SB") {
                val title = getString(R.string.txt_message_confirm_back)
                val btnYes = getString(R.string.txt_leave)
                val btnNo = getString(R.string.txt_stay)
                showConfirmQuitDialog(title, btnYes, btnNo)
            } else {
                requireActivity().onBackPressed()
            }
            return
        }

        val orders = viewModel.getSelectedServiceTypeValue().value!!
        // Indexes the first entry directly, so an empty selected-service list throws here; it also
        // assumes the list is non-empty.
        val isEmpty = orders[0].code.isEmpty()
        // A new order with no code yet but a filled shipper district is treated as partly entered
        // and asks before discarding.
        if (isEmpty && orders.first().shipperDistrict.isNotEmpty()) {
            val title = getString(R.string.txt_message_delete_new_order)
            val btnYes = getString(R.string.txt_yes)
            val btnNo = getString(R.string.txt_cancel)
            showConfirmQuitDialog(title, btnYes, btnNo)
            return
        }

        // Remaining orders prompt only when something was edited; otherwise back proceeds without
        // a dialog.
        if (viewModel.isOrderChanged()) {
            val title = getString(R.string.txt_message_confirm_back)
            val btnYes = getString(R.string.txt_leave)
            val btnNo = getString(R.string.txt_stay)
            showConfirmQuitDialog(title, btnYes, btnNo)
            return
        }

        requireActivity().onBackPressed()
    }

    companion object {
        private val TAG: String = OrderDetailsFragment::class.java.simpleName
    }
}
