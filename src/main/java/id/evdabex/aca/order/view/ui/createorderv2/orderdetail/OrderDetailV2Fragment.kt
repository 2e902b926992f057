/*
 * Drives the create-order screen. It waits until the view model's language value is non-null, then
 * builds the sender card, the recipient and pickup lists, and the promo, payment and pay-now
 * summary, and redraws them from the view model's LiveData. Other screens send results back in two
 * ways: through saved-state keys on this destination's back stack entry, checked on each
 * ON_RESUME, and through fragment result listeners and companion-object helpers. Each result
 * becomes a view model call or another navigation. A back callback guards leaving and can offer a
 * draft save first, and paying blocks window touches until payState reports Success or Error.
 */
package id.evdabex.aca.order.view.ui.createorderv2.orderdetail

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.Firebase
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite
import id.evdabex.aca.order.viewmodel.createorder.OrderListMapper
import java.util.Arrays
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.OrderFormBinding
import app.ui.feedback.ActionTone
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_common.uimodel.Promo
import id.evdabex.aca.interactor_order.uimodel.CreateOrderPushPay
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.countInsurance
import id.evdabex.aca.interactor_order.uimodel.order_validation.AddressValidationModel
import id.evdabex.aca.interactor_order.uimodel.order_validation.TransactionValidationModel
import id.evdabex.aca.navigation_param.AddEditContactDetailParam
import id.evdabex.aca.navigation_param.PickupTimeParam
import id.evdabex.aca.navigation_param.RecipientDetailParam
import id.evdabex.aca.navigation_param.SelectAddressCompletion
import id.evdabex.aca.navigation_param.SelectAddressParam
import id.evdabex.aca.navigation_param.SelectMapParam
import id.evdabex.aca.order.view.adapter.createorder.OrderPickUpListAdapter
import app.order.ui.OrderTemporaryAdapter as RecipientAdapterV2
import id.evdabex.aca.order.view.ui.InsuranceRecommendationBsdFragment
import id.evdabex.aca.order.view.ui.OvoPaymentActivity
import id.evdabex.aca.order.view.ui.createorder.TncDialog as OrderTncBottomSheet
import id.evdabex.aca.order.view.ui.createorder.PaymentMethodFragment
import id.evdabex.aca.order.view.ui.createorder.PickupTimeFragment
import id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment
import id.evdabex.aca.order.view.ui.historyorder.HistoryOrderFragment
import javax.inject.Inject
import kotlin.math.roundToInt
import app.deeplink.OrderItemStore as CommonNavigation
import id.evdabex.aca.order.view.ui.myitem.destinationId
import id.evdabex.aca.order.view.ui.createorder.OrderTransactionTracker
import app.order.viewmodel2.OrderDetailViewModel
import ui.profiletype.ProfileTypeSheet
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import timber.log.Timber
import analytics.AnalyticsTracker as ScreenTracker
import app.order.viewmodel.UserProfileViewModel
import app.util.AppConstants
import app.util.FormatUtils
import com.pixplicity.easyprefs.library.Prefs
import app.util.ViewUtils
import app.util.addSeparatorFormatter
import app.util.DimensionsKt.dpToPx
import widget.ConfirmDeleteDialog
import app.ui.widget.YesNoBottomSheet
import app.ui.widget.FailureDialogFragment
import app.ui.widget.SuccessDialogFactory
import app.ui.widget.CollectionPredicatesKt.anyMatches

/**
 * Screen to create an order
 */
@AndroidEntryPoint
class OrderDetailV2Fragment : Hilt_OrderDetailV2Fragment() {

    /**
     * Request keys that tie each sheet back to its listener in setupResultListeners. The
     * saved-state code writes the REQUEST_HISTORY and REQUEST_MORE strings out in full instead of
     * using these constants, so changing a value here means changing it there too.
     */
    companion object {
        private const val REQUEST_SAVE_DRAFT = "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_SAVE_DRAFT"
        private const val REQUEST_USE_DRAFT = "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_USE_DRAFT"
        private const val REQUEST_VERIFY_EMAIL = "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_VERIFY_EMAIL"
        private const val REQUEST_PROFILE_SELECTION = "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_PROFILE_SELECTION"
        private const val REQUEST_SELECT_TNC = "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_SELECT_TNC"
        private const val REQUEST_HISTORY =
            "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_HISTORY"
        private const val REQUEST_MORE =
            "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_MORE"
        private const val CONFIRM_DELETE =
            "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.CONFIRM_DELETE"
        /**
         * Result bundles store the picked option under SELECTED. FIRST marks the first option, and
         * any other value is handled as the second option.
         */
        private const val SELECTED = "SELECTED"
        private const val FIRST = "FIRST"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Views must not be touched outside that
     * window, because requireBinding throws there.
     */
    private var binding: OrderFormBinding? = null

    //State
    val orderViewModel: OrderDetailViewModel by viewModels()

    /**
     * Registered in onAttach. It switches itself off while handleBack runs, and only the draft
     * listeners turn it back on, after a cancel or a failed draft call.
     */
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Its result goes to handlePromoResult.
     */
    private val promoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlePromoResult(result)
    }

    /**
     * Supplies the option-sheet destination used by both recipient option prompts, the row tap and
     * the submit button.
     */
    @Inject
    lateinit var commonNavigation: CommonNavigation

    /** The base's injected tracker (ClickUtils). */
    private val analyticsTracker: AnalyticsTracker get() = moeEventHelper

    /**
     * Created per view and nulled in onDestroyView, which is why every use goes through a safe
     * call.
     */
    private var snackBar: CustomSnackBarNew? = null

    /**
     * Non-null access to binding. Between onDestroyView and the next onCreateView the !! throws.
     */
    val requireBinding: OrderFormBinding get() = binding!!

    /**
     * Transparent blocking dialog. It is shown while processing is true, and also while a pay
     * request of a non-wallet method is loading.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Keeps the last sheet built by showPaymentState, so the payState observer can dismiss it when
     * Success or Error arrives.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null

    /**
     * The host window's soft input mode from before this view existed. It is restored in
     * onDestroyView because onViewCreated switches the window to adjust-resize.
     */
    private var savedSoftInputMode: Int? = null

    /**
     * Activity-scoped profile data. storeName sets the default profile type in initView, and both
     * names feed the sender card and the profile sheet.
     */
    private val profileViewModel: UserProfileViewModel by activityViewModels()

    /**
     * Started from the REQUEST_VERIFY_EMAIL listener. Its result only decides whether the
     * verification success snackbar shows.
     */
    private val verifyEmailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleSuccessResult(result)
    }

    /**
     * The callback is added with this fragment as lifecycle owner, so the dispatcher drops it when
     * the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses are ignored while processing is true, and also while processing has no
        // value yet, because null does not equal false.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled && orderViewModel.processing.value == false) {
                    // Turning the callback off first lets the onBackPressed call inside handleBack
                    // reach the next handler instead of coming back here.
                    isEnabled = false
                    handleBack()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderFormBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBarNew.createForFragment(this)
        // Captured before the delayed switch in onViewCreated, so the value is the host's own
        // mode.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode

        // A new dialog per view, dismissed and dropped in onDestroyView so none outlives the view.
        progressDialog = ViewUtils.createTransparentDialog(requireContext())
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed before the reference is nulled, so a showing dialog is not left attached to
        // the window.
        progressDialog?.dismiss()
        // Gives the window back the mode captured in onCreateView. Nothing happens if no mode
        // could be read.
        savedSoftInputMode?.let { previousMode ->
            activity?.window?.setSoftInputMode(previousMode)
        }
        snackBar = null
        binding = null
        progressDialog = null
    }

    /**
     * Leaving always resets the toolbar to its default colours. onResume reapplies white only when
     * isSubmitting is set.
     */
    override fun onPause() {
        super.onPause()
        applyToolbarColor(false)
    }

    override fun onResume() {
        super.onResume()
        // applyProfileType calls setSubmitting(true) only for a PRO profile whose first recipient
        // has no address. In that same case it also uses the white toolbar, so resuming restores
        // the matching colours.
        if (orderViewModel.isSubmitting.not()) {
            applyToolbarColor(false)
        } else {
            applyToolbarColor(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on every view creation, whether or not the language has loaded yet.
        setupResultListeners()

        // Switch the soft input mode after a short delay
        viewLifecycleOwner.lifecycleScope.launch {
            // The switch waits 500 ms and runs in the view lifecycle scope, so it is cancelled if
            // the view goes away first.
            delay(500)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Build the screen once the language is known
        orderViewModel.loadingOrders.observe(viewLifecycleOwner) { language ->
            if (language != null) {
                // These run on every non-null emission of loadingOrders. The value is the language
                // code that initView and updateTotals compare with "en" to pick the point message.
                initView()
                setupListeners()
                observeViewModel()
                ScreenTracker.instance().logScreenView(requireContext())
            }
        }
    }

    /**
     * Builds the fixed parts of the screen: the toolbar, the default profile, both list adapters,
     * the styled texts and a zeroed summary. It ends with a one-time redirect that sends the user
     * to fix the sender or recipient when validation of the first order fails.
     */
    private fun initView() {
        setupToolbar()

        // Set default profile type
        if (profileViewModel.storeName.isNotEmpty()) {
            // A non-empty store name starts the order as PRO. Otherwise the profile is NONE and
            // llSender's clickable flag is cleared.
            orderViewModel.setProfileType(ProfileType.PRO)
        } else {
            orderViewModel.setProfileType(ProfileType.NONE)
            requireBinding.llSender.isClickable = false
        }

        // Configure recipient recycler view
        requireBinding.recyclerView.apply {
            setHasFixedSize(true)
            // Three callbacks by position. The first handles a row tap by choosing an address or
            // opening the option sheet. The second opens the edit/delete sheet. The third opens
            // recipient detail, with service type on top when isWarning is set.
            adapter = RecipientAdapterV2(
                orderViewModel,
                { position: Int ->
                    Timber.d("Position: $position")
                    // Positions are ids stored on each order, not list indexes, so rows are found
                    // by matching the position field.
                    val filteredOrders = orderViewModel.orderList.value
                        ?.filter { it.position == position }
                    // A recipient can be picked only once that order has a shipper name. Without
                    // one, a snackbar anchored to the summary asks for the sender first.
                    if (!filteredOrders?.firstOrNull()?.shipperName.isNullOrEmpty()) {
                        val bundle = orderViewModel.orderBundle.value!!
                        // ICE products and a first load go straight to address selection. Anything
                        // else shows a two-option sheet whose answer returns under
                        // REQUEST_HISTORY.
                        if (bundle.productType == "ICE" || orderViewModel.isFirstLoad) {
                            selectAddressAt(position)
                        } else {
                            findNavController().navigate(
                                commonNavigation.itemOptionSheet().destinationId(),
                                bundleOf(
                                    "REQUEST_KEY" to REQUEST_HISTORY,
                                    "title" to getString(R.string.recipientOptionTitle),
                                    "first_option" to getString(R.string.recipientOptionFirst),
                                    "second_option" to getString(R.string.recipientOptionSecond),
                                    "extra" to bundleOf("position" to position)
                                )
                            )
                        }
                    } else {
                        snackBar?.createBuilder(
                            message = getString(R.string.order_sender_district_empty),
                            defaultSnackBarType = ActionTone.ACTION_INFO
                        )
                            ?.setAnchorView(requireBinding.summary.root)
                            ?.showSnackBar()
                    }
                },
                { position: Int ->
                    findNavController().navigate(
                        commonNavigation.itemOptionSheet().destinationId(),
                        bundleOf(
                            "REQUEST_KEY" to REQUEST_MORE,
                            "title" to getString(R.string.recipient_more_title),
                            "first_option" to getString(R.string.recipient_more_edit),
                            "second_option" to getString(R.string.recipient_more_delete),
                            "disabled_second_option" to (orderViewModel.orderList.value!!.size == 1),
                            "extra" to bundleOf("position" to position)
                        )
                    )
                },
                { position: Int, isWarning: Boolean ->
                    val orders = orderViewModel.orderList.value!!
                    val order = orders.first { it.position == position }
                    val bundle = orderViewModel.orderBundle.value!!
                    val param = RecipientDetailParam.Edit(
                        transactionInfo = orderViewModel.orderBundle.value!!,
                        order = order
                    )
                    // On a warning both destinations are pushed in sequence, recipient detail and
                    // then service type on top. The user sees service type first and backs out
                    // into recipient detail.
                    if (isWarning) {
                        findNavController().navigate(
                            R.id.recipientDetailFragment,
                            bundleOf(
                                "param" to param
                            )
                        )
                        findNavController().navigate(
                            R.id.serviceTypeFragment,
                            bundleOf(
                                "position" to position,
                                "order" to order,
                                "orderType" to bundle.orderType,
                                "productType" to bundle.productType,
                                "default_service_type" to bundle.selectedServiceType
                            )
                        )
                    } else {
                        findNavController().navigate(
                            R.id.recipientDetailFragment,
                            bundleOf(
                                "param" to param
                            )
                        )
                    }
                }
            )
            // Vertical scrolling is turned off so every row lays out inside the outer scroll view
            // instead of scrolling on its own.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
        }

        // Configure pickup recycler view
        requireBinding.pickupLayout.recyclerView.apply {
            setHasFixedSize(true)
            // Only the order-loaded callback is wired. It opens the pickup time picker for the
            // first order of the tapped group, with that order's districts, service type and
            // position.
            adapter = OrderPickUpListAdapter(
                onOrderLoaded = { orders ->
                    val order = orders.first()
                    val pickupTimeOrder = if (order.requestPickupTime != null) {
                        // The stored pickup time uses the pattern yyyy-MM-dd HH:mm:ss and is split
                        // into a date part and a time part, so the picker opens on the time
                        // already chosen.
                        val pickUpTimeString = order.requestPickupTime!!
                        val parsedDate = FormatUtils.instance.parseDate(pickUpTimeString, "yyyy-MM-dd HH:mm:ss", null)
                        PickUpTimeOrder(
                            position = order.position,
                            date = FormatUtils.instance.formatDate(parsedDate, "yyyy-MM-dd", null),
                            pickUpTime = FormatUtils.instance.formatDate(parsedDate, "HH:mm:ss", null),
                            timeRange = order.pickupTimeRange.orEmpty(),
                            isPickUpTime2Hour = order.isPickUpTime2Hour
                        )
                    } else {
                        // Without a stored time the picker opens with nothing preselected.
                        null
                    }

                    findNavController().navigate(
                        R.id.pickupTimeFragment,
                        bundleOf(
                            "initializeParam" to PickupTimeParam(
                                senderDistrict = order.shipperDistrict,
                                recipientDistrict = order.receiverDistrict,
                                serviceType = order.serviceType,
                                pickUpTimeOrder = pickupTimeOrder,
                                position = order.position
                            )
                        )
                    )
                }
            )
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
        }

        // Apply styled text to subscription info
        requireBinding.subscription.description.text =
            SpannableStringBuilder(getString(R.string.subscription_info)).apply {
                // subscription_info_highlight must occur inside subscription_info. A -1 from
                // indexOf would give setSpan a negative range, which it rejects.
                val boldText = getString(R.string.subscription_info_highlight)
                val startIndex = indexOf(boldText)
                val endIndex = startIndex + boldText.length

                setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    startIndex,
                    endIndex,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary)),
                    startIndex,
                    endIndex,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        // Apply styled text to point message
        val voucherText = Prefs.getString(
            if (orderViewModel.loadingOrders.value == "en") {
                "calculatePointAjaMessageEn"
            } else {
                "calculatePointAjaMessageId"
            },
            ""
        )!!.replace("%@", "0")

        // Before any totals exist, %@ is filled with 0 and the first "0" in the message is
        // coloured. updateTotals later rebuilds this text with the real point count.
        requireBinding.summary.payNow.pointText.text = SpannableStringBuilder(voucherText).apply {
            val pointTextIndex = voucherText.indexOf("0")
            if (pointTextIndex != -1) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary)),
                    pointTextIndex,
                    pointTextIndex + 1,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The totals and payment summary stay hidden until the orderList observer sees a first
        // recipient address.
        requireBinding.summary.totalSection.visibility = View.GONE
        requireBinding.summary.paymentSummary.visibility = View.GONE
        // The pay-now block sits with no top margin while the sections above it are hidden. The
        // orderList observer sets 16 dp once they show.
        with(ViewUtils) { requireBinding.summary.payNow.root.setTopMarginOnly(0) }

        // Set payment summary data
        requireBinding.summary.payNow.payButton.isEnabled = false
        requireBinding.summary.payNow.totalText.visibility = View.VISIBLE
        // Shows a zero total until updateTotals runs from the orderBundle or orderList observer.
        requireBinding.summary.payNow.totalText.text = getString(
            R.string.price_format,
            FormatUtils.instance.formatThousands("0", "")
        )

        // Setup links
        val text = getString(R.string.permission_insurance_location_msg)
        val linkText = getString(R.string.txt_tnc)
        // LinkMovementMethod is what lets the ClickableSpan below receive taps on this TextView.
        requireBinding.summary.linkText.movementMethod = LinkMovementMethod.getInstance()

        requireBinding.summary.linkText.text = SpannableStringBuilder(text).apply {
            // txt_tnc must occur inside permission_insurance_location_msg, otherwise the start
            // index is -1 and the spans fail.
            val startIndex = text.indexOf(linkText)
            val endIndex = startIndex + linkText.length

            // Set font jost_semibold pada link
            val font = ResourcesCompat.getFont(requireContext(), R.font.semibold)
            // TypefaceSpan(Typeface) exists only from API 28. Older devices get the colour and
            // underline without the font change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setSpan(
                    TypefaceSpan(font!!),
                    startIndex,
                    endIndex,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary)),
                startIndex,
                endIndex,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // A tap on the linked text opens the terms sheet. Its REQUEST_SELECT_TNC result sets
            // the checkbox.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showTncSheet()
                    }

                    // Keeps the styling set by the other spans
                    override fun updateDrawState(ds: TextPaint) {
                    }
                },
                startIndex,
                endIndex,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Show layouts
        requireBinding.scrollView.visibility = View.VISIBLE
        requireBinding.summary.root.visibility = View.VISIBLE

        // Handle user draft logic
        val bundle = orderViewModel.orderBundle.value!!
        // The redirect runs only while isNonDraft is false, and it sets the flag first, so later
        // initView calls in the same view model skip it.
        if (orderViewModel.isNonDraft.not()) {
            orderViewModel.setNonDraft(true)
            val model = orderViewModel.orderList.value!!.first()
            // Only the first order is validated here, and that order also carries the sender
            // fields.
            val validation = orderViewModel.orderValidator.validateOrder(model)

            // Send directly to edit address if invalid
            val isValidSender = model.shipperAddress.isNotBlank() ||
                !model.shipperGeoloc.isNullOrBlank() ||
                model.shipperDistrict.isNotBlank()
            // The sender is fixed first when validation flags it and at least one of address,
            // geoloc or district is present. A sender with none of these is left to the normal
            // flow.
            if (validation.sender.isNotEmpty() && isValidSender) {
                navigateToEditSender(
                    SenderRecipientDetail.createSender(
                        address = model.shipperAddress,
                        geoloc = model.shipperGeoloc ?: "",
                        title = model.shipperTitleAddress,
                        name = model.shipperName,
                        phone = model.shipperPhone,
                        provinceCode = model.shipperProvince,
                        cityCode = model.shipperCity,
                        districtCode = model.shipperDistrict,
                        postalCode = model.shipperPostalCode,
                        note = model.shipperAddressNote,
                        postalCodeList = listOfNotNull(model.shipperPostalCode),
                        idAddressBook = model.shipperIdAddressBook,
                        isMainAddress = model.shipperIsMainAddress,
                        alias = model.shipperAlias,
                        addressType = model.shipperAddressType
                    )
                )
            } else if (bundle.transactionType == AppConstants.OrderType.REORDER) {
                // For a reorder whose sender passed, missing recipient address or item data opens
                // recipient detail directly. The order copy passed along has hasCompleteRecipient
                // forced to false.
                if (validation.recipientValidation.recipientAddress.isNotEmpty() ||
                    validation.recipientValidation.item.isNotEmpty()
                ) {
                    val bundleParam = orderViewModel.orderBundle.value!!
                    val orderParam = model.copy(hasCompleteRecipient = false)
                    val param = RecipientDetailParam.Edit(
                        transactionInfo = bundleParam,
                        order = orderParam
                    )

                    // Direct to edit recipient info
                    findNavController().navigate(
                        R.id.recipientDetailFragment,
                        bundleOf(
                            "param" to param
                        )
                    )
                }
            }
        }
    }

    /**
     * Connects each LiveData to the views. The orderBundle and orderList observers both end by
     * recomputing totals and pay-button state, so a change to either refreshes the summary.
     */
    private fun observeViewModel() {
        requireBinding.run {
            // The view model's number fills the field only while the field is empty, so what the
            // user typed is never overwritten. A null emission makes the !! throw.
            orderViewModel.phoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
                if (phoneNumber!!.isNotBlank() && summary.etPhoneNumber.text.toString().isBlank()) {
                    summary.etPhoneNumber.setText(phoneNumber)
                }
            }
            // Each profile type emission restyles the sender card through applyProfileType, which
            // also tells the view model about the change.
            orderViewModel.selectedProfileType.observe(viewLifecycleOwner) {
                applyProfileType(it!!)
            }
            orderViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
                message?.let {
                    snackBar?.createBuilder(
                        message = it,
                        defaultSnackBarType = ActionTone.ACTION_ERROR
                    )
                        ?.setAnchorView(requireBinding.summary.clPayNowParent)
                        ?.showSnackBar()
                }
            }
            // Promo styling depends only on promoValue > 0. A promo code with zero value still
            // shows the use-promo state.
            orderViewModel.orderBundle.observe(viewLifecycleOwner) { order ->
                // Apply promo text
                if (order.promoValue > 0) {
                    summary.promoTitle.text = getString(R.string.promo_applied)
                    summary.promoTitle.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_promo,
                            null
                        )
                    )
                    summary.promoIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_promo,
                            null
                        )
                    )
                    summary.promoIcon.imageTintList = ResourcesCompat.getColorStateList(
                        resources,
                        R.color.color_promo,
                        null
                    )
                    summary.clPromo.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_promo_active,
                        null
                    )
                } else {
                    summary.promoTitle.text = getString(R.string.promo_use)
                    summary.promoTitle.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_primary,
                            null
                        )
                    )
                    summary.promoIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_voucher,
                            null
                        )
                    )
                    summary.promoIcon.imageTintList = ResourcesCompat.getColorStateList(
                        resources,
                        R.color.color_primary,
                        null
                    )
                    summary.clPromo.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_promo_not_active,
                        null
                    )
                }

                // With a method, the payment row shows its icon. Without one, the select-payment
                // button replaces the row.
                val method = order.paymentMethod
                if (method != null) {
                    // Two methods matched by desc text get bundled icons. Every other method loads
                    // pathImg through Glide and decides whether the phone field shows.
                    if (method.desc == "Sakuaja") {
                        summary.paymentSection.paymentIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.money_icon_svg,
                                null
                            )
                        )
                    } else if (method.desc == "Refundaja") {
                        summary.paymentSection.paymentIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.refund_icon_svg,
                                null
                            )
                        )
                    } else {
                        // Show phone input for OVO payment
                        if (method.code == "001" && orderViewModel.orderBundle.value!!.orderType == "PICKUP") {
                            summary.etPhoneNumber.visibility = View.VISIBLE
                        } else {
                            summary.etPhoneNumber.visibility = View.GONE
                        }

                        // Load image for other payment method
                        Glide.with(requireContext())
                            .load(method.pathImg)
                            .into(summary.paymentSection.paymentIcon)
                    }
                } else {
                    // Without a method, the select button replaces the payment row and the phone
                    // field is hidden.
                    summary.paymentSection.btnSelectPayment.visibility = View.VISIBLE
                    summary.paymentSection.root.visibility = View.GONE
                    summary.etPhoneNumber.visibility = View.GONE
                }
                // Pay-button state is recomputed before the totals, and both read the bundle just
                // emitted.
                updateSummaryTotalsState()
                updateTotals()
            }

            // The list must hold at least one order: first() throws on empty, and the first
            // order's receiver address decides the whole layout.
            orderViewModel.orderList.observe(viewLifecycleOwner) { orders ->
                // Determine bottom section visibility
                // based on first recipient addresses
                if (orders!!.first().receiverAddress.isNotEmpty()) {
                    // With a first recipient, the scroll view gets the app bar scrolling
                    // behaviour. Without one, the behaviour is removed, the empty state shows and
                    // the sender card is pulled up by 45 dp over it.
                    emptyState.visibility = View.GONE
                    with(ViewUtils) { llSender.setTopMargin(dpToPx(requireContext(), 0f).roundToInt()) }
                    (scrollView.layoutParams as CoordinatorLayout.LayoutParams).apply {
                        behavior = AppBarLayout.ScrollingViewBehavior()
                        scrollView.layoutParams = this
                    }
                    recipientComponent.visibility = View.VISIBLE
                } else {
                    (scrollView.layoutParams as CoordinatorLayout.LayoutParams).apply {
                        behavior = null
                        scrollView.layoutParams = this
                    }
                    emptyState.visibility = View.VISIBLE
                    with(ViewUtils) { llSender.setTopMargin(dpToPx(requireContext(), -45f).roundToInt()) }
                    recipientComponent.visibility = View.GONE
                }

                // Enable adding recipients based on order limits
                if (orderViewModel.canAddNewOrderRecipient() && orders.size < 5) {
                    // Adding recipients is enabled only while the view model allows it and fewer
                    // than five exist. For example, with five orders the button is disabled. The
                    // submit listener checks the same limit.
                    recipientComponent.setButtonEnabled(true)
                } else {
                    recipientComponent.setButtonEnabled(false)
                }

                updateShipperInfo(orders)

                // Update recipient recycler view
                getRecipientAdapter().setOrders(orders.toList().sortedBy { it.position })

                // Determine pickup visibility
                if (orders.first().receiverAddress.isNotEmpty()) {
                    // Pickup, totals and payment sections appear only after the first recipient
                    // has an address.
                    pickupLayout.root.visibility = View.VISIBLE
                    summaryTotal.root.visibility = View.VISIBLE

                    // Update pickup recycler view
                    if (orders.any { it.service != null }) {
                        // Pickup rows need at least one order with a chosen service. Otherwise the
                        // empty pickup placeholder shows instead.
                        getPickupAdapter().updateOrders(orders)
                        pickupLayout.emptyPickup.visibility = View.GONE
                        pickupLayout.pickupList.visibility = View.VISIBLE
                    } else {
                        pickupLayout.emptyPickup.visibility = View.VISIBLE
                        pickupLayout.pickupList.visibility = View.GONE
                    }

                    summary.totalSection.visibility = View.VISIBLE
                    summary.paymentSummary.visibility = View.VISIBLE
                    with(ViewUtils) { summary.payNow.root.setTopMarginOnly(dpToPx(requireContext(), 16f).roundToInt()) }
                    // Pay is disabled again here. updateSummaryTotalsState, called at the end of
                    // this observer, enables it if the transaction validates.
                    summary.payNow.payButton.isEnabled = false
                    summary.payNow.totalText.visibility = View.VISIBLE
                } else {
                    pickupLayout.root.visibility = View.GONE
                    pickupLayout.emptyPickup.visibility = View.GONE
                    pickupLayout.pickupList.visibility = View.GONE
                    summary.totalSection.visibility = View.GONE
                    summary.paymentSummary.visibility = View.GONE
                    with(ViewUtils) { summary.payNow.root.setTopMarginOnly(dpToPx(requireContext(), 0f).roundToInt()) }
                    summary.payNow.payButton.isEnabled = false
                    summary.payNow.totalText.visibility = View.VISIBLE
                }

                // This overrides the visibility set above. The total card shows only if at least
                // one order passes recipient validation.
                if (orders.any { orderViewModel.orderValidator.validateRecipient(it).isValid }) {
                    requireBinding.summaryTotal.root.visibility = View.VISIBLE
                } else {
                    requireBinding.summaryTotal.root.visibility = View.GONE
                }

                updateTotals()

                updateSummaryTotalsState()
            }

            // processing is set both by the view model and by the draftResult observer. It also
            // gates the back callback.
            orderViewModel.processing.observe(viewLifecycleOwner) {
                if (it!!) {
                    progressDialog?.show()
                } else {
                    progressDialog?.dismiss()
                }
            }

            orderViewModel.payState.observe(viewLifecycleOwner) { state ->
                state?.let {
                    // Loading swaps the pay button for a spinner and blocks every touch on the
                    // window until Success or Error clears the flag.
                    if (it is Resource.Loading) {
                        summary.payNow.payLoading.visibility = View.VISIBLE
                        summary.payNow.payButton.visibility = View.INVISIBLE
                        requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )

                        // A WALLET-group method shows the processing sheet, and any other group
                        // shows the progress dialog. A missing bundle or method throws at the !!,
                        // and the catch then shows the dialog.
                        try {
                            val paymentMethod = orderViewModel.orderBundle.value!!.paymentMethod!!
                            if (paymentMethod.group != "WALLET") {
                                progressDialog?.show()
                            } else {
                                showPaymentState("/processed")
                            }
                        } catch (e: Exception) {
                            // The failure is recorded in Crashlytics together with the current
                            // order amount as a custom key.
                            val amount = orderViewModel.calculateOrderAmount()
                            Firebase.crashlytics.setCustomKeys {
                                key("orderAmount", amount.toString())
                            }
                            Firebase.crashlytics.recordException(e)
                            progressDialog?.show()
                        }
                    }

                    if (it is Resource.Success) {
                        val data = it.data as CreateOrderPushPay
                        // payState is reset to null, so when the observer attaches again the last
                        // value causes no repeat navigation. The let above skips null.
                        orderViewModel.payState.value = null
                        summary.payNow.payLoading.visibility = View.GONE
                        summary.payNow.payButton.visibility = View.VISIBLE
                        requireActivity().window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        progressDialog?.dismiss()
                        bottomSheet?.dismiss()

                        val totalInvoice = orderViewModel.calculateOrderAmount().totalInvoice
                        // OvoPaymentActivity opens only for a positive invoice paid with code
                        // "001". For example, a 0 invoice skips it even with that code.
                        val withOvo = totalInvoice.toInt() > 0 &&
                            orderViewModel.orderBundle.value!!.paymentMethod?.code == "001"

                        if (withOvo) {
                            val intent = Intent(
                                requireContext(),
                                OvoPaymentActivity::class.java
                            )
                                .putExtra("transactionNo", data.transNo)
                                .putExtra("param", data)
                            startActivity(intent)
                        } else {
                            val orderBundle = orderViewModel.orderBundle.value!!
                            // Redirect methods with a positive invoice open urlPayment in the web
                            // view and finish this activity. Everything else, including free
                            // orders, goes to the payment result screen.
                            if (orderBundle.paymentMethod?.redirect == true && totalInvoice > 0) {
                                val intent = Intent(requireContext(), WebViewRevampActivity::class.java)
                                intent.putExtra("WebViewActivity.INTENT_WEBVIEW_URL", data.urlPayment)
                                intent.putExtra("WebViewActivity.INTENT_WEBVIEW_SHARE_ENABLED", false)
                                intent.putExtra(
                                    "deepLink",
                                    orderViewModel.orderBundle.value!!.paymentMethod?.deeplink
                                )
                                intent.putExtra(
                                    "paymentMethod",
                                    orderViewModel.orderBundle.value!!.paymentMethod?.desc
                                )
                                intent.putExtra("isPayment", true)
                                intent.putExtra("CREATEORDER_FROM_HOME_KEY", true)
                                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                                startActivity(intent)
                                requireActivity().finish()
                            } else {
                                findNavController().navigate(
                                    R.id.paymentResultFragment,
                                    bundleOf("param" to data)
                                )
                            }
                        }
                    }

                    if (it is Resource.Error) {
                        val message = getErrorMessage(it)
                        orderViewModel.payState.value = null
                        summary.payNow.payLoading.visibility = View.GONE
                        summary.payNow.payButton.visibility = View.VISIBLE
                        requireActivity().window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        progressDialog?.dismiss()
                        bottomSheet?.dismiss()
                        // Error messages are matched on exact text. An INVALID PARAMETER prefix is
                        // stripped and the rest shown as a snackbar. The pickup-limit text shows
                        // inline error feedback. Any other message shows the failed-payment sheet.
                        if (message.contains("INVALID PARAMETER:")) {
                            val formatted = message.replace("INVALID PARAMETER: ", "")
                            snackBar?.createBuilder(
                                message = formatted,
                                defaultSnackBarType = ActionTone.ACTION_ERROR
                            )
                                ?.setAnchorView(requireBinding.summary.root)
                                ?.setOffset(0)
                                ?.showSnackBar()
                        } else if (message == "PAYMENT PROCCESS FAILED") {
                            showPaymentState("/failed")
                        } else if (message == "YOU HAVE REACHED TODAY\u2019S SDS PICKUP TIME LIMIT") {
                            with(ViewUtils) {
                                this@OrderDetailV2Fragment.showFragmentErrorFeedback(
                                    requireBinding.root,
                                    message
                                )
                            }
                        } else {
                            showPaymentState("/failed")
                        }
                    }

                    // Every error is also sent to the error reporter under create_order_pickup,
                    // after the UI handling above.
                    if (it is Resource.Error) {
                        val throwable = it.exception
                        orderViewModel.errorReporter.logException(throwable, "create_order_pickup")
                    }
                }
            }

            // A one-shot trigger for the use-draft prompt. It is reset to false right after
            // showing, so the next emission does not open the sheet again.
            orderViewModel.submitEnabled.observe(viewLifecycleOwner) {
                if (it!!) {
                    showUseDraftSheet()
                    orderViewModel.submitEnabled.value = false
                }
            }

            // Reports draft saves and deletes. Success turns the back callback off and sends a
            // back press, so the screen closes instead of asking again.
            orderViewModel.draftResult.observe(viewLifecycleOwner) {
                it?.let {
                    if (it is Resource.Loading) {
                        orderViewModel.processing.value = true
                    }

                    if (it is Resource.Success) {
                        orderViewModel.processing.value = false
                        // Turning the callback off first keeps the back press below from being
                        // caught by handleBack again.
                        backCallback?.isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    if (it is Resource.Error) {
                        val message = getErrorMessage(it)
                        orderViewModel.processing.value = false
                        snackBar?.createBuilder(
                            message = message,
                            defaultSnackBarType = ActionTone.ACTION_ERROR
                        )
                            ?.setAnchorView(requireBinding.summary.clPayNowParent)
                            ?.showSnackBar()

                        // Reset back press state
                        viewLifecycleOwner.lifecycleScope.launch {
                            // After a failed draft call, the callback comes back on after 200 ms
                            // so the user can try leaving again.
                            delay(200)
                            backCallback?.isEnabled = true
                        }
                    }
                }
            }

            // The data of a Success is a Boolean: true hides the subscription card and false shows
            // it. A null emission makes the !! throw.
            orderViewModel.insuranceSheet.observe(viewLifecycleOwner) {
                val result = it!!
                if (result is Resource.Success) {
                    if (result.data as Boolean) {
                        subscription.root.visibility = View.GONE
                    } else {
                        subscription.root.visibility = View.VISIBLE
                    }
                }

                if (result is Resource.Error) {
                    val message = getErrorMessage(result)
                    snackBar?.createBuilder(
                        message = message,
                        defaultSnackBarType = ActionTone.ACTION_ERROR
                    )
                        ?.setAnchorView(requireBinding.summary.root)
                        ?.setOffset(8)
                        ?.showSnackBar()
                }
            }
        }
    }

    /**
     * Collects results from other screens. Saved-state keys on this destination's back stack entry
     * are read on ON_RESUME. Fragment result listeners on the child fragment manager and companion
     * helpers of the child screens are registered here.
     */
    private fun setupResultListeners() {
        val navController = findNavController()
        // The saved-state part is wired only while this fragment is the current destination,
        // because getBackStackEntry needs it on the back stack.
        if (navController.currentDestination?.id == R.id.orderDetailV2Fragment) {
            val backStackEntry = navController.getBackStackEntry(R.id.orderDetailV2Fragment)

            // Each key is handled and then removed, so a result acts once even though ON_RESUME
            // fires on every return.
            val navObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    val returnedKey = backStackEntry.savedStateHandle.contains(
                        "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_HISTORY"
                    )

                    if (returnedKey) {
                        val resultsBundle =
                            backStackEntry.savedStateHandle.get<Bundle>(
                                "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_HISTORY"
                            )

                        val selected = resultsBundle?.getString(
                            SELECTED
                        )
                        val extrasBundle = resultsBundle?.getBundle("extra")
                        // A result without an extra returns from the whole observer for this
                        // resume, skipping the remove below and the later key checks.
                        val position = extrasBundle?.getInt("position") ?: return@LifecycleEventObserver
                        // FIRST picks a new address for the position. The other option opens order
                        // history for one remaining recipient at that position, and the choice is
                        // tracked.
                        if (selected == FIRST) {
                            analyticsTracker.trackAddRecipientCont(false)
                            selectAddressAt(position)
                        } else {
                            analyticsTracker.trackAddRecipientCont(true)
                            findNavController().navigate(
                                R.id.historyOrderFragment,
                                bundleOf(
                                    "remainingRecipient" to 1,
                                    "position" to position
                                )
                            )
                        }

                        backStackEntry.savedStateHandle.remove<Bundle>(
                            "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_HISTORY"
                        )
                    }

                    val fromMore = backStackEntry.savedStateHandle.contains(
                        "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_MORE"
                    )

                    if (fromMore) {
                        val bundle =
                            backStackEntry.savedStateHandle.get<Bundle>(
                                "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_MORE"
                            )

                        val selected = bundle?.getString(
                            SELECTED
                        )
                        val extras = bundle?.getBundle("extra")
                        val position = extras?.getInt("position") ?: return@LifecycleEventObserver
                        // FIRST opens the matching order in recipient detail for editing. The
                        // other option asks for delete confirmation.
                        if (selected == FIRST) {
                            val order = orderViewModel.orderBundle.value!!
                            val orders = orderViewModel.orderList.value!!
                            val temporary = orders.first { position == it.position }
                            findNavController().navigate(
                                R.id.recipientDetailFragment,
                                bundleOf(
                                    "param" to RecipientDetailParam.Edit(
                                        transactionInfo = order,
                                        order = temporary
                                    )
                                )
                            )
                        } else {
                            showDeleteConfirm(position)
                        }

                        backStackEntry.savedStateHandle.remove<Bundle>(
                            "id.evdabex.aca.order.view.ui.createorderv2.OrderDetailV2Fragment.REQUEST_MORE"
                        )
                    }

                    // Recipient detail returns its edited order under its own key. The handler
                    // runs before this observer's next ON_RESUME check removes that key.
                    val recipientResult = backStackEntry.savedStateHandle.contains(
                        "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.REQUEST_KEY"
                    )
                    if (recipientResult) {
                        val bundle =
                            backStackEntry.savedStateHandle.get<Bundle>(
                                "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.REQUEST_KEY"
                            )

                        val order = bundle?.getParcelable<OrderTemporary>(
                            "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.ORDER"
                        )

                        val orders = orderViewModel.orderList.value!!
                        val item = orders.find { order!!.position == it.position }
                        // The order already in the list is checked before saving. If it is
                        // complete, a snackbar numbers it from one, so position 0 shows as
                        // recipient 1. Then the returned order is saved.
                        if (item?.hasCompleteRecipient == true) {
                            snackBar?.let { snackBar ->
                                val message = getString(R.string.recipient_completed_message, order!!.position + 1)
                                snackBar.createBuilder(
                                    message = message,
                                    defaultSnackBarType = ActionTone.ACTION_NEUTRAL
                                )
                                    ?.setMargin(8)
                                    ?.setAnchorView(requireBinding.summary.root)
                                    ?.setOffset(8)
                                    ?.showSnackBar()
                            }
                        }

                        orderViewModel.saveOrder(order!!)

                        backStackEntry.savedStateHandle.remove<Bundle>(
                            "id.evdabex.aca.order.view.ui.createorderv2.recipientdetail.RecipientDetailFragment.REQUEST_KEY"
                        )
                    }
                }
            }

            // The observer lives on the back stack entry, which can outlast this view, so it is
            // removed when the view is destroyed. Otherwise a new one would be added on each view
            // creation.
            backStackEntry.lifecycle.addObserver(navObserver)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(navObserver)
                }
            })
        }

        // The dialog returns the position as a string in EXTRA, and an empty string is ignored. It
        // is parsed with toInt, so it must be numeric.
        childFragmentManager.setFragmentResultListener(
            CONFIRM_DELETE,
            this
        ) { _, bundle ->
            val extras = bundle.getString("EXTRA", "")!!
            if (extras.isEmpty()) return@setFragmentResultListener
            val position = extras.toInt()
            val result = bundle.getString("actionResult")
            // "no" removes the order because showDeleteConfirm puts the delete label on the
            // negative button and the keep label on the positive one.
            if (result == "no") {
                orderViewModel.removeOrderAt(position)
            }
        }

        // The terms sheet reports the checkbox state, which is copied back to the summary
        // checkbox. An absent value unchecks it.
        childFragmentManager.setFragmentResultListener(
            REQUEST_SELECT_TNC,
            this
        ) { _, bundle ->
            val selected = bundle.getBoolean("isChecked", false)
            requireBinding.summary.tncCheckBox.isChecked = selected
        }

        // Answer to the use-draft prompt. "yes" loads the draft, "no" continues without it, and
        // any other value does nothing.
        childFragmentManager.setFragmentResultListener(
            REQUEST_USE_DRAFT,
            this
        ) { _, bundle ->
            val result = bundle.getString("actionResult")
            when (result) {
                "yes" -> {
                    context?.let { analyticsTracker.trackCreateOrderEntry("draft") }
                    orderViewModel.useDraft()
                }
                "no" -> {
                    context?.let { analyticsTracker.trackDeleteDraft() }
                    orderViewModel.setNonDraftUse()
                }
            }
        }

        // Answer to the save-draft prompt from handleBack. "yes" saves. "no" deletes an existing
        // draft, or for an order without a draft code shows a discard message and leaves. "cancel"
        // turns back on the callback that handleBack turned off.
        childFragmentManager.setFragmentResultListener(
            REQUEST_SAVE_DRAFT,
            this
        ) { _, bundle ->
            when (bundle.getString("actionResult")) {
                "yes" -> {
                    context?.let { analyticsTracker.trackSaveDraft() }
                    orderViewModel.saveDraft()
                }
                "no" -> {
                    if (orderViewModel.orderBundle.value?.draftCode.isNullOrEmpty().not()) {
                        context?.let { analyticsTracker.trackDeleteDraft() }
                        orderViewModel.deleteDraft()
                    } else {
                        snackBar?.createBuilder(
                            message = getString(R.string.draft_discarded_message),
                            defaultSnackBarType = ActionTone.ACTION_NEUTRAL
                        )
                            ?.setAnchorView(requireBinding.summary.root)
                            ?.showSnackBar()

                        // The callback is still off from handleBack, so this press after 100 ms
                        // goes to the next handler and leaves the screen.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(100)
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
                "cancel" -> {
                    backCallback?.isEnabled = true
                }
            }
        }

        // The sheet returns a ProfileType. Posting it to selectedProfileType restyles the screen
        // through applyProfileType on the next main-thread pass.
        childFragmentManager.setFragmentResultListener(
            REQUEST_PROFILE_SELECTION,
            this
        ) { _, bundle ->
            val type = bundle.getSerializable("actionResult") as ProfileType
            analyticsTracker.trackAccountTypeChoice(type == ProfileType.PRO)
            orderViewModel.selectedProfileType.postValue(type)
        }

        // For each returned order, the first insurance with a positive fee is selected, and an
        // order with none makes the !! throw. Pickup analytics and recalculation follow.
        InsuranceRecommendationBsdFragment.listenForResult(this) {
            it.forEach { temporary ->
                val insurance = temporary.insuranceList.firstOrNull { payload -> payload.insuranceFee > 0 }
                orderViewModel.selectInsurance(temporary.position, insurance!!)
            }
            onPickupOrderLoaded()
        }

        // The touch block is cleared first. The returned position then indexes orderList directly,
        // and the choice is tracked before it is stored in the view model.
        PickupTimeFragment.setPickUpTimeListener(this) {
            requireActivity().window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            val orderTemporary = orderViewModel.orderList.value!![it.position]
            val pickupDate = it.date
            val isPickUpTime2Hour = it.isPickUpTime2Hour
            val pickUpTimeRange = it.timeRange
            val productCode = orderTemporary.service?.productCode ?: ""
            analyticsTracker.trackChoosePickUpTime(
                pickupDate,
                isPickUpTime2Hour,
                pickUpTimeRange,
                productCode
            )
            orderViewModel.setPickUpTime(it)
        }

        // The payment screen returns a method and maybe a phone number. The phone number goes into
        // both the view model and the field.
        PaymentMethodFragment.setResultListener(this) { result, phone ->
            requireActivity().window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            orderViewModel.changePaymentMethod(result)
            phone?.let {
                orderViewModel.phoneNumber.value = it
                requireBinding.summary.etPhoneNumber.setText(it)
            }
        }
        // Any edit shows the saved snackbar. A Sender result updates the sender and runs sender
        // validation again, navigating only if something is still invalid. A Recipient result
        // opens recipient detail for the matching order, or for senderOrder when none matches.
        SenderRecipientDetailsFragment.registerResultListener(this) { param, isEdit, isAddress ->
            if (isEdit) {
                snackBar?.createBuilder(
                    message = getString(R.string.saveAddressSuccess),
                    defaultSnackBarType = ActionTone.ACTION_SUCCESS
                )
                    ?.setAnchorView(requireBinding.summary.root)
                    ?.showSnackBar()
            }
            when (param) {
                is SenderRecipientDetail.Sender -> {
                    requireActivity().window.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    orderViewModel.updateSenderInfo(param.orderSenderRecipientInfo)
                    navigateToEditSender(param)
                }
                is SenderRecipientDetail.Recipient -> {
                    val orderTemporary = orderViewModel.orderList.value!!.find {
                        param.orderSenderRecipientInfo.position == it.position
                    } ?: orderViewModel.senderOrder
                    findNavController().navigate(
                        R.id.recipientDetailFragment,
                        bundleOf(
                            "param" to RecipientDetailParam.SelectAddress(
                                order = orderTemporary,
                                transactionInfo = orderViewModel.orderBundle.value!!,
                                senderRecipientDetail = param
                            )
                        )
                    )
                }
                else -> {}
            }
        }
        // Turns a history entry into a prepared order. It then opens recipient detail prefilled
        // with the receiver fields and, when there is an item description, the item data for that
        // position.
        HistoryOrderFragment.registerResultListener(this) { position, order ->
            val history = orderViewModel.createOrderFromHistory(order)
            val preparedOrder = orderViewModel.orderValidator.prepareOrderTemporary(history)
            val itemOrder = preparedOrder.itemDescription?.let {
                ResultPackageDetailNormal(
                    position = position,
                    itemDescription = preparedOrder.itemDescription!!,
                    categoryCode = preparedOrder.itemCategoryCode ?: "",
                    isSaved = false
                )
            }
            val senderRecipientDetail = SenderRecipientDetail.createRecipient(
                position = position,
                address = preparedOrder.receiverAddress,
                title = preparedOrder.receiverTitleAddress,
                geoloc = preparedOrder.receiverGeoloc ?: "",
                name = preparedOrder.receiverName,
                phone = preparedOrder.receiverPhone,
                provinceCode = preparedOrder.receiverProvince,
                cityCode = preparedOrder.receiverCity,
                districtCode = preparedOrder.receiverDistrict,
                postalCode = preparedOrder.receiverPostalCode,
                note = preparedOrder.receiverAddressNote,
                postalCodeList = listOf(preparedOrder.receiverPostalCode)
            )
            val bundleParam = RecipientDetailParam.HistoryOrder(
                order = orderViewModel.orderList.value!!.find { position == it.position } ?: orderViewModel.senderOrder,
                transactionInfo = orderViewModel.orderBundle.value!!,
                senderRecipientDetail = senderRecipientDetail,
                resultPackageDetailNormal = itemOrder
            )
            findNavController().navigate(
                R.id.recipientDetailFragment,
                bundleOf("param" to bundleParam)
            )
        }
        // When RESULT is true, the verification activity is started by class name with the email
        // and OTP lifetime from the bundle. Its result goes to handleSuccessResult.
        childFragmentManager.setFragmentResultListener(
            REQUEST_VERIFY_EMAIL,
            this
        ) { _, bundle ->
            val isVerify = bundle.getBoolean("RESULT")
            val email = bundle.getString("EMAIL") ?: ""
            val ttlOtp = bundle.getInt("TTL_OTP")
            if (isVerify) {
                val intent = Intent().setClassName(
                    requireContext(),
                    "id.evdabex.aca.view.ui.AccountEmailVerificationActivity"
                )
                intent.putExtra("email", email)
                intent.putExtra("ttlOtp", ttlOtp)
                verifyEmailLauncher.launch(intent)
            }
        }
    }

    /**
     * White title and navigation icon when isWhite is set, default text and primary colours
     * otherwise. The icon is tinted and set back on the toolbar.
     */
    private fun applyToolbarColor(isWhite: Boolean) {
        if (!isWhite) {
            requireBinding.toolbar.setTitleTextColor(
                ResourcesCompat.getColor(resources, R.color.defaultTextColor, null)
            )
            val iconTint = ContextCompat.getColor(requireContext(), R.color.color_primary)
            val newNavigationIcon = requireBinding.toolbar.navigationIcon
            newNavigationIcon?.setTint(iconTint)
            requireBinding.toolbar.navigationIcon = newNavigationIcon
        } else {
            requireBinding.toolbar.setTitleTextColor(
                ResourcesCompat.getColor(resources, android.R.color.white, null)
            )
            val iconTint = ContextCompat.getColor(requireContext(), android.R.color.white)
            val newNavigationIcon = requireBinding.toolbar.navigationIcon
            newNavigationIcon?.setTint(iconTint)
            requireBinding.toolbar.navigationIcon = newNavigationIcon
        }
    }

    private fun setupToolbar() {
        // The app bar may have no behaviour yet, so a default one is installed first. The cast to
        // AppBarLayout.Behavior below needs one.
        val layoutParams = requireBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        // Dragging the app bar itself is blocked, so it moves only with the scroll view.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.lb_order_detail)
        }

        requireBinding.toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }
    }

    /**
     * Runs with the back callback already off. It shows the save-draft sheet only when the bundle
     * allows drafts, the transaction is NORMAL and at least one order has an item description.
     * Otherwise the back press goes straight through and leaves.
     */
    private fun handleBack() {
        // Ask to save a draft when an order has item details, otherwise go back
        val bundle = orderViewModel.orderBundle.value!!

        // For example, a draft-capable NORMAL order with one described item gives !(false || false
        // || false), which is true, so the sheet shows.
        val canShowDialog = !(
            !bundle.canUseDraft ||
                bundle.transactionType != AppConstants.OrderType.NORMAL ||
                orderViewModel.orderList.value!!.any { it.itemDescription !== null }.not()
            )

        if (canShowDialog) {
            showSaveDraftSheet()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun getRecipientAdapter() = requireBinding.recyclerView.adapter as RecipientAdapterV2

    private fun getPickupAdapter() = requireBinding.pickupLayout.recyclerView.adapter as OrderPickUpListAdapter

    /**
     * Not cancelable, so the user must choose, and REQUEST_USE_DRAFT always receives yes or no.
     */
    private fun showUseDraftSheet() {
        val title = getString(R.string.use_draft_title)
        val message = getString(R.string.use_draft_message)
        val posBtnText = getString(R.string.use_draft_confirm)
        val negBtnText = getString(R.string.use_draft_cancel)
        YesNoBottomSheet.newInstance(
            requestKey = REQUEST_USE_DRAFT,
            title = title,
            description = message,
            yesBtn = posBtnText,
            noBtn = negBtnText,
            cancelable = false
        )
            .show(childFragmentManager, "showUseDraftBsd")
    }

    /**
     * Cancelable, unlike the use-draft sheet. The REQUEST_SAVE_DRAFT listener handles yes, no and
     * cancel.
     */
    private fun showSaveDraftSheet() {
        val title = getString(R.string.save_draft_title)
        val message = getString(R.string.save_draft_message)
        val posBtnText = getString(R.string.save_draft_confirm)
        val negBtnText = getString(R.string.save_draft_cancel)
        YesNoBottomSheet.newInstance(
            requestKey = REQUEST_SAVE_DRAFT,
            title = title,
            description = message,
            yesBtn = posBtnText,
            noBtn = negBtnText
        )
            .show(childFragmentManager, "showSaveDraftBsd")
    }

    /**
     * Tracks whether the sheet opened before any recipient address existed. It then shows both
     * names with the first order's profile preselected.
     */
    private fun showProfileSelection() {
        val firstOrder = orderViewModel.orderList.value!!.first()
        analyticsTracker.trackOpenAccountOption(
            firstOrder.receiverAddress.isEmpty(), false
        )
        val primaryTitle = requireContext().getString(R.string.title_profile)
        val personalName = profileViewModel.userName
        val storeName = profileViewModel.storeName
        val profileType = orderViewModel.orderList.value!!.first().profile
        val description = getString(R.string.profile_selection_description)
        ProfileTypeSheet.create(
            title = primaryTitle,
            userName = personalName,
            storeName = storeName,
            action = description,
            profileType = profileType,
            requestKey = REQUEST_PROFILE_SELECTION
        )
            .show(childFragmentManager, "Profile Selection")
    }

    /**
     * Passes the checkbox state so the sheet opens in sync. REQUEST_SELECT_TNC writes the result
     * back.
     */
    private fun showTncSheet() {
        OrderTncBottomSheet.newInstance(
            orderViewModel.orderTnc,
            requireBinding.summary.tncCheckBox.isChecked,
            REQUEST_SELECT_TNC
        )
            .show(childFragmentManager, "Order Details Tnc")
    }

    /**
     * The position travels as a string extra and is parsed back by the CONFIRM_DELETE listener.
     * The labels are placed so that the delete choice arrives as "no".
     */
    private fun showDeleteConfirm(position: Int) {
        val title = getString(R.string.label_title_recipient_delete)
        val message = getString(R.string.delete_recipient_message)
        val negativeText = getString(R.string.delete_confirm)
        val positiveText = getString(R.string.delete_cancel)
        ConfirmDeleteDialog.newInstance(
            requestKey = CONFIRM_DELETE,
            title = title,
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            extras = position.toString()
        )
            .show(childFragmentManager, "Confirm Delete")
    }

    /**
     * Only "/failed" and "/processed" build a sheet. The failure sheet closes itself after 3000
     * ms. The processing sheet cannot be cancelled and is dismissed by the payState observer. Any
     * other value shows whatever sheet is already held.
     */
    private fun showPaymentState(state: String) {
        when (state) {
            "/failed" -> {
                bottomSheet = FailureDialogFragment.newInstance(
                    title = getString(R.string.paymentFailedTitle),
                    desc = getString(R.string.paymentFailedSubtitle),
                    action = getString(R.string.paymentFailedButton),
                    autoDismiss = 3000L
                )
            }
            "/processed" -> {
                bottomSheet = SuccessDialogFactory.newInstance(
                    title = getString(R.string.info_payment_processing_title),
                    desc = getString(R.string.info_payment_processing_desc),
                    isCancelable = false
                )
            }
        }
        bottomSheet?.show(childFragmentManager, "ShowPaymentState")
    }

    private fun onToolbarNavigationClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onProfileSelectClick(view: View) {
        showProfileSelection()
    }

    /**
     * -1 means the sender in selectAddressAt, so this click edits or selects the sender address.
     */
    private fun onAddRecipientClick(view: View) {
        selectAddressAt(-1)
    }

    /**
     * Runs the sender fields through loadServiceOptions and opens the first fix needed. Address
     * errors open the map editor and name or phone errors open the contact editor, both with
     * fixAddress set and returning here. With neither, nothing opens.
     */
    private fun navigateToEditSender(param: SenderRecipientDetail) {
        val validations = orderViewModel.orderValidator.loadServiceOptions(
            param.orderSenderRecipientInfo.name,
            param.orderSenderRecipientInfo.address,
            param.orderSenderRecipientInfo.districtCode,
            param.orderSenderRecipientInfo.geoloc,
            param.orderSenderRecipientInfo.phone,
            param.orderSenderRecipientInfo.postalCode,
            param.orderSenderRecipientInfo.note
        )
        // Any postal code, note, detail, geoloc or district error counts as an address error and
        // takes priority over name or phone errors.
        val isAddressError = anyMatches(validations,
            AddressValidationModel.PostalCode::class,
            AddressValidationModel.AddressNotes::class,
            AddressValidationModel.AddressDetail::class,
            AddressValidationModel.GeoLoc::class,
            AddressValidationModel.DistrictCode::class
        )
        if (isAddressError) {
            val orderType = orderViewModel.orderBundle.value!!.productType
            findNavController().navigate(
                R.id.selectMapFragment,
                bundleOf(
                    "param" to SelectMapParam.EditAddressSender(
                        selectAddressModel = param,
                        productType = orderType,
                        selectAddressCompletion = SelectAddressCompletion.Default(
                            completeDestinationId = R.id.orderDetailV2Fragment
                        ),
                        fixAddress = true
                    )
                )
            )
            return
        }
        val isInfoError = anyMatches(validations,
            AddressValidationModel.Name::class,
            AddressValidationModel.Phone::class
        )
        if (isInfoError) {
            val orderType = orderViewModel.orderBundle.value!!.productType
            findNavController().navigate(
                R.id.addEditContactDetailFragment,
                bundleOf(
                    "param" to AddEditContactDetailParam.EditSender(
                        productType = orderType,
                        fixAddress = true,
                        senderRecipientDetail = param,
                        selectAddressCompletion = SelectAddressCompletion.Default(R.id.orderDetailV2Fragment)
                    )
                )
            )
        }
    }

    /**
     * Position -1 means the sender: an existing address opens the contact editor, and no address
     * opens address selection. Any other value picks a recipient address for that position,
     * passing the sender district from the first order.
     */
    private fun selectAddressAt(position: Int) {
        if (position == -1) {
            // Handle shipper info
            val orderList = orderViewModel.orderList.value!!
            val order = orderList.first()
            val senderRecipientDetail = SenderRecipientDetail.createSender(
                address = order.shipperAddress,
                geoloc = order.shipperGeoloc ?: "",
                title = order.shipperTitleAddress,
                name = order.shipperName,
                phone = order.shipperPhone,
                provinceCode = order.shipperProvince,
                cityCode = order.shipperCity,
                districtCode = order.shipperDistrict,
                postalCode = order.shipperPostalCode,
                note = order.shipperAddressNote,
                postalCodeList = listOfNotNull(order.shipperPostalCode),
                idAddressBook = order.shipperIdAddressBook,
                isMainAddress = order.shipperIsMainAddress,
                alias = order.shipperAlias,
                addressType = order.shipperAddressType
            )

            // Check if this sender has details, go to edit, otherwise select address
            if (senderRecipientDetail.orderSenderRecipientInfo.address.isNotEmpty()) {
                val orderType = orderViewModel.orderBundle.value!!.productType
                findNavController().navigate(
                    R.id.addEditContactDetailFragment,
                    bundleOf(
                        "param" to AddEditContactDetailParam.EditSender(
                            productType = orderType,
                            senderRecipientDetail = senderRecipientDetail,
                            selectAddressCompletion = SelectAddressCompletion.Default(R.id.orderDetailV2Fragment)
                        )
                    )
                )
            } else {
                val orderType = orderViewModel.orderBundle.value!!.productType
                findNavController().navigate(
                    R.id.selectAddressFragment,
                    bundleOf(
                        "param" to SelectAddressParam.SelectSender(
                            isEdit = null,
                            productType = orderType,
                            selectAddressCompletion = SelectAddressCompletion.Default(R.id.orderDetailV2Fragment)
                        )
                    )
                )
            }
        } else {
            val orderList = orderViewModel.orderList.value!!
            val order = orderList.first()
            val orderType = orderViewModel.orderBundle.value!!.productType
            findNavController().navigate(
                R.id.selectAddressFragment,
                bundleOf(
                    "param" to SelectAddressParam.SelectRecipient(
                        position = position,
                        isEdit = null,
                        senderDistrictCode = order.shipperDistrict,
                        productType = orderType,
                        selectAddressCompletion = SelectAddressCompletion.Default(R.id.orderDetailV2Fragment)
                    )
                )
            )
        }
    }

    /**
     * A PICKUP order in NORMAL, REORDER or WAITING_FOR_PAYMENT with any described item is saved as
     * a draft before the subscription screen opens by class name.
     */
    private fun openSubscription() {
        val bundle = orderViewModel.orderBundle.value!!
        if (bundle.orderType == "PICKUP" &&
            (
                bundle.transactionType == AppConstants.OrderType.NORMAL ||
                    bundle.transactionType == AppConstants.OrderType.REORDER ||
                    bundle.transactionType == AppConstants.OrderType.WAITING_FOR_PAYMENT
                ) &&
            orderViewModel.orderList.value!!.any {
                it.itemDescription != null
            }
        ) {
            orderViewModel.saveDraftBeforeSubscription()
        }
        analyticsTracker.trackSubsMenu(AnalyticsTracker.NavEntryPoint.ORDER)
        context?.let { context ->
            val intent = Intent().setClassName(
                context,
                "id.evdabex.aca.wallet.view.ui.SubscriptionContainerActivity"
            )
            startActivity(intent)
        }
    }

    /**
     * Recomputes every summary figure from calculateOrderAmount. It is called by both main
     * observers and after a promo is applied.
     */
    private fun updateTotals() {
        val orderAmount = orderViewModel.calculateOrderAmount()
        val validOrdersCount = orderViewModel.countValidOrders()
        // Points are (totalInvoice - totalPromo) times this stored rate, truncated. For example,
        // invoice 50000, promo 10000 and rate 0.01 give 400. With no stored rate the 0.0 default
        // gives 0.
        val pointPrice = Prefs.getDouble("calculatePointAjaRates", 0.0)
        val pointGained = ((orderAmount.totalInvoice - orderAmount.totalPromo) * pointPrice).toInt()
        // The !! relies on loadingOrders having a value, which is the condition under which the
        // observers calling this were set up. The message for the language has %@ replaced by the
        // point count.
        val rawResult = Prefs.getString(
            if (orderViewModel.loadingOrders.value!! == "en") {
                "calculatePointAjaMessageEn"
            } else {
                "calculatePointAjaMessageId"
            },
            ""
        )!!.replace("%@", pointGained.toString())

        requireBinding.summary.payNow.pointText.text = SpannableStringBuilder(rawResult).apply {
            // Colours from the first occurrence of the point number to the end of the message. If
            // that number first appears earlier in the text, colouring starts there.
            val pointTextIndex = rawResult.indexOf(pointGained.toString())
            if (pointTextIndex != -1) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary)),
                    pointTextIndex,
                    rawResult.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The subtotal card shows price plus insurance before promo. The grand total and the
        // pay-now total both show totalInvoice. Every amount is truncated to a whole number before
        // thousands formatting.
        val finalPrice = (orderAmount.totalPrice + orderAmount.totalInsurance)
        requireBinding.summaryTotal.textView.text = getString(
            R.string.price_format,
            FormatUtils.instance.formatThousands(finalPrice.toInt().toString(), "")
        )
        requireBinding.summaryTotal.itemCount.text = getString(R.string.total_item_count, validOrdersCount)
        // A promo of exactly zero shows a dash instead of a formatted amount.
        if (orderAmount.totalPromo == 0.0) {
            requireBinding.summaryTotal.promoText.text = "-"
        } else {
            requireBinding.summaryTotal.promoText.text = getString(
                R.string.promo_amount_format,
                FormatUtils.instance.formatThousands(orderAmount.totalPromo.toInt().toString(), "")
            )
        }
        requireBinding.summaryTotal.grandTotal.text = getString(
            R.string.price_format,
            FormatUtils.instance.formatThousands(orderAmount.totalInvoice.toInt().toString(), "")
        )
        requireBinding.summary.payNow.totalText.text = getString(
            R.string.price_format,
            FormatUtils.instance.formatThousands(orderAmount.totalInvoice.toInt().toString(), "")
        )
    }

    /**
     * Only the part before the first "||" of the shipper address is shown. For example, "Main St
     * 1||Unit 4" shows "Main St 1". An empty shipper name shows the placeholder icon instead.
     */
    private fun updateShipperInfo(orders: Array<OrderTemporary>) {
        val firstOrder = orders.firstOrNull()
        firstOrder?.let {
            if (it.shipperName.isNotEmpty()) {
                requireBinding.shipperName.text = "${it.shipperName} (${it.shipperPhone})"
                requireBinding.shipperAddress.text = it.shipperAddress.split("||")[0]
                requireBinding.iconTwo.visibility = View.GONE
                requireBinding.addressGroup.visibility = View.VISIBLE
            } else {
                requireBinding.iconTwo.visibility = View.VISIBLE
                requireBinding.addressGroup.visibility = View.GONE
            }
        }
    }

    /**
     * The view model is told first, then the sender card is restyled. PERSONAL and PRO both show
     * the address card, and any other type hides it.
     */
    private fun applyProfileType(profileType: ProfileType) {
        orderViewModel.changeProfileType(profileType)
        when (profileType) {
            ProfileType.PERSONAL -> {
                orderViewModel.setSubmitting(false)
                applyToolbarColor(false)
                requireBinding.priceText.text = profileViewModel.userName
                requireBinding.priceText.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.color_primary, null)
                )
                requireBinding.iconOne.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_personal_default, null)
                )
                requireBinding.llSender.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_personal,
                    null
                )
                requireBinding.counterText.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.color_primary, null)
                )
                requireBinding.emptyState.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_default, null)
                )
                requireBinding.iconFour.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.color_primary, null)
                )
                requireBinding.addressCard.visibility = View.VISIBLE
            }
            ProfileType.PRO -> {

                // PRO uses submitting state and the white toolbar only while the first recipient
                // has no address.
                val firstAddress = orderViewModel.orderList.value?.firstOrNull()?.receiverAddress
                if (firstAddress.isNullOrEmpty().not()) {
                    orderViewModel.setSubmitting(false)
                    applyToolbarColor(false)
                } else {
                    orderViewModel.setSubmitting(true)
                    applyToolbarColor(true)
                }
                requireBinding.counterText.setTextColor(
                    ResourcesCompat.getColor(resources, android.R.color.white, null)
                )
                requireBinding.priceText.setTextColor(
                    ResourcesCompat.getColor(resources, android.R.color.white, null)
                )
                requireBinding.priceText.text = profileViewModel.storeName
                requireBinding.iconOne.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_business_default, null)
                )
                requireBinding.emptyState.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_pro_secondary, null)
                )
                requireBinding.llSender.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_pro,
                    null
                )
                requireBinding.counterText.setTextColor(
                    ResourcesCompat.getColor(resources, android.R.color.white, null)
                )
                requireBinding.iconFour.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, android.R.color.white, null)
                )
                requireBinding.addressCard.visibility = View.VISIBLE
            }
            else -> {
                requireBinding.emptyState.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_default, null)
                )
                requireBinding.llSender.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.background_default,
                    null
                )
                requireBinding.addressCard.visibility = View.GONE
            }
        }
    }

    /**
     * Only RESULT_OK with isSuccess true in the returned data shows the verification snackbar.
     */
    private fun handleSuccessResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                val isSuccess = data.getBooleanExtra("isSuccess", false)
                if (isSuccess) {
                    snackBar?.createBuilder(
                        message = getString(R.string.email_verification_success),
                        defaultSnackBarType = ActionTone.ACTION_SUCCESS
                    )
                        ?.setOffset(0)
                        ?.setAnchorView(requireBinding.summary.clPayNowParent)
                        ?.showSnackBar()
                }
            }
        }
    }

    /**
     * "goToSubs" opens subscriptions instead. Otherwise an empty code with zero value clears the
     * promo. A real promo is applied only if some order passes recipient validation, with the
     * returned message shown as info for a positive value and as error otherwise.
     */
    private fun handlePromoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val actionResult = intent?.getStringExtra("actionResult")
            if (actionResult == "goToSubs") {
                openSubscription()
            } else {
                val promoApplicable = orderViewModel.orderList.value!!.filter {
                    orderViewModel.orderValidator.validateRecipient(it).isValid
                }

                Timber.d("valid Order $promoApplicable")

                val promoCode = intent?.getStringExtra("promoCode") ?: ""
                val promoName = intent?.getStringExtra("promoName") ?: ""
                val promoValue: Double = intent?.getDoubleExtra("promoValue", 0.00) ?: 0.00

                // Clearing needs no valid order, so a removed promo is always written back, even
                // when no recipient validates.
                if (promoCode.isEmpty() && promoValue == 0.00) {
                    applyPromo(
                        promoCode = promoCode,
                        promoValue = promoValue,
                        promoName = promoName,
                        selectedPromo = null
                    )
                } else if (promoApplicable.isNotEmpty()) {
                    snackBar?.createBuilder(
                        message = intent?.getStringExtra("showMessage") ?: "",
                        defaultSnackBarType = if (promoValue > 0) {
                            ActionTone.ACTION_INFO
                        } else {
                            ActionTone.ACTION_ERROR
                        }
                    )
                        ?.setAnchorView(requireBinding.summary.clPayNowParent)
                        ?.showSnackBar()
                    applyPromo(
                        promoCode = promoCode,
                        promoValue = promoValue,
                        promoName = promoName,
                        selectedPromo = intent?.getParcelableExtra("selectedPromo")
                    )
                } else {
                    val message = getString(R.string.promo_no_valid_order)
                    snackBar?.createBuilder(
                        message = message,
                        defaultSnackBarType = ActionTone.ACTION_INFO
                    )
                        ?.setAnchorView(requireBinding.summary.clPayNowParent)
                        ?.showSnackBar()
                }
            }
        }
    }

    /**
     * Writes the promo fields into a copy of the bundle. Setting the value also notifies the
     * active orderBundle observer, which restyles the promo row.
     */
    private fun applyPromo(
        promoCode: String,
        promoValue: Double,
        promoName: String,
        selectedPromo: Promo?
    ) {
        val currentStateBundle = orderViewModel.orderBundle.value!!
        orderViewModel.orderBundle.value = currentStateBundle.copy(
            promoCode = promoCode,
            promoValue = promoValue,
            promoName = promoName,
            selectedPromo = selectedPromo
        )
        updateTotals()
    }

    /**
     * Called after insurance selection. Runs checkout analytics, summary tracking and
     * recalculation only for PICKUP orders.
     */
    fun onPickupOrderLoaded() {
        val bundle = orderViewModel.orderBundle.value!!
        if (bundle.orderType == "PICKUP") {
            updateSummaryTotals()
            summarizeOrders()
            orderViewModel.recalculateOrder()
        }
    }

    /**
     * Reports the last order's service type, the order count, the payment label and the invoice as
     * an integer. The label is "FREE" when the invoice is exactly 0.0. A missing payment method
     * makes the !! throw.
     */
    private fun summarizeOrders() {
        val amount = orderViewModel.calculateOrderAmount()
        val orders = orderViewModel.orderList.value!!
        val bundle = orderViewModel.orderBundle.value!!
        val summaryTracker = OrderTransactionTracker
        summaryTracker.trackServiceType(orders.last().serviceType)
        summaryTracker.trackItemCount(orders.size)
        val paymentDesc = bundle.paymentMethod!!.desc
        summaryTracker.trackPaymentMethod(
            if (amount.totalInvoice == 0.0) {
                "FREE"
            } else {
                paymentDesc
            }
        )
        summaryTracker.trackPrice(amount.totalInvoice.toInt())
    }

    /**
     * Sends checkout analytics: summed price, payment desc, promo code and amount, counts of
     * orders and insured orders, whether the promo is a subscription, and the first order's
     * profile code with 0 when missing.
     */
    fun updateSummaryTotals() {
        val amount = orderViewModel.calculateOrderAmount()
        val orders = orderViewModel.orderList.value!!
        val bundle = orderViewModel.orderBundle.value!!
        val totalPrice = orders.sumTotalPrice().toInt()
        val paymentDesc = bundle.paymentMethod!!.desc
        val promoCode = bundle.promoCode
        val totalPromo = amount.totalPromo.toInt()
        val orderCount = orders.size
        val insuranceCount = orders.countInsurance()
        val isSubscription = bundle.selectedPromo?.isSubs() ?: false
        val profileCode = orders.first().profile.profileCode
        analyticsTracker.trackCheckoutPay(
            totalPrice,
            paymentDesc,
            promoCode,
            totalPromo,
            orderCount,
            insuranceCount,
            isSubscription,
            profileCode ?: 0
        )
    }

    /**
     * Connects the screen's clicks, the phone field and the recipient submit button. It runs after
     * initView, so the adapters and binding exist.
     */
    private fun setupListeners() {
        requireBinding.run {
            llSender.setOnClickListener(::onProfileSelectClick)
            senderLayout.setOnClickListener(::onAddRecipientClick)
            subscription.cvSubscription.clickWithDebounce {
                openSubscription()
            }
            summary.clPromo.clickWithDebounce {
                // Only orders passing recipient validation go to the promo screen. With none, the
                // no-valid-order snackbar shows.
                val promoApplicable = orderViewModel.orderList.value!!.filter {
                    orderViewModel.orderValidator.validateRecipient(it).isValid
                }.toTypedArray()
                if (promoApplicable.isNotEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        promoLauncher.launch(
                            orderViewModel.createPromoIntent(requireContext(), promoApplicable)
                        )
                    }
                } else {
                    snackBar?.createBuilder(
                        message = getString(R.string.promo_no_valid_order),
                        defaultSnackBarType = ActionTone.ACTION_INFO
                    )
                        ?.setAnchorView(requireBinding.summary.clPayNowParent)
                        ?.showSnackBar()
                }
            }
            // Both payment entries open the payment screen with the current amount and phone
            // number. Only the filled row passes the current method description. The select button
            // passes null.
            summary.paymentSection.root.clickWithDebounce {
                // Get order amount data
                val bundle = bundleOf(
                    "orderAmount" to orderViewModel.calculateOrderAmount(),
                    "selectedPaymentMethodDesc" to orderViewModel.orderBundle.value!!.paymentMethodDesc,
                    "ovoPhoneNumber" to orderViewModel.phoneNumber.value
                )

                // Navigate to payment page
                findNavController().navigate(R.id.paymentMethodFragment, bundle)
            }
            summary.paymentSection.btnSelectPayment.clickWithDebounce {
                // Get order amount data
                val orderAmount = bundleOf(
                    "orderAmount" to orderViewModel.calculateOrderAmount(),
                    "selectedPaymentMethodDesc" to null,
                    "ovoPhoneNumber" to orderViewModel.phoneNumber.value
                )

                // Navigate to payment page
                findNavController().navigate(R.id.paymentMethodFragment, orderAmount)
            }
            scrollView.setOnTouchListener { view, event ->
                hideKeyboardOnTouch(view, event)
            }
            // Each formatted edit stores the raw number and rechecks whether the transaction can
            // be paid, since the phone number is part of that validation.
            summary.etPhoneNumber.addSeparatorFormatter(
                onFormatted = { raw ->
                    orderViewModel.phoneNumber.value = raw
                    updateSummaryTotalsState()
                }
            )
            requireBinding.summary.etPhoneNumber.setLengthRange(-1, 17)
            requireBinding.recipientComponent.setOnSubmitListener {
                val orders = orderViewModel.orderList.value!!
                // The same limit of five recipients the orderList observer uses to disable the
                // button.
                if (orders.size >= 5) return@setOnSubmitListener

                val firstOrder = orderViewModel.orderList.value?.first()
                if (firstOrder?.shipperName.isNullOrEmpty()) {
                    snackBar?.createBuilder(
                        message = getString(R.string.order_sender_district_empty),
                        defaultSnackBarType = ActionTone.ACTION_INFO
                    )
                        ?.setAnchorView(requireBinding.summary.root)
                        ?.showSnackBar()
                } else {
                    // A new row gets a position from the current time in milliseconds truncated to
                    // Int. Rows are matched by this field elsewhere, not by list index.
                    val position = System.currentTimeMillis().toInt()
                    val bundle = orderViewModel.orderBundle.value!!
                    if (bundle.productType == "ICE" || orderViewModel.isFirstLoad) {
                        selectAddressAt(position)
                    } else {
                        findNavController().navigate(
                            commonNavigation.itemOptionSheet().destinationId(),
                            bundleOf(
                                "REQUEST_KEY" to REQUEST_HISTORY,
                                "title" to getString(R.string.recipientOptionTitle),
                                "first_option" to getString(R.string.recipientOptionFirst),
                                "second_option" to getString(R.string.recipientOptionSecond),
                                "extra" to bundleOf("position" to position)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns early until a bundle exists. It validates checkbox, bundle, phone and orders
     * together. Insufficient balance swaps the wallet section for the select-payment button, and
     * the overall result enables or disables every pay-now view at once.
     */
    fun updateSummaryTotalsState() {
        if (orderViewModel.orderBundle.value == null) return
        val validate = orderViewModel.orderValidator.validateTransaction(
            requireBinding.summary.tncCheckBox.isChecked,
            orderViewModel.orderBundle.value!!,
            orderViewModel.phoneNumber.value,
            orderViewModel.orderList.value?.toList() ?: emptyList()
        )
        // Any other payment result, valid or not, keeps the wallet section visible.
        if (validate.paymentMethod == TransactionValidationModel.PaymentMethodValidationModel.INSUFFICIENT_BALANCE) {
            requireBinding.summary.paymentSection.walletSection.visibility = View.GONE
            requireBinding.summary.paymentSection.btnSelectPayment.visibility = View.VISIBLE
        } else {
            requireBinding.summary.paymentSection.walletSection.visibility = View.VISIBLE
            requireBinding.summary.paymentSection.btnSelectPayment.visibility = View.GONE
        }
        Timber.d("Transaction Validation : $validate")
        val isValid = validate.isValid
        requireBinding.summary.payNow.payButton.isEnabled = isValid
        requireBinding.summary.payNow.payNowTitle.isEnabled = isValid
        requireBinding.summary.payNow.totalText.isEnabled = isValid
        requireBinding.summary.payNow.pointText.isEnabled = isValid
        requireBinding.summary.payNow.payNowLayout.isEnabled = isValid
    }

    /**
     * Acts only on ACTION_DOWN: hides the keyboard for whichever view has focus, then clears focus
     * from the touched view.
     */
    private fun hideKeyboardOnTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity?.currentFocus?.let { currentFocus ->
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
            // Clear focus
            view.clearFocus()
        }
        return false // return false agar event lain (seperti scroll) tetap jalan
    }
}
