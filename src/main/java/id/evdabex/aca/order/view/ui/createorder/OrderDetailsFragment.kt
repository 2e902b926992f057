/*
 * Drives the order details screen of the create-order flow. It shows the sender, the order rows
 * with their items, services and pickup times, the recipients, the totals and the payment section,
 * and it sends every edit to a screen-scoped OrderViewModel. Taps open editor screens through the
 * navigation graph, and their answers come back through fragment result listeners registered in
 * onCreate and onCreateView, which write into the view model. The view model's LiveData are
 * observed from observeViewModel and redraw the views, and updateSubmitButtons re-decides after
 * each change whether checkout is allowed. Submission runs through submitOrderFlow and
 * handleOrderAction; the submit, payment and progress streams then drive the loading dialog, the
 * window touch lock and the next screen. Receipt download goes through the location and storage
 * permission checks, DownloadManager, and a broadcast receiver that is registered only between
 * onResume and onPause.
 */
package id.evdabex.aca.order.view.ui.createorder

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder
import androidx.lifecycle.LifecycleOwner
import common.setInputConfig
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.Firebase
import app.databinding3.OrderDetailV2Binding
import app.deeplink.OrderItemStore
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBarNew
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.navigation_param.AddEditContactDetailParam
import id.evdabex.aca.navigation_param.PickupTimeParam
import id.evdabex.aca.navigation_param.SelectAddressCompletion
import id.evdabex.aca.navigation_param.SelectAddressParam
import com.moengage.inapp.MoEInAppHelper
import app.order.viewmodel.OrderViewModel
import app.order.viewmodel.UserProfileViewModel
import java.io.File
import javax.inject.Inject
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
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.interactor_order.uimodel.countInsurance
import id.evdabex.aca.interactor_order.uimodel.sumTotalInsurance
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import id.evdabex.aca.R
import com.pixplicity.easyprefs.library.Prefs
import app.util.AppConstants
import android.os.Bundle
import android.graphics.Typeface
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import com.bumptech.glide.Glide
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import timber.log.Timber
import app.util.AppConstants.OrderType
import app.util.WalletLabels
import androidx.navigation.findNavController
import common.onTextChangeListener
import databinding.FragmentOrderDetailsBinding
import viewmodel.toOrderList
import adapters.OrderItemAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import app.util.ViewUtils
import android.app.Activity
import android.text.Spanned
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.result.Resource
import app.result.ResultUtils
import app.ui.feedback.ActionStatus
import app.util.FormatUtils
import com.google.firebase.crashlytics.setCustomKeys
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import android.provider.Settings
import androidx.navigation.fragment.navArgs
import app.ui.widget.ActionDialogFactory
import app.ui.widget.FailureDialogFragment
import app.ui.widget.SuccessDialogFactory
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import app.ui.feedback.ActionTone
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.URLUtil
import app.ui.widget.YesNoBottomSheet as ActionBottomSheet
import ui.profiletype.ProfileTypeSheet as ProfileSelectionBottomSheet
import app.result.getData
import id.evdabex.aca.interactor_common.uimodel.Promo
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import id.evdabex.aca.order.view.adapter.createorder.RecipientAdapter
import android.app.Activity.RESULT_OK
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import id.evdabex.aca.interactor_order.uimodel.CreateUpdateItemResult
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import id.evdabex.aca.order.view.ui.InsuranceRecommendationBsdFragment
import id.evdabex.aca.order.view.ui.OvoPaymentActivity

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(), MenuProvider {

    /**
     * Holds the last payment-state or payment-processing sheet, so the profile and
     * estimated-delivery observers can dismiss it once a result arrives. onDestroyView dismisses
     * it and clears it.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null
    /**
     * Set by showPopupMenu. The popup dismisses itself on any touch, and onDestroyView dismisses
     * it in case it is still open.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Created in onCreateView and set to null in onDestroyView, so every use goes through a
     * null-safe call and does nothing once the view is gone.
     */
    private var snackBar: CustomSnackBar? = null
    /**
     * Used only by showPayNowSnackBar, whose builder takes an ActionTone instead of an
     * ActionStatus.
     */
    private var snackBarNew: CustomSnackBarNew? = null
    /**
     * The transparent loading dialog created in onViewCreated. The loadingState observer shows and
     * hides it, and onDestroyView dismisses it and clears it so it cannot outlive the view.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var commonNavigation: OrderItemStore

    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentOrderDetailsBinding? = null

    /**
     * Scoped to this screen: the app's factory makes it, with the screen's arguments (the order
     * bundle and its orders) as its saved state.
     */
    private val viewModel: OrderViewModel by viewModels(
    )
    /**
     * activityViewModels with the same class gives the same activity-scoped instance as formArgs
     * below, so the two names refer to one UserProfileViewModel.
     */
    private val activityViewModel: UserProfileViewModel by activityViewModels()

    /**
     * Id of the receipt download in progress. -1 means none, and the receiver ignores any
     * broadcast whose id does not match.
     */
    private var downloadId: Long = -1
    /**
     * Fetched in onCreateView and cleared in onDestroyView. When it is null, downloadReceipt's
     * enqueue falls back to an id of -1.
     */
    private var downloadManager: DownloadManager? = null

    /**
     * 2dp converted to whole pixels the first time it is read, and then fixed for this fragment.
     * For example, a density of 3.0 gives 6 px. It falls back to 1 when there is no context yet.
     */
    val strokeWidth by lazy {
        context?.let {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                it.resources.displayMetrics,
            ).toInt()
        } ?: 1
    }

    /**
     * 1dp in pixels, truncated. A density of 2.75 gives 2.75, which becomes 2.
     * showProfileSelection and checkProfileSelected use it to reset the profile card's outline.
     */
    val defaultStrokeWidth by lazy {
        context?.let {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                it.resources.displayMetrics,
            ).toInt()
        } ?: 1
    }

    /**
     * Created in onAttach. Handlers that really leave the screen set it to disabled before calling
     * onBackPressed, so the dispatcher passes the press on instead of running handleBackPressed
     * again.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Registered as a field initialiser, because the Activity Result API only accepts registration
     * before the fragment is created.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        val granted = isGranted.entries.any { it.key == Manifest.permission.ACCESS_FINE_LOCATION && it.value }
        if (granted) {
            // On a grant, continues with the storage permission step and then the receipt
            // download.
            onLocationPermissionGranted()
        } else {
            showErrorDialog("")
        }
    }
    /**
     * On a grant, goes back into checkStoragePermission, which now finds the permission held and
     * starts the download.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            checkStoragePermission()
        } else {
            showErrorDialog("")
        }
    }

    /**
     * Builds the pickup-time screen's parameter from one row. Any pickup time already stored is
     * handed back, so the picker opens with it. The position must index an existing row and the
     * list must be set; otherwise the index or the !! throws.
     */
    private fun navigateToPickupTime(position: Int) {
        val orderTemporary = viewModel.orderTemporaries.value!![position]

        val param = PickupTimeParam(
            position = position,
            senderDistrict = orderTemporary.shipperDistrict,
            recipientDistrict = orderTemporary.receiverDistrict,
            serviceType = orderTemporary.serviceType,
            pickUpTimeOrder = if (orderTemporary.requestPickupTime != null) {
                // The stored pickup time is read in yyyy-MM-dd HH:mm:ss form. It is then split
                // into a yyyy-MM-dd date and an HH:mm:ss time for PickUpTimeOrder.
                val date = FormatUtils.instance.parseDate(orderTemporary.requestPickupTime!!, "yyyy-MM-dd HH:mm:ss", null)

                PickUpTimeOrder(
                    date = FormatUtils.instance.formatDate(date, "yyyy-MM-dd", null),
                    pickUpTime = FormatUtils.instance.formatDate(date, "HH:mm:ss", null),
                    timeRange = orderTemporary.pickupTimeRange ?: "",
                    isPickUpTime2Hour = orderTemporary.isPickUpTime2Hour,
                    position = position,
                )
            } else {
                // With no pickup time yet, the picker gets null and starts without a preselected
                // slot.
                null
            },
        )

        val bundle = bundleOf("initializeParam" to param)
        // Navigates by raw destination id with the parameter in a bundle, not through a generated
        // Directions action.
        findNavController().navigate(R.id.pickupTimeAction, bundle)
    }

    /**
     * Opens the editor for either the sender or the selected recipient. Selected position -1 means
     * the sender card, which clSenderDetail sets before calling here. GPS must be on; otherwise
     * only the location settings dialog is shown.
     */
    private fun navigateToSenderRecipient() {
        if (isGpsEnabled()) {
            // Yields a pair: the prepared SenderRecipientDetail and a type tag. The tag,
            // data_sender or data_recipient, picks the destination further down. The first branch
            // covers the sender of an SB order.
            val (data, type) = if (viewModel.getSelectedPosition() == -1 && viewModel.editable.value!!.orderType == "SB") {
                val sender = viewModel.orderTemporaries.value!!.first()

                // The SB sender uses the shipper's norvi number variant. shipperInfo must be set
                // for such orders, because the !! throws when it is null.
                SenderRecipientDetail.createSenderNorviNo(
                    norviNoCode = sender.shipperNorviNo ?: "",
                    norviNoInfo = sender.shipperInfo!!,
                    address = sender.shipperAddress,
                    geoloc = sender.shipperGeoloc ?: "",
                    name = sender.shipperName,
                    phone = sender.shipperPhone,
                    provinceCode = sender.shipperProvince,
                    cityCode = sender.shipperCity,
                    districtCode = sender.shipperDistrict,
                    postalCode = sender.shipperPostalCode,
                ) to "data_sender"
            } else if (viewModel.getSelectedPosition() == -1) {
                // A regular sender is built from the first row, because every row shares the same
                // shipper fields.
                val sender = viewModel.orderTemporaries.value!!.first()

                SenderRecipientDetail.createSender(
                    address = sender.shipperAddress,
                    geoloc = sender.shipperGeoloc ?: "",
                    title = sender.shipperTitleAddress,
                    name = sender.shipperName,
                    phone = sender.shipperPhone,
                    provinceCode = sender.shipperProvince,
                    cityCode = sender.shipperCity,
                    districtCode = sender.shipperDistrict,
                    postalCode = sender.shipperPostalCode,
                    note = sender.shipperAddressNote,
                    postalCodeList = listOf(sender.shipperPostalCode),
                    idAddressBook = sender.shipperIdAddressBook,
                    isMainAddress = sender.shipperIsMainAddress,
                    alias = sender.shipperAlias,
                    addressType = sender.shipperAddressType,
                ) to "data_sender"
            } else if (viewModel.orderTemporaries.value!![viewModel.getSelectedPosition()].receiverNorviNo.isNullOrEmpty().not()) {
                // This recipient branch is chosen when the selected row has a non-empty receiver
                // norvi number. Its receiverInfo must then be set.
                val recipient = viewModel.orderTemporaries.value!![viewModel.getSelectedPosition()]

                SenderRecipientDetail.createRecipientNorviNo(
                    position = viewModel.getSelectedPosition(),
                    norviNoCode = recipient.receiverNorviNo ?: "",
                    norviNoInfo = recipient.receiverInfo!!,
                    address = recipient.receiverAddress,
                    geoloc = recipient.receiverGeoloc ?: "",
                    name = recipient.receiverName,
                    phone = recipient.receiverPhone,
                    provinceCode = recipient.receiverProvince,
                    cityCode = recipient.receiverCity,
                    districtCode = recipient.receiverDistrict,
                    postalCode = recipient.receiverPostalCode,
                ) to "data_recipient"
            } else {
                // A plain recipient from the selected row's receiver fields, with the row's
                // position kept so the edit goes back to that row.
                val recipient = viewModel.orderTemporaries.value?.getOrNull(viewModel.getSelectedPosition())
                SenderRecipientDetail.createRecipient(
                    position = viewModel.getSelectedPosition(),
                    address = recipient?.receiverAddress ?: "",
                    title = recipient?.receiverTitleAddress,
                    geoloc = recipient?.receiverGeoloc ?: "",
                    name = recipient?.receiverName ?: "",
                    phone = recipient?.receiverPhone ?: "",
                    provinceCode = recipient?.receiverProvince ?: "",
                    cityCode = recipient?.receiverCity ?: "",
                    districtCode = recipient?.receiverDistrict ?: "",
                    postalCode = recipient?.receiverPostalCode ?: "",
                    note = recipient?.receiverAddressNote ?: "",
                    postalCodeList = listOf(recipient?.receiverPostalCode ?: ""),
                    idAddressBook = recipient?.receiverIdAddressBook,
                    isMainAddress = recipient?.receiverIsMainAddress,
                    alias = recipient?.receiverAlias,
                    addressType = recipient?.receiverAddressType,
                ) to "data_recipient"
            }

            // SB orders always open the sender/recipient details screen with the whole order and
            // all rows. A navigation failure there is logged instead of crashing the screen.
            if (viewModel.editable.value!!.orderType == "SB") {
                val orderSenderRecipientParam = OrderDetailsFragmentDirections.actionToSenderRecipientDetails(
                    type,
                    viewModel.getSelectedPosition(),
                    viewModel.orderTemporaries.value!!.first().shipperDistrict,
                    data,
                    viewModel.editable.value!!,
                    viewModel.orderTemporaries.value!!,
                    null,
                    arrayOf(),
                )

                try {
                    // NavController.navigate throws when the action cannot be reached from the
                    // current destination, for example after a fast double tap. The catch keeps
                    // that from crashing.
                    findNavController().navigate(orderSenderRecipientParam)
                } catch (e: Exception) {
                    timber.log.Timber.tag("gotoSenderRecipient").e(e)
                }
            } else if (type == "data_sender") {
                // A sender with an address goes straight to the contact editor. Without an
                // address, the user first picks one on the select-address screen.
                if (data.orderSenderRecipientInfo.address.isNotEmpty()) {
                    val param = OrderDetailsFragmentDirections.actionToAddEditContactDetail(
                        AddEditContactDetailParam.EditSender(
                            productType = viewModel.editable.value!!.productType,
                            senderRecipientDetail = data,
                            selectAddressCompletion = SelectAddressCompletion.Default(R.id.orderDetailsFragment),
                        ),
                    )
                    findNavController().navigate(param)
                } else {
                    val param = OrderDetailsFragmentDirections.actionToSelectAddress(
                        SelectAddressParam.SelectSender(
                            isEdit = null,
                            productType = viewModel.editable.value!!.productType,
                            selectAddressCompletion = SelectAddressCompletion.Default(R.id.orderDetailsFragment),
                        ),
                    )
                    findNavController().navigate(param)
                }
            } else if (type == "data_recipient" && data.orderSenderRecipientInfo.address.isNotEmpty()) {
                val param = OrderDetailsFragmentDirections.actionToAddEditContactDetail(
                    AddEditContactDetailParam.EditRecipient(
                        senderRecipientDetail = data,
                        productType = viewModel.editable.value!!.productType,
                        senderDistrictCode = viewModel.orderTemporaries.value!!.first().shipperDistrict,
                        position = viewModel.getSelectedPosition(),
                        selectAddressCompletion = SelectAddressCompletion.Default(R.id.orderDetailsFragment),
                    ),
                )
                findNavController().navigate(param)
            } else {
                // A recipient without an address, outside ICE products and on an order that is not
                // editable, first gets the option sheet. Its choice comes back through
                // onOptionResult. The return stops the select-address fallback from also running.
                if (viewModel.editable.value!!.productType != "ICE" && !viewModel.isEditable()) {
                    findNavController().navigate(
                        R.id.optionBsdFragment,
                        bundleOf("title" to getString(R.string.recipientOptionTitle), "first_option" to getString(R.string.recipientOptionFirst), "second_option" to getString(R.string.recipientOptionSecond)),
                    )
                    return
                }
                // Otherwise the select-address screen is opened for the selected recipient row.
                val param = OrderDetailsFragmentDirections.actionToSelectAddress(
                    SelectAddressParam.SelectRecipient(
                        position = viewModel.getSelectedPosition(),
                        isEdit = null,
                        senderDistrictCode = viewModel.orderTemporaries.value!!.first().shipperDistrict,
                        productType = viewModel.editable.value!!.productType,
                        selectAddressCompletion = SelectAddressCompletion.Default(R.id.orderDetailsFragment),
                    ),
                )
                findNavController().navigate(param)
            }
        } else {
            // With GPS off, nothing is opened. The dialog offers the system location settings
            // instead.
            showLocationSettingsDialog()
        }
    }

    /**
     * Reacts to DownloadManager completion broadcasts while registered, between onResume and
     * onPause. It opens the downloaded receipt in a PDF viewer chooser.
     */
    private var downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // The -1 check matters because both the field and the extra default to -1. Without it,
            // a broadcast with no id would match when no download is pending.
            if (downloadId == receivedId && receivedId != -1L) {
                // Checking status code
                downloadManager?.let { downloadManager ->
                    val query = DownloadManager.Query()
                    query.setFilterById(receivedId)
                    val cursor = downloadManager.query(query)
                    try {
                        cursor.moveToFirst()
                        // Reads the status of the one row that the id filter returns. Only
                        // STATUS_SUCCESSFUL opens a viewer; every other status just closes the
                        // cursor.
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            cursor.close()
                            localUri?.let {
                                val file = File(localUri.replace("^(file://)".toRegex(), ""))
                                // The authority is the package name plus .provider and must match
                                // a FileProvider declared with that authority. A path outside its
                                // configured roots makes getUriForFile throw, and the catch below
                                // records that.
                                val uri = FileProvider.getUriForFile(
                                    ctxt,
                                    ctxt.packageName + ".provider",
                                    file,
                                )

                                // The viewer gets a content URI with a temporary read grant
                                // instead of a raw file path.
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    setDataAndType(uri, "application/pdf")
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }

                                val chooser = Intent.createChooser(intent, ctxt.getString(R.string.choosePdfViewer))
                                // The chooser is started from the application context, not an
                                // activity, so it needs FLAG_ACTIVITY_NEW_TASK.
                                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                ctxt.applicationContext.startActivity(chooser)
                            }
                        } else {
                            cursor.close()
                        }
                    } catch (ex: Exception) {
                        // Any failure while reading the cursor or opening the viewer is sent to
                        // Crashlytics as a non-fatal, and the cursor is still closed.
                        Firebase.crashlytics.recordException(ex)
                        cursor.close()
                    }
                }

                // Clears the loading flag for every matching broadcast, success or not. This ends
                // the loading dialog that downloadReceipt started.
                viewModel.loadingState.setValue(false)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: OrderItemStore

    private val adapter by lazy { PreviewAdapter(viewModel) }

    private val args: OrderDetailsFragmentArgs by navArgs()

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /** The screen's view model, binding and snack bar, for its action classes (ValidateShipperAndRefresh, NavigateToServiceType, ...). */
    internal fun callViewModel() = viewModel

    /**
     * Lets the action classes reach the binding. The same lifetime rule as binding applies.
     */
    internal fun getBindingOf() = binding

    /**
     * Null after onDestroyView, so callers must use null-safe calls.
     */
    internal fun getSnackBarOf() = snackBar

    /**
     * The same instance as activityViewModel. It supplies isBusiness, userName and storeName for
     * the profile card and the item adapter.
     */
    private val formArgs: UserProfileViewModel by activityViewModels()

    /**
     * 2dp taken from the display density, for the highlighted outline of the profile card. A
     * density of 3.0 gives 6 px.
     */
    private val selectedStrokeWidth by lazy { (2 * resources.displayMetrics.density).toInt() }

    /**
     * Makes the toolbar the activity's support action bar with an up arrow and no title; the title
     * is set later by the editable observer. The app bar gets a Behavior if it has none, so
     * dragging can be turned off on it.
     */
    private fun setupToolbar() {
        val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParams.behavior == null) {
            layoutParams.behavior = AppBarLayout.Behavior()
        }

        val appBarLayoutBehavior: AppBarLayout.Behavior = layoutParams.behavior as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // Returning false stops the user from dragging the app bar itself. It can still
                // collapse by scrolling.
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

    /**
     * Used only for SB orders. It opens the SB order summary for the first row and tracks the
     * booking click first. Other order types do nothing here.
     */
    private fun navigateToBoxSummary() {
        val order = viewModel.editable.value!!

        if (order.orderType == "SB") {
            moeEventHelper.trackNorvinoBookingClick()

            val itemDetail = viewModel.orderTemporaries.value!!
            val action = OrderDetailsFragmentDirections.actionToNorviNoFmOrderSummary(itemDetail.first())
            Navigation.findNavController(binding.root).navigate(action)
        }
    }

    /**
     * Runs only when setSubscriptionRequested(true) came first, and it clears that flag right
     * away, so one request opens the screen at most once.
     */
    private fun openSubscription() {
        if (viewModel.isSubscriptionRequested()) {
            viewModel.setSubscriptionRequested(false)
            val order = viewModel.editable.value!!
            // For a PICKUP order in NORMAL, REORDER or WAITING_FOR_PAYMENT that has at least one
            // described item, the draft is saved before the subscription screen opens.
            if (order.orderType == "PICKUP" &&
                (order.transactionType == AppConstants.OrderType.NORMAL ||
                    order.transactionType == AppConstants.OrderType.REORDER ||
                    order.transactionType == AppConstants.OrderType.WAITING_FOR_PAYMENT)
            ) {
                // Keep the items already filled in before leaving for the subscription screen
                val orders = viewModel.orderTemporaries.value!!
                if (orders.any { it.itemDescription != null }) {
                    viewModel.saveDraftOrder()
                }
            }
            val context = context
            if (context != null) {
                // The activity is started by its class-name string. A wrong name fails only at run
                // time, with ActivityNotFoundException.
                val intent = Intent().setClassName(context, "id.evdabex.aca.wallet.view.ui.SubscriptionContainerActivity")
                startActivity(intent)
            }
        }
    }

    private fun bindOrderSummary() {
        // Called from onViewCreated before setupViews and observeViewModel. It sets up the toolbar
        // and the item list before any observer writes to them.
        setupToolbar()
        setupRecyclerAdapter()
        if (viewModel.isInitialized()) {
            // Waits 500 ms in the view lifecycle scope, so the job is cancelled if the view is
            // destroyed first, and then scrolls to the top of the root.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500L)
                binding.scrollView.setScrollY(binding.root.top)
            }
        }

        viewModel.loadTargetedPromoDefault()

        // When the view model already holds a service type, adding items and submitting are both
        // locked from the start.
        if (viewModel.hasServiceType()) {
            binding.btnAddItem.isEnabled = false
            disableSubmitButton()
        }

        val resendTxt = binding.layoutResendInfo.tvResendInfo
        // Makes the lbl_resend part of lbl_resend_sms bold and primary-coloured. lbl_resend must
        // occur inside the longer string, because setSpan does not accept the -1 that indexOf
        // returns when it is missing.
        val ss = SpannableStringBuilder(getString(R.string.lbl_resend_sms))
        val signatureText = getString(R.string.lbl_resend)
        val signatureStart = ss.indexOf(signatureText)
        val signatureEnd = signatureStart + signatureText.length
        ss.setSpan(StyleSpan(Typeface.BOLD), signatureStart, signatureEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), signatureStart, signatureEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        resendTxt.text = ss

        val isEnOrder = viewModel.language.value!!
        // The language value en picks the English points template from preferences; any other
        // value picks the other template.
        val messageSource = if (isEnOrder == "en") "calculatePointAjaMessageEn" else "calculatePointAjaMessageId"
        val template = Prefs.getString(messageSource, "")!!
        val pointAva = "0"
        // Fills the template's %@ placeholder with 0. With a template "You get %@ points" the text
        // becomes "You get 0 points". The colour below runs from the first "0" in the whole
        // message to the end, which can start earlier if the template itself contains a 0.
        val message = template.replace("%@", pointAva)

        val textView = binding.layoutPaymentDetail.layoutPointInfo.tvPointMessage
        val spannableString = SpannableStringBuilder(message)
        val startIndex = message.indexOf(pointAva)
        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                startIndex,
                message.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString

        val messages = getString(R.string.permission_insurance_location_msg)
        val clickableText = getString(R.string.txt_tnc)

        // LinkMovementMethod is what turns taps on a ClickableSpan into onClick calls. Without it,
        // the terms link would not respond.
        binding.layoutPaymentDetail.tvTermsInfo.movementMethod = LinkMovementMethod.getInstance()
        val clickableTextView = binding.layoutPaymentDetail.tvTermsInfo
        val spannable = SpannableStringBuilder(messages)
        // The terms label must occur inside permission_insurance_location_msg. All four spans use
        // the same start and end.
        val start = messages.indexOf(clickableText)
        val end = start + clickableText.length
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.font_bold)

        // TypefaceSpan(Typeface) exists only from API 28. Older devices keep the colour and
        // underline but not the bold font.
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

            // Left empty so the link does not take the theme's link colour or underline. The
            // explicit colour and underline spans above supply both.
            override fun updateDrawState(ds: TextPaint) {
                // Do not change the color
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickableTextView.text = spannable
    }

    /**
     * Only the GPS provider counts. A device with network location alone is treated as having
     * location off, and navigateToSenderRecipient then shows the settings dialog.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Sends order figures to the transaction tracker. The final price is items plus insurance
     * minus promo: 30000 + 2000 - 5000 gives 27000. Only a final price of exactly 0.0 is reported
     * as the FREE payment method.
     */
    private fun trackOrderPrices() {
        val orders = viewModel.orderTemporaries.value!!
        val totalPrices = orders.sumTotalPrice() + orders.sumTotalInsurance()
        val order = viewModel.editable.value!!
        val finalPrice = totalPrices - order.promoValue
        transactionTracker().trackServiceType(orders.firstOrNull()?.serviceType ?: "")
        transactionTracker().trackItemCount(orders.size)
        val paymentMethod = viewModel.editable.value!!.paymentMethod?.desc ?: ""
        transactionTracker().trackPaymentMethod(if (finalPrice == 0.0) "FREE" else paymentMethod)
        // The price is truncated to an Int, so 27000.9 is reported as 27000.
        transactionTracker().trackPrice(finalPrice.toInt())
    }

    /**
     * Sends one category event per row, with its category code, the fragile flag (false when the
     * row has no item yet) and its service type.
     */
    private fun trackItemCategories() {
        val orderDetails = viewModel.orderTemporaries.value!!
        for (item in orderDetails) {

            moeEventHelper.trackItemCategoryStep(
                item.itemCategoryCode ?: "",
                item.itemDescription?.isItemFragile ?: false,
                item.serviceType,
            )
        }
    }

    /**
     * Sends the checkout event, where promo value and subtotal are truncated to Int. ON_PROCESS
     * orders send the pay-details event with the first row's profile code, so the list must not be
     * empty. Every other type sends the legacy event plus per-row categories.
     */
    private fun trackCheckout() {
        val orderDetails = viewModel.orderTemporaries.value!!
        val subTotal = orderDetails.sumTotalPrice().toInt()
        val order = viewModel.editable.value!!
        val paymentMethod = order.paymentMethod?.desc ?: ""
        val voucherCode = order.promoCode
        val voucherPrice = order.promoValue.toInt()
        val isSub = order.selectedPromo?.isSubs() ?: false

        if (order.transactionType == AppConstants.OrderType.ON_PROCESS) {
            val itemCount = orderDetails.size
            val itemSum = orderDetails.countInsurance()
            // A row with no profile code is reported as 0.
            val profileCode = orderDetails.first().profile.profileCode
            moeEventHelper.trackTransactionPayDetails(
                subTotal,
                paymentMethod,
                voucherCode,
                voucherPrice,
                itemCount,
                itemSum,
                profileCode ?: 0
            )
        } else {
            moeEventHelper.trackCheckoutPayLegacy(
                subTotal,
                paymentMethod,
                voucherCode,
                voucherPrice,
                orderDetails.size,
                orderDetails.countInsurance(),
                isSub
            )
            trackItemCategories()
        }
    }

    /**
     * Decides what back means. The checks run in this order, and the first that applies returns: a
     * service-type lock, an order already created, a drop-off summary, a draft worth saving, a
     * history or in-process order, a new unsaved order with a sender, unsaved changes, and finally
     * a plain back.
     */
    private fun handleBackPressed() {
        if (viewModel.hasServiceType()) {
            // When reached from the back callback, the callback has already disabled itself, so
            // this dispatch goes to the next handler and does not loop back here.
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        if (viewModel.isOrderCreated()) {
            requireActivity().onBackPressed()
            return
        }

        val order = viewModel.editable.value!!
        // A drop-off summary order goes back to the drop-off summary screen with the current order
        // and rows, instead of leaving the flow.
        if (order.transactionType == AppConstants.OrderType.DROPOFF_ORDER_SUMMARY) {
            val itemDetail = viewModel.orderTemporaries.value!!
            val action = OrderDetailsFragmentDirections.actionToDropoffOrderSummary(order, itemDetail)
            Navigation.findNavController(binding.root).navigate(action)
            return
        }

        // A NORMAL order that can use drafts asks whether to save a draft, but only when some row
        // already has an item. The answer arrives on the SAVE_DRAFT_ACTION listener.
        if (order.canUseDraft && order.transactionType == AppConstants.OrderType.NORMAL) {
            val orders = viewModel.orderTemporaries.value!!
            if (orders.any { it.itemDescription != null }) {
                showSaveDraftSheet(); return
            }
        }

        if (viewModel.editable.value!!.transactionType == AppConstants.OrderType.HISTORY ||
            viewModel.editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS
        ) {
            // Only SB orders ask for confirmation when leaving a history or in-process view. Other
            // order types just go back.
            if (viewModel.editable.value!!.orderType == "SB") {
                val title = getString(R.string.txt_message_confirm_back)
                val btnYes = getString(R.string.txt_leave)
                val btnNo = getString(R.string.txt_stay)
                showConfirmQuitDialog(title, btnYes, btnNo)
            } else {
                requireActivity().onBackPressed()
            }
            return
        }

        val orders = viewModel.orderTemporaries.value!!
        // An order without a code whose first row already has a sender district is a new order in
        // progress, so leaving asks whether to discard it. orders[0] needs at least one row.
        val isEmpty = orders[0].code.isEmpty()
        if (isEmpty && orders.first().shipperDistrict.isNotEmpty()) {
            val title = getString(R.string.txt_message_delete_new_order)
            val btnYes = getString(R.string.txt_yes)
            val btnNo = getString(R.string.txt_cancel)
            showConfirmQuitDialog(title, btnYes, btnNo)
            return
        }

        // Otherwise the user is asked to confirm only when the view model reports changes. With no
        // changes, back simply leaves.
        if (viewModel.isOrderChanged()) {
            val title = getString(R.string.txt_message_confirm_back)
            val btnYes = getString(R.string.txt_leave)
            val btnNo = getString(R.string.txt_stay)
            showConfirmQuitDialog(title, btnYes, btnNo)
            return
        }

        requireActivity().onBackPressed()
    }

    // Handles the choice returned by the option bottom sheet once this screen resumes.
    private fun onOptionResult(navBackStackEntry: NavBackStackEntry, event: Lifecycle.Event) {
        // Runs only on ON_RESUME of this destination's back-stack entry, which is when the option
        // sheet has closed and its answer sits in the saved state handle.
        if (event == Lifecycle.Event.ON_RESUME &&
            navBackStackEntry.savedStateHandle.contains("id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY")
        ) {
            val bundle = navBackStackEntry.savedStateHandle
                .get<Bundle>("id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY")
            // FIRST opens the select-address screen for the selected recipient. Any other value
            // goes to the saved-recipient list with the remaining count, and so does a missing
            // bundle.
            if (bundle?.getString("SELECTED") == "FIRST") {
                moeEventHelper.trackAddRecipientCont(false)
                val action = OrderDetailsFragmentDirections.actionToSelectAddress(
                    SelectAddressParam.SelectRecipient(
                        viewModel.getSelectedPosition(),
                        null,
                        viewModel.orderTemporaries.value!!.first().shipperDistrict,
                        viewModel.editable.value!!.productType,
                        SelectAddressCompletion.Default(R.id.orderDetailsFragment)
                    )
                )
                findNavController().navigate(action)
            } else {
                moeEventHelper.trackAddRecipientCont(true)
                val args = bundleOf(
                    "remainingRecipient" to viewModel.remainingRecipient,
                    "position" to viewModel.getSelectedPosition()
                )
                findNavController().navigate(R.id.action_orderDetailsFragment_to_recipientListFragment, args)
            }
            // Removing the key makes the answer single-use. Later resumes would otherwise navigate
            // again.
            navBackStackEntry.savedStateHandle
                .remove<Bundle>("id.evdabex.aca.common.utils.ui.OptionBsdFragment.REQUEST_KEY")
        }
    }

    // Detaches the result observer when the back stack entry is destroyed.
    private fun removeObserverOnDestroy(
        navBackStackEntry: NavBackStackEntry,
        observer: LifecycleEventObserver,
        event: Lifecycle.Event
    ) {
        // onViewCreated passes this method the view lifecycle's events. The observer is therefore
        // taken off the back-stack entry when the view is destroyed, so each view instance leaves
        // at most one observer behind.
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.lifecycle.removeObserver(observer)
        }
    }

    /**
     * The delivery estimate rows show only for PICKUP or DROPOFF orders whose summed row price is
     * above 0.0. Any other order type, or a zero total, hides all three.
     */
    private fun updateDeliveryViews() {
        val orderList = viewModel.orderTemporaries.value!!
        val totalPrices = orderList.sumTotalPrice()
        if (totalPrices > 0.0) {
            if (viewModel.editable.value!!.orderType == "PICKUP") {
                binding.layDelivery.isVisible = true
                binding.tvDeliveryEstimation.isVisible = true
                binding.tvDeliveryTime.isVisible = true
            } else if (viewModel.editable.value!!.orderType == "DROPOFF") {
                binding.layDelivery.isVisible = true
                binding.tvDeliveryEstimation.isVisible = true
                binding.tvDeliveryTime.isVisible = true
            } else {
                binding.tvDeliveryEstimation.isVisible = false
                binding.layDelivery.isVisible = false
                binding.tvDeliveryTime.isVisible = false
            }
        } else {
            binding.tvDeliveryEstimation.isVisible = false
            binding.layDelivery.isVisible = false
            binding.tvDeliveryTime.isVisible = false
        }
    }

    /**
     * Both location permissions are asked for together, but the launcher callback treats only a
     * fine-location grant as success.
     */
    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    private fun requestStoragePermission() {
        // Only reached below Android 10, because checkStoragePermission downloads directly from Q
        // on.
        permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Without a service-type lock, the right button is enabled in the primary colour. With the
     * lock, its whole container is hidden instead.
     */
    private fun updateRightButton() {
        if (!viewModel.hasServiceType()) {
            binding.heightButton.rightButton.run {
                isEnabled = true
                iconTint = ContextCompat.getColorStateList(requireContext(), R.color.color_primary)
                setTextColor(this@OrderDetailsFragment.resources.getColor(R.color.color_primary))
            }
        } else binding.heightButton.root.isVisible = false
    }

    /**
     * Sends the create-order detail event only for complete orders that are not history or in
     * process. The first row supplies the service type and profile code, with 0 when the code is
     * missing.
     */
    private fun trackOrderView() {
        val list = viewModel.orderTemporaries.value!!
        if (!hasIncompleteOrder(list) && viewModel.editable.value!!.transactionType != OrderType.HISTORY && viewModel.editable.value!!.transactionType != OrderType.ON_PROCESS) {
            moeEventHelper.trackCreateOrderDetail(
                list.size,
                list.sumTotalPrice().toInt(),
                viewModel.editable.value!!.promoCode,
                viewModel.editable.value!!.promoValue.toInt(),
                list.countInsurance(),
                list.first().serviceType,
                list.first().profile.profileCode ?: 0
            )
        }
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they stop at onDestroyView and are
     * added again for the next view. Several streams are reset to null or false after handling, so
     * a new observer does not act on them a second time.
     */
    private fun observeViewModel() {
        viewModel.apply {
            // The title is blank while the view model holds draft values. Otherwise ICE shows the
            // delivery title, non-history and non-in-process orders show create-order, and history
            // and in-process orders show their own labels.
            editable.observe(viewLifecycleOwner) {
                binding.toolbar.setTitle(
                    if (viewModel.orderTemporaryValues.isNotEmpty()) "" else
                    when {
                        editable.value!!.selectedServiceType == "ICE" -> getString(R.string.lb_delivery)
                        editable.value!!.transactionType != OrderType.HISTORY && editable.value!!.transactionType != OrderType.ON_PROCESS ->
                            getString(R.string.lb_create_order)

                        editable.value!!.transactionType == OrderType.HISTORY -> getString(R.string.lb_order)
                        editable.value!!.transactionType == OrderType.ON_PROCESS -> getString(R.string.lb_order_in_process)
                        else -> getString(R.string.lb_order_detail)
                    }
                )

                // A positive promo value switches the promo row to its active label, colour, icon
                // and background. Zero or less shows the voucher look.
                if (it.promoValue > 0.0) {
                    binding.layoutPayment.tvPromo.text =
                        getString(R.string.lb_promo)
                    binding.layoutPayment.tvPromo.setTextColor(resources.getColor(R.color.color_promo))
                    binding.layoutPayment.ivPromo.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_promo
                        )
                    )
                    binding.layoutPayment.ivPromo.imageTintList =
                        resources.getColorStateList(R.color.color_promo)
                    binding.layoutPayment.layPromo.setBackground(
                        resources.getDrawable(R.drawable.bg_promo_active)
                    )
                } else {
                    binding.layoutPayment.tvPromo.text =
                        getString(R.string.lb_voucher)
                    binding.layoutPayment.tvPromo.setTextColor(resources.getColor(R.color.color_primary))
                    binding.layoutPayment.ivPromo.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_voucher
                        )
                    )
                    binding.layoutPayment.ivPromo.imageTintList =
                        resources.getColorStateList(R.color.color_primary)
                    binding.layoutPayment.layPromo.setBackground(
                        resources.getDrawable(R.drawable.bg_promo_not_active)
                    )
                }
                // apply returns its receiver, so the elvis branch further down runs only when no
                // payment method is set. In that case the choose-payment prompt shows and the
                // method row and note are hidden.
                it.paymentMethod?.apply {
                    // History and in-process orders also fill the read-only payment card. Two
                    // particular wallet descriptions use bundled icons, and every other method
                    // loads its image from pathImg with Glide.
                    if (viewModel.editable.value!!.transactionType == OrderType.HISTORY || viewModel.editable.value!!.transactionType == OrderType.ON_PROCESS) {
                        binding.layoutPaymentHistory.tvPaymentName.setText(
                            WalletLabels.mapWalletName(desc)
                        )
                        if (desc == "Sakuaja") {
                            binding.layoutPaymentHistory.ivPaymentIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(resources, R.drawable.money_icon_svg, null)
                            )
                        } else if (desc == "Refundaja") {
                            binding.layoutPaymentHistory.ivPaymentIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(resources, R.drawable.refund_icon_svg, null)
                            )
                        } else {
                            Glide.with(requireContext()).load(pathImg)
                                .into(binding.layoutPaymentHistory.ivPaymentIcon)
                        }
                    }
                    if (desc == "Sakuaja") {
                        binding.layoutPayment.layoutPaymentMethod.ivPaymentMethod.setImageDrawable(
                            ResourcesCompat.getDrawable(resources, R.drawable.money_icon_svg, null)
                        )
                    } else if (desc == "Refundaja") {
                        binding.layoutPayment.layoutPaymentMethod.ivPaymentMethod.setImageDrawable(
                            ResourcesCompat.getDrawable(resources, R.drawable.refund_icon_svg, null)
                        )
                    } else {
                        // The payment note shows only for method code 001 on a PICKUP order that
                        // is neither history nor in process. Otherwise it is hidden.
                        if (code == "001" && viewModel.editable.value!!.orderType == "PICKUP"
                            && viewModel.editable.value!!.transactionType !in listOf(
                                OrderType.HISTORY,
                                OrderType.ON_PROCESS
                            )
                        ) {
                            binding.layoutPayment.tvPaymentNote.isVisible = true
                        } else binding.layoutPayment.tvPaymentNote.isVisible = false
                        Glide.with(requireContext()).load(pathImg)
                            .into(binding.layoutPayment.layoutPaymentMethod.ivPaymentMethod)
                    }
                    binding.layoutPayment.layoutTransfer.tvTransferFrom.setText(
                        getString(R.string.lb_transfer_from_s,
                            WalletLabels.mapWalletName(
                                desc
                            )
                        )
                    )
                    // Once a method is known, the choose-payment prompt is hidden.
                    binding.layoutPayment.layoutPaymentMethod.tvChoosePayment.isVisible = false
                } ?: also {
                    binding.layoutPayment.layoutPaymentMethod.tvChoosePayment.isVisible = true
                    binding.layoutPayment.layoutPaymentMethod.root.isVisible = false
                    binding.layoutPayment.tvPaymentNote.isVisible = false

                }
            }
            // Each change of the rows updates the profile badge from the first row, so the list
            // must not be empty. The right button is enabled only when splitting is allowed and
            // there are fewer than 5 rows; 4 rows enable it, 5 disable it.
            orderTemporaries.observe(viewLifecycleOwner) {
                updateProfileVisibility(it!!.first().profile)
                if (viewModel.canSplitOrder && it.size < 5) {
                    updateRightButton()
                } else {
                    disableRightButton()
                }

                showOrderList(
                    orderList = it
                )
                // The adapter receives a new List copy of the array, not the array itself.
                recipientAdapter.submitList(it.toList())
                updateDeliveryViews()
                // Reads orderAmountLive.value with !!, so the amounts must be set before the rows
                // first change.
                updateSubmitButtons(
                    orderTemporaries.value!!,
                    orderAmountLive.value!!.totalInvoice,
                    editable.value!!.orderType,
                    editable.value!!.transactionType,
                    editable.value!!.paymentMethod
                )
            }
        }
        // Every non-null message is shown as an error snack bar above the pay section.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                    ?.setAnchorView(binding.layoutPayment.clPayNowParent)?.show()
            }
        }
        viewModel.eventCode.observe(viewLifecycleOwner) { code ->
            if (code != null) {
                // Set back to null before handling. A later observer of the same LiveData, after
                // the view is recreated, then gets null and does nothing.
                viewModel.eventCode.value = null
                handleEventCode()
            }
        }
        viewModel.errorMessageRes.observe(viewLifecycleOwner) { messageRes ->
            if (messageRes != null) {
                // The message resource is shown once and then cleared, so it is not replayed to a
                // new observer.
                if (viewModel.errorMessageRes.value != null) {
                    snackBar?.createBuilder(
                        getString(viewModel.errorMessageRes.value!!),
                        ActionStatus.ACTION_ERROR
                    )?.show()
                }
                viewModel.errorMessageRes.value = null
            }
        }
        viewModel.actionTrigger.observe(viewLifecycleOwner) { triggered ->
            if (triggered) {
                // Runs the order action for a true value and sets the trigger back to false, so it
                // fires once.
                handleActionTrigger()
                viewModel.actionTrigger.value = false
            }
        }
        // true shows the loading dialog and false dismisses it. downloadReceipt, the download
        // receiver and the progress and promo streams all set this flag.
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
            // Worked example for 3,725,000 ms: hours 3725000/3600000 = 1, shown "0 1"; minutes
            // 3725000/60000 = 62, 62 % 60 = 2, shown "0 2"; seconds 3725 % 60 = 5, shown "0 5".
            // joinToString puts a space between the two digits.
            binding.tvMinute.text = String.format("%02d", millis / 60000L % 60L).toCharArray().joinToString(" ")
            binding.tvSecond.text = String.format("%02d", millis / 1000L % 60L).toCharArray().joinToString(" ")
            // When the countdown reaches zero the whole activity finishes, not just this screen.
            if (millis == 0L) {
                requireActivity().finish()
            }
        }
        // While the submit request runs, the pay buttons give way to a progress bar and
        // FLAG_NOT_TOUCHABLE blocks touches on the whole window. Success and Error both clear the
        // flag and reset the state to null.
        viewModel.orderSubmitState.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Loading -> {
                        val loading = response.data
                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.VISIBLE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.INVISIBLE
                        binding.layoutPayment.layoutPayButton.btnProcessAction.visibility = View.INVISIBLE
                        requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }

                    is Resource.Success -> {
                        val success: Boolean = response.data
                        viewModel.orderSubmitState.value = null
                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.INVISIBLE
                        // ON_PROCESS orders get the process button back. Other types except
                        // HISTORY get the pay button back, and HISTORY shows neither.
                        if (viewModel.editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS) {
                            binding.layoutPayment.layoutPayButton.btnProcessAction.visibility = View.VISIBLE
                        } else if (viewModel.editable.value!!.transactionType != AppConstants.OrderType.HISTORY) {
                            binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE
                        }
                        requireActivity().window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        // A false result only restores the buttons and leaves the screen where it
                        // is.
                        if (!success) {
                            return@observe
                        }
                        val orderType = viewModel.editable.value!!.orderType
                        // A successful DROPOFF submit opens its summary, and SB shows the booked
                        // dialog. Any other order type stays on this screen.
                        if (orderType == "DROPOFF") {
                            val action = OrderDetailsFragmentDirections.actionToDropoffOrderSummary(
                                viewModel.editable.value!!,
                                viewModel.orderTemporaries.value!!
                            )
                            findNavController().navigate(action)
                        } else if (orderType == "SB") {
                            proceedSbOrder()
                        }
                    }

                    is Resource.Error -> {
                        // The error message shows in a snack bar above the pay section after the
                        // buttons and touch lock are restored.
                        val errorMessage = ResultUtils.getErrorMessage(response)
                        val data = response.data
                        viewModel.orderSubmitState.value = null
                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.INVISIBLE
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
                // Cleared before handling, so a re-delivered true cannot show the processing sheet
                // twice.
                viewModel.confirmTrigger.value = false
                handleConfirmTrigger()
            }
        }
        viewModel.orderAmountLive.observe(viewLifecycleOwner) { amount ->
            if (amount != null) {
                // The amount is truncated to an Int before formatting, so 12500.7 is shown as
                // 12500 in the currency format.
                binding.tvTotalPrice.text = getString(
                    R.string.currency_format,
                    FormatUtils.instance.formatThousands(amount.totalPrice.toInt().toString(), "0")
                )
                // The insurance row shows only when an item carries insurance
                if (viewModel.orderTemporaries.value!!.any { !it.insuranceCode.isNullOrEmpty() } &&
                    (viewModel.hasInsuranceSelected() ||
                        viewModel.editable.value!!.transactionType == AppConstants.OrderType.HISTORY ||
                        viewModel.editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS)
                ) {
                    // The insurance row needs at least one row with an insurance code, plus either
                    // an insurance selection or a history or in-process order. A zero insurance
                    // total then shows the no-fee text instead of an amount.
                    binding.tvInsuranceValue.text = if (amount.totalInsurance > 0.0) {
                        getString(
                            R.string.currency_format,
                            FormatUtils.instance.formatThousands(amount.totalInsurance.toInt().toString(), "0")
                        )
                    } else {
                        getString(R.string.no_insurance_fee)
                    }
                    binding.tvInsuranceLabel.visibility = View.VISIBLE
                    binding.tvInsuranceValue.visibility = View.VISIBLE
                    binding.layoutPayment.insuranceFragmentContainer.btnRepay.visibility = View.VISIBLE
                } else {
                    binding.tvInsuranceLabel.visibility = View.GONE
                    binding.tvInsuranceValue.visibility = View.GONE
                    binding.layoutPayment.insuranceFragmentContainer.btnRepay.visibility = View.GONE
                }
                // A positive promo is shown with a leading minus; zero shows a lone dash.
                if (amount.totalPromo > 0.0) {
                    val promo = getString(
                        R.string.currency_format,
                        FormatUtils.instance.formatThousands(amount.totalPromo.toInt().toString(), "0")
                    )
                    binding.tvPromoValue.text = "-$promo"
                } else {
                    binding.tvPromoValue.text = "-"
                }
                binding.tvTotalInvoice.text = getString(
                    R.string.currency_format,
                    FormatUtils.instance.formatThousands(amount.totalInvoice.toInt().toString(), "0")
                )
                // The pay button repeats the invoice text exactly as formatted just above.
                binding.layoutPayment.layoutPayButton.tvTotalPayment.text = binding.tvTotalInvoice.text

                val pointRate = Prefs.getDouble("calculatePointAjaRates", 0.0)
                // Points are (invoice - promo) x rate, truncated. With invoice 50000, promo 10000
                // and rate 0.01 that gives 40000 x 0.01 = 400. With no stored rate the default 0.0
                // gives 0 points.
                val points = ((amount.totalInvoice - amount.totalPromo) * pointRate).toInt()
                val pointTemplate = Prefs.getString(
                    if (viewModel.language.value!! == "en") "calculatePointAjaMessageEn" else "calculatePointAjaMessageId",
                    ""
                )
                val pointMessage = pointTemplate!!.replace("%@", points.toString())
                val pointView = binding.layoutPayment.layoutPayButton.tvPointInfo
                val builder = SpannableStringBuilder(pointMessage)
                // The highlight starts at the first occurrence of the points number in the message
                // and runs to the end.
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

                // A zero invoice on a history or in-process order shows the process button for
                // ON_PROCESS and hides it, keeping its space, for HISTORY.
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
                // The submit buttons are re-decided with the new invoice, and the delivery rows
                // follow the new totals through updatePaymentSummary.
                updateSubmitButtons(
                    viewModel.orderTemporaries.value!!,
                    amount.totalInvoice,
                    viewModel.editable.value!!.orderType,
                    viewModel.editable.value!!.transactionType,
                    viewModel.editable.value!!.paymentMethod
                )
                updatePaymentSummary()
            }
        }
        // The receipt's download flag decides the bottom area. null hides the pay area and sets a
        // 24 px bottom padding (setPadding takes pixels). true enables the download button. false
        // shows the unavailable text beside a disabled button.
        viewModel.receiptState.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response is Resource.Success) {
                    val download = response.data.download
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
                // An error hides the pay area the same way and resets the state, so a new observer
                // does not replay it.
                if (response is Resource.Error) {
                    ResultUtils.getErrorMessage(response)
                    val data = response.data
                    binding.layoutContent.setPadding(0, 0, 0, 24)
                    binding.layoutPayment.clPayNowParent.visibility = View.GONE
                    viewModel.receiptState.value = null
                }
            }
        }
        // Handles the result of an order or payment request in three states. Error restores the
        // pay button and touch; Loading blocks the window; Success decides where the user pays.
        viewModel.isProfileChanged.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Error -> {
                        val errorMessage = ResultUtils.getErrorMessage(response)
                        val data = response.data
                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.GONE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE

                        requireActivity().window.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        dialog?.dismiss()
                        bottomSheet?.dismiss()

                        // Only this exact payment-failure message opens the failed-payment sheet.
                        // Any other message is shown as error feedback over the root view.
                        if (errorMessage == "PAYMENT PROCCESS FAILED") {
                            openPaymentStatus("/failed")
                        } else if (errorMessage == "YOU HAVE REACHED TODAY\u2019S SDS PICKUP TIME LIMIT"){
                            ViewUtils.run { showFragmentErrorFeedback(binding.root, errorMessage) }
                        }
                        else {
                            ViewUtils.run { showFragmentErrorFeedback(binding.root, errorMessage) }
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
                            // Wallet payments show the processed sheet right away instead of the
                            // loading dialog. With no payment method the !! throws; the catch
                            // records it with the order bundle as a Crashlytics key and still
                            // shows the dialog.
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
                        // Reset first, so the success is handled once. Then no row stays selected
                        // and the submit buttons are re-decided.
                        viewModel.isProfileChanged.value = null

                        callSelectionAction()
                        callRefreshForm()

                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.GONE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE

                        dialog?.dismiss()
                        bottomSheet?.dismiss()

                        // A positive invoice with method code 001 opens OvoPaymentActivity with
                        // the transaction number and the order. The screen stays open behind it.
                        if(viewModel.orderAmountLive.value!!.totalInvoice.toInt() > 0 && viewModel.editable.value!!.paymentMethod?.code == "001"){
                            val intent = Intent(requireContext(), OvoPaymentActivity::class.java)
                                .putExtra("transactionNo",order.transNo)
                                .putExtra("param",order)
                            startActivity(intent)
                        }else{
                            // A redirecting method with a positive invoice opens the payment URL
                            // in the web view, with its deep link and description, and finishes
                            // this activity. Every other case opens the order confirmation screen.
                            if(viewModel.editable.value!!.paymentMethod!=null && viewModel.editable.value!!.paymentMethod!!.redirect && viewModel.orderAmountLive.value!!.totalInvoice > 0){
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
                                // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target
                                // on to the web view. Because this activity finishes right after,
                                // its caller gets the web view's result instead.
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
        // Answers payOrderInProcess. Errors and loading are handled like isProfileChanged.
        viewModel.estimatedDelivery.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (response) {
                    is Resource.Error -> {
                        val errorMessage = ResultUtils.getErrorMessage(response)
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
                            ViewUtils.run { showFragmentErrorFeedback(binding.root, errorMessage) }
                        }
                        else {
                            ViewUtils.run { showFragmentErrorFeedback(binding.root, errorMessage) }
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
                        viewModel.estimatedDelivery.value = null

                        callSelectionAction()
                        callRefreshForm()

                        binding.layoutPayment.layoutPayButton.progressBar.visibility = View.GONE
                        binding.layoutPayment.layoutPayButton.btnPay.visibility = View.VISIBLE

                        dialog?.dismiss()
                        bottomSheet?.dismiss()

                        // A redirect payment with a positive invoice opens the web view. Otherwise
                        // completeOrder is called on the host, which must be a
                        // CreateNewOrderActivity or the cast throws.
                        if(viewModel.editable.value!!.paymentMethod!=null && viewModel.editable.value!!.paymentMethod!!.redirect && viewModel.orderAmountLive.value!!.totalInvoice > 0){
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
                if (binding.layoutPayment.etPaymentCode.text.toString().isBlank()) {
                    binding.layoutPayment.etPaymentCode.setText(paymentCode)
                }
                binding.layoutPayment.etPaymentCode.isVisible = true
            }
        }
        viewModel.promoLive.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                val data = response.data
                val intent = requireActivity().intent
                intent.putExtra("reload", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
            if (response is Resource.Error) {
                val message = ResultUtils.getErrorMessage(response)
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
                        viewModel.loadingState.value = true
                    }

                    is Resource.Success -> {
                        // On success the back callback is disabled first, so the onBackPressed
                        // call leaves the screen instead of running handleBackPressed.
                        val orderResponse: Boolean = response.data
                        viewModel.loadingState.value = false
                        backPressedCallback?.isEnabled = false
                        requireActivity().onBackPressed()
                    }

                    is Resource.Error -> {
                        val message = ResultUtils.getErrorMessage(response)
                        val data = response.data
                        viewModel.loadingState.value = false
                        snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                            ?.setAnchorView(binding.layoutPayment.clPayNowParent)?.show()

                        // After the error snack, DelayedBackPress runs as a coroutine in the view
                        // lifecycle scope and is cancelled if the view is destroyed before it
                        // ends.
                        viewLifecycleOwner.lifecycleScope.launch(block = DelayedBackPress(this@OrderDetailsFragment))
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
                        // On success a neutral snack confirms the promo status, and
                        // DelayedBackPressAlt then runs in the view lifecycle scope.
                        val message = getString(R.string.promo_status_message)
                        snackBar?.createBuilder(message, ActionStatus.ACTION_NEUTRAL)
                            ?.setAnchorView(binding.layoutPayment.clPayNowParent)?.show()

                        viewLifecycleOwner.lifecycleScope.launch(block = DelayedBackPressAlt(this@OrderDetailsFragment))

                    }

                    is Resource.Error -> {
                        val message = ResultUtils.getErrorMessage(response)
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
                viewModel.promoValidLive.value = false
            }
        }
        // Adds a second orderTemporaries observer, for the sender card and the view tracking.
        observeOrderData()
        // The insurance warning shows only for a Success whose value is false. Loading and Error
        // both keep it hidden.
        viewModel.insuranceEnabledValue.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    val insuranceEnabled = result.data
                    binding.layoutInsuranceWarning.root.visibility = View.GONE
                }
                is Resource.Success -> {
                    val insuranceEnabled: Boolean = result.data
                    binding.layoutInsuranceWarning.root.visibility = if (!insuranceEnabled) View.VISIBLE else View.GONE
                }
                is Resource.Error -> {
                    val message = ResultUtils.getErrorMessage(result)
                    val insuranceEnabled = result.data
                    binding.layoutInsuranceWarning.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The badge shows personal, PRO, or the other-profile icon for any remaining type, NONE
     * included. Personal and PRO hide the profile note; the other branch leaves the note as it
     * was.
     */
    private fun updateProfileVisibility(profileType: ProfileType) {
        Timber.tag("profileType").d(profileType.toString())
        when (profileType) {
            ProfileType.PERSONAL -> {
                binding.layoutProfileBadge.ivPersonal.isVisible = true
                binding.layoutProfileBadge.ivOtherProfile.isVisible = false
                binding.layoutProfileBadge.ivPro.isVisible = false
                binding.tvProfileNote.isVisible = false
            }

            ProfileType.PRO -> {
                binding.layoutProfileBadge.ivPersonal.isVisible = false
                binding.layoutProfileBadge.ivOtherProfile.isVisible = false
                binding.layoutProfileBadge.ivPro.isVisible = true
                binding.tvProfileNote.isVisible = false
            }

            else -> {
                binding.layoutProfileBadge.ivPersonal.isVisible = false
                binding.layoutProfileBadge.ivOtherProfile.isVisible = true
                binding.layoutProfileBadge.ivPro.isVisible = false
            }
        }
    }

    /**
     * Attaches every tap handler of the screen once per view. Most of them go through
     * clickWithDebounce and canSubmitOrder, so they do nothing while the order cannot change or a
     * submit is loading.
     */
    private fun setupViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                handleBackPressed()
            }

            clSenderDetail.clickWithDebounce {
                if (canSubmitOrder()) {
                    // -1 selects the sender, which navigateToSenderRecipient reads to open the
                    // sender branch.
                    callViewModel().setTemporarySelected(-1)
                    navigateToSenderRecipient()
                }
            }

            layoutRecipient.btnAddNewRecipient.clickWithDebounce {
                if (canSubmitOrder()) {
                    // At most 5 rows: with 5 already present, the tap does nothing, without a
                    // message.
                    if (callViewModel().orderTemporaries.value!!.size < 5) {
                        moeEventHelper.trackAddRecipient()
                        callViewModel().addRecipient()
                    }
                }
            }

            binding.layoutPayment.cbAgreeTnc.clickWithDebounce {
                // Toggling the agreement box re-decides the submit buttons, because the box is one
                // of their conditions.
                updateSubmitButtons(
                    callViewModel().orderTemporaries.value!!,
                    callViewModel().orderAmountLive.value!!.totalInvoice,
                    callViewModel().editable.value!!.orderType,
                    callViewModel().editable.value!!.transactionType,
                    callViewModel().editable.value!!.paymentMethod
                )
            }

            layoutPayment.etPhoneNumber.onTextChangeListener {
                // Each change stores the phone number in the sender MSISDN LiveData before the
                // buttons are re-decided.
                callViewModel().getMsisdnSender().value = it
                updateSubmitButtons(
                    callViewModel().orderTemporaries.value!!,
                    callViewModel().orderAmountLive.value!!.totalInvoice,
                    callViewModel().editable.value!!.orderType,
                    callViewModel().editable.value!!.transactionType,
                    callViewModel().editable.value!!.paymentMethod
                )
            }

            layoutPayment.etPhoneNumber.setInputConfig(-1, 17)

            // Opens the payment method list through its generated action with the current amounts
            // and the selected method's description. The choice returns on
            // PAYMENT_METHOD_RESULT_KEY.
            layoutPayment.redeemCoupon.btnSelectPayment.clickWithDebounce {
                if (canSubmitOrder()) {
                    val action = OrderDetailsFragmentDirections.actionToPaymentMethod(
                        callViewModel().orderAmountLive.value!!,
                        callViewModel().editable.value!!.paymentMethodDesc
                    )
                    binding.root.findNavController().navigate(action)
                }
            }

            // The coupon row opens the same destination by id, with a bundle that also carries the
            // sender MSISDN as ovoPhoneNumber.
            layoutPayment.redeemCoupon.root.clickWithDebounce {
                if (canSubmitOrder()) {
                    val args = bundleOf(
                        "orderAmount" to callViewModel().orderAmountLive.value!!,
                        "selectedPaymentMethodDesc" to callViewModel().editable.value!!.paymentMethodDesc,
                        "ovoPhoneNumber" to callViewModel().getMsisdnSender().value
                    )
                    findNavController().navigate(R.id.paymentMethodFragment, args)
                }
            }

            layoutPayment.clPromo.clickWithDebounce {
                if (canSubmitOrder()
                    && callViewModel().editable.value!!.transactionType !=
                    AppConstants.OrderType.HISTORY
                    && callViewModel().editable.value!!.transactionType !=
                    AppConstants.OrderType.ON_PROCESS
                ) {
                    // The promo list can only be opened once the order form is filled in
                    val temporary = callViewModel().orderTemporaries.value!!.first()
                    // Only the first row is checked, in a fixed order, and the first missing field
                    // wins. A row with no sender district reports that, even if everything else is
                    // missing too.
                    when {
                        temporary.shipperDistrict.isEmpty() -> {
                            snackBar
                                ?.createBuilder(getString(R.string.order_sender_district_empty), ActionStatus.ACTION_INFO)
                                ?.setAnchorView(binding.layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        temporary.receiverDistrict.isEmpty() -> {
                            snackBar
                                ?.createBuilder(getString(R.string.order_receiver_district_empty), ActionStatus.ACTION_INFO)
                                ?.setAnchorView(binding.layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        temporary.itemDescription == null -> {
                            snackBar
                                ?.createBuilder(getString(R.string.order_item_description_empty), ActionStatus.ACTION_INFO)
                                ?.setAnchorView(binding.layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        temporary.serviceType.isEmpty() -> {
                            snackBar
                                ?.createBuilder(getString(R.string.order_service_type_empty), ActionStatus.ACTION_INFO)
                                ?.setAnchorView(binding.layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        temporary.requestPickupTime.isNullOrEmpty() -> {
                            snackBar
                                ?.createBuilder(getString(R.string.order_pickup_time_empty), ActionStatus.ACTION_INFO)
                                ?.setAnchorView(binding.layoutPayment.clPayNowParent)
                                ?.show()
                        }
                        else -> {
                            // With the form filled, the promo list activity gets the subtotal,
                            // profile code, order list, current promo and payment method code.
                            // bannerPromo is null unless the targeted promo label is non-empty.
                            context?.let { context ->
                                Intent().setClassName(context, "id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite").apply {
                                    putExtra(
                                        "subTotal",
                                        callViewModel().orderTemporaries.value!!.sumTotalPrice()
                                    )
                                    putExtra(
                                        "isUsingBusiness",
                                        callViewModel().orderTemporaries.value!!.first().profile.profileCode
                                    )
                                    putExtra(
                                        "orderList",
                                        callViewModel().orderTemporaries.value!!.toOrderList()
                                    )
                                    putExtra("promoCode", callViewModel().editable.value!!.promoCode)
                                    putExtra(
                                        "paymentMethodCode",
                                        callViewModel().editable.value!!.paymentMethod?.code.orEmpty()
                                    )
                                    putExtra(
                                        "selectedPromo",
                                        callViewModel().editable.value!!.selectedPromo
                                    )
                                    putExtra("bannerPromo", callViewModel().getTargetedPromo().value?.label?.takeIf { it.isNotEmpty() })
                                }.also {
                                    // Request code 114 ties this launch to the matching branch in
                                    // onActivityResult.
                                    startActivityForResult(it, 114)
                                }
                            }
                        }
                    }
                }
            }

            // Checkout may first show the insurance recommendation sheet. That happens only when
            // the first row offers two or more insurances and the user has not picked yet; the
            // flag is set first, so the sheet appears once.
            binding.layoutPayment.insuranceFragmentContainer.clCheckout.clickWithDebounce {
                if (canSubmitOrder()) {
                    val temporary = callViewModel().orderTemporaries.value?.first()
                    val isInsuranceAlreadySelected = temporary?.insuranceList?.size ?: 0

                    if(isInsuranceAlreadySelected >= 2 && !callViewModel().isUserPickInsurance()) {
                        callViewModel().setIsUserPickInsurance(true)
                        val isMultiOrder = temporary!!.isMultiOrder
                        if(isMultiOrder) {
                            // For multi-orders, every row with an insurance fee below 1.0 (a
                            // missing fee counts as 0.0) goes to the sheet. When none qualify,
                            // checkout goes on to submitOrderFlow.
                            val selectedInsuranceCartIds = callViewModel().orderTemporaries.value!!
                                .filter {
                                    (it.insuranceFee ?: 0.0) < 1.0
                                }

                            if(selectedInsuranceCartIds.isNotEmpty()) {
                                val action = OrderDetailsFragmentDirections.actionToInsuranceRecommendationBsd(
                                    selectedInsuranceCartIds.toTypedArray(),
                                    true
                                )

                                findNavController().navigate(action)
                                return@clickWithDebounce
                            }

                        }else if((temporary.insuranceFee ?: 0.0) < 1.0) {
                            val action = OrderDetailsFragmentDirections.actionToInsuranceRecommendationBsd(
                                arrayOf(temporary),
                                false
                            )

                            findNavController().navigate(action)
                            return@clickWithDebounce
                        }
                    }

                    // Reached when no recommendation sheet is needed.
                    submitOrderFlow()
                }
            }

            layoutPayment.insuranceFragmentContainer.btnRepay.clickWithDebounce {
                if(canSubmitOrder()) {
                    // Clears insurance choices through the view model while the order can still
                    // change.
                    callViewModel().resetInsurance()
                }
            }

            layoutPayment.btnSeeReceipt.clickWithDebounce {
                // Seeing the receipt starts with the location permission check. A grant continues
                // to the storage check and then the download.
                checkLocationPermission()

                moeEventHelper.trackSeeReceipt()
            }

            // On a drop-off summary the profile card does not respond to taps.
            if(callViewModel().editable.value!!.transactionType == AppConstants.OrderType.DROPOFF_ORDER_SUMMARY) {
                containerProfileSelection.setOnClickListener(null)
            }else {
                containerProfileSelection.clickWithDebounce {
                    moeEventHelper.trackOpenAccountOption(false, true)
                    showProfileSelection()
                }
            }

            layoutSubscription.cvSubscription.clickWithDebounce {
                setupSubscription()
            }

        }
    }

	/**
	 * The item adapter is built once per view with a snapshot of the rows; later changes reach it
	 * through submit in showOrderList.
	 */
	private fun setupRecyclerAdapter() {
		// Items can only be edited while the order is neither finished nor in process
		var canEdit = viewModel.editable.value!!.transactionType != OrderType.HISTORY && viewModel.editable.value!!.transactionType != OrderType.ON_PROCESS
						binding.rvOrderItems.apply {
							layoutManager = LinearLayoutManager(requireContext(),
								RecyclerView.VERTICAL,false)
							// Every click is routed through actionWithDebounce before the action
							// runs, and the adapter receives canEdit so read-only orders render
							// without edit controls.
							adapter = OrderItemAdapter(viewModel.orderTemporaries.value!!, viewModel.editable.value!!.transactionType,viewModel.editable.value!!.orderType,canEdit, viewModel.insuranceEnabled,formArgs.isBusiness,viewModel.hasServiceType(),object: OrderItemAdapter.Listener{
								override fun onPickupClick(position: Int) {
									this@OrderDetailsFragment.actionWithDebounce {
										openPickupForm(position)
									}
								}

								override fun onItemClick(position: Int) {
									this@OrderDetailsFragment.actionWithDebounce {
										openItemForm(position)
									}
								}

								override fun onAddItemClick() {
									this@OrderDetailsFragment.actionWithDebounce {
										addItem()
									}
								}

								override fun onDeleteClick(position: Int) {
									this@OrderDetailsFragment.actionWithDebounce {
										showDeleteDialog(position)
									}
								}

								override fun onServiceTypeClick(position: Int) {
									this@OrderDetailsFragment.actionWithDebounce {
										openServiceType(position)
									}
								}

								override fun onDetailClick(position: Int) {
									this@OrderDetailsFragment.actionWithDebounce {
										openItemDetail(position)
									}
								}

								override fun onMoreClick(v: View) {
									this@OrderDetailsFragment.actionWithDebounce {
										showItemMenu(v)
									}
								}

								override fun onInfoClick(position: Int) {
									this@OrderDetailsFragment.actionWithDebounce {
										showItemInfo(position)
									}
								}

								// Insurance changes skip the debounce but still need an order that
								// can change.
								override fun onInsuranceChange(position: Int, insurance: OrderInsurance) {
									if (canSubmitOrder()){
										viewModel.updateInsurance(position,insurance)
									}
								}
							})
						}
	}

        /**
         * Runs the order action through the same debounce as the row taps.
         */
        private fun onOrderActionClick(view: View) {
            actionWithDebounce {
                handleOrderAction()
            }
        }

        /**
         * Sets which sections exist for the order's state before any data is bound. History and
         * in-process orders lose every editing control; other states show the profile, payment and
         * either pickup or drop-off details.
         */
        private fun applyTransactionState(
            transactionType: OrderType,
            orderType: String
        ) {
            when (transactionType) {
                OrderType.HISTORY,
                OrderType.ON_PROCESS -> {
                    binding.btnCreateOrder.isEnabled = false
                    binding.layoutBottom.clTnc.visibility = View.GONE
                    binding.layoutVoucher.root.visibility = View.GONE
                    binding.layoutBottom.layoutPickupInfo.visibility = View.GONE
                    binding.layoutBottom.layoutSummary.layoutPrice.visibility = View.GONE
                    binding.layoutBusiness.visibility = View.GONE
                    // Nothing is added to an order already made: its add buttons go too.
                    binding.btnAddItem.visibility = View.GONE
                    binding.layoutRecipient.root.visibility = View.GONE
                    binding.heightButton.root.visibility = View.GONE
                    // The PRO profile box shows on a finished or in-process order only when its
                    // first row has the PRO profile.
                    binding.layoutProProfile.root.visibility =
                        if (viewModel.orderTemporaries.value!!.first().profile == ProfileType.PRO) View.VISIBLE else View.GONE
                    // An in-process order starts its payment countdown and shows the pay button.
                    // The button is enabled only when handlePay is 1, and its taps pay again
                    // through payOrderInProcess.
                    if (viewModel.editable.value!!.transactionType == OrderType.ON_PROCESS) {
                        submitOrder()
                        binding.layoutPaymentStatus.visibility = View.VISIBLE
                        binding.layoutBottom.layoutPayment.visibility = View.VISIBLE
                        binding.layoutBottom.layoutSummary.btnPay.visibility = View.VISIBLE
                        ViewUtils.run { binding.layoutBottom.layoutSummary.root.setTopMargin(0) }
                        binding.layoutBottom.layoutSummary.btnPay.isEnabled = viewModel.editable.value!!.handlePay==1
                        // It pays for the orders again; the answer comes in estimatedDelivery.
                        binding.layoutBottom.layoutSummary.btnPay.clickWithDebounce { viewModel.payOrderInProcess() }
                    } else {
                        ViewUtils.run { binding.layoutBottom.layoutSummary.root.setTopMargin(0) }
                        // History orders show the reorder button, disabled, together with the
                        // payment section.
                        binding.layoutBottom.btnReorder.visibility = View.VISIBLE
                        binding.layoutBottom.btnReorder.isEnabled = false
                        binding.layoutBottom.layoutPayment.visibility = View.VISIBLE
                    }
                    binding.layoutStatus.root.visibility = View.VISIBLE
                    binding.layoutBottom.layoutPickupSchedule.root.visibility = View.GONE
                }
                else -> {
                    binding.ivEdit.visibility =
                        if (transactionType == OrderType.DROPOFF_ORDER_SUMMARY) View.GONE else View.VISIBLE
                    binding.layoutBusiness.visibility =
                        if (formArgs.isBusiness) View.VISIBLE else View.GONE
                    binding.layoutProfile.tvName.text = formArgs.userName
                    binding.layoutProfile.tvStoreName.text = formArgs.storeName
                    // A user with a store name and no chosen profile defaults to PRO.
                    if (formArgs.storeName.isNotEmpty() && !viewModel.hasSelectedProfile()) applyProfileType(ProfileType.PRO)
                    binding.layoutBottom.layoutPayment.visibility = View.VISIBLE
                    binding.layoutBottom.layoutSummary.layoutPrice.visibility = View.VISIBLE
                    // PICKUP shows its schedule, pickup info, fee, time and points rows. Every
                    // other order type hides them, shows the drop-off note, and uses the SB label
                    // for SB orders.
                    if (orderType == "PICKUP") {
                        binding.layoutBottom.layoutPickupSchedule.root.visibility = View.VISIBLE
                        binding.layoutBottom.layoutPickupInfo.visibility = View.VISIBLE
                        binding.layoutBottom.layoutSummary.tvDropoffNote.visibility = View.GONE
                        binding.layoutBottom.layoutSummary.layoutPickupFee.visibility = View.VISIBLE
                        binding.layoutBottom.layoutSummary.layoutPickupTime.visibility = View.VISIBLE
                        binding.layoutBottom.layoutSummary.layoutPointAja.visibility = View.VISIBLE
                    } else {
                        binding.layoutBottom.layoutPickupSchedule.root.visibility = View.GONE
                        binding.layoutBottom.layoutPickupSchedule.root.visibility = View.GONE
                        binding.layoutBottom.layoutPickupInfo.visibility = View.GONE

                        binding.layoutBottom.layoutSummary.tvDropoffNote.visibility = View.VISIBLE
                        binding.layoutBottom.layoutSummary.layoutPickupFee.visibility = View.GONE
                        ViewUtils.run { binding.layoutBottom.clTnc.setHorizontalMargins(0) }
                        binding.layoutBottom.layoutSummary.layoutPickupTime.visibility = View.GONE
                        binding.layoutBottom.layoutSummary.layoutPointAja.visibility = View.GONE
                        // A drop-off summary cannot create the order again from here.
                        if (transactionType == OrderType.DROPOFF_ORDER_SUMMARY) binding.btnCreateOrder.isEnabled = false
                        if (orderType == "SB")
                            binding.layoutBottom.layoutSummary.tvDropoffNote.text = getString(R.string.sbOrderLabel)
                    }
                    // When the points feature flag is off or missing, the points row is hidden,
                    // whatever the order type set above.
                    if (!Prefs.getBoolean("calculatePointAjaEnabled", false))
                        binding.layoutBottom.layoutSummary.layoutPointAja.visibility = View.GONE
                }
            }
        }

    /**
     * Shown by changeProfileType when pay-now is selected and enabled. It is anchored to the
     * pay-now section with a margin of 8.
     */
    private fun showPayNowSnackBar() {
        snackBarNew?.createBuilder(
            getString(R.string.order_4_payment_book_failed_body),
            ActionTone.ACTION_NEUTRAL,
        )?.setAnchorView(
            binding.layoutPayNow.clPayNowParent,
        )?.setMargin(
            8,
        )?.setDuration(
            -2,
        )?.showSnackBar()
    }

    /**
     * Each key matches a sheet shown with childFragmentManager, so its answer comes back here.
     * Because the owner is this fragment, results are delivered only while it is at least STARTED
     * and the listeners go away when it is destroyed.
     */
    private fun registerFragmentResultListeners() {
        childFragmentManager.setFragmentResultListener(
            CONFIRM_DELETE_ACTION,
            this,
        ) { _, bundle ->
            val result = bundle.getString("actionResult") ?: return@setFragmentResultListener
            when (result) {
                "yes" -> {
                    // Only yes deletes. Any other answer leaves the order unchanged.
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
                    // After removing the row, a neutral snack bar above the pay-now area confirms
                    // it.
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
            // This listener has no early return for a missing result: null falls into the else
            // branch and turns the back callback on again, exactly like a no.
            when (result) {
                "yes" -> {
                    val order = viewModel.orderTemporaries.value!![0]
                    // A quit from an order without a code shows a snack bar, waits 2 s in the view
                    // lifecycle scope, and then leaves. An order with a code leaves at once.
                    if (order.code.isEmpty()) {
                        snackBar?.createBuilder(
                            getString(R.string.entrance_label_umum),
                            ActionStatus.ACTION_NEUTRAL,
                        )?.setAnchorView(binding.layoutPayNow.root)?.show()

                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(2000L)
                            backPressedCallback?.isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    } else {
                        backPressedCallback?.isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
                else -> {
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
                    // Disabling the callback first makes onBackPressed leave the screen instead of
                    // running the back rules again.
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
            // The dialog's checkbox state is copied to the screen, and the submit buttons are
            // re-decided right after.
            binding.layoutPayNow.cbTnc.isChecked = isChecked
            val selectedOrderType = viewModel.orderTemporaries.value!!
            val amounts = viewModel.orderAmountLive.value!!
            val currentOrderType = viewModel.editable.value!!.orderType
            val currentTransactionMethod = viewModel.editable.value!!.transactionType
            val paymentMethod = viewModel.editable.value!!.paymentMethod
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
                    if (context != null) {
                        moeEventHelper.trackSaveDraft()
                    }

                    // yes saves the draft by cancelling through the view model. Tracking is
                    // skipped when the fragment has no context.
                    viewModel.cancelLive()
                }
                "no" -> {
                    // no with an existing draft code deletes the draft through createOrder. With
                    // no draft, a null or empty code, a snack bar shows and the screen leaves
                    // after 2 s.
                    when (viewModel.editable.value?.draftCode?.isNotEmpty()) {
                        true -> {
                            if (context != null) {
                                moeEventHelper.trackDeleteDraft()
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
                                backPressedCallback?.isEnabled = false
                                requireActivity().onBackPressed()
                            }
                        }
                    }
                }
                "cancel" -> {
                    // cancel turns the back callback on again, because back handling stays on the
                    // screen.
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
                        moeEventHelper.trackCreateOrderEntry("draft")
                    }
                    // yes takes up the saved draft. no tracks the deletion and reloads fresh
                    // orders.
                    viewModel.commitDraftOrder()
                }
                "no" -> {
                    if (context != null) {
                        moeEventHelper.trackDeleteDraft()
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
                    // Only okay from the booking dialog asks the view model for the order status.
                    viewModel.orderStatusLive()
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            PROFILE_TYPE_ACTION,
            this,
        ) { _, bundle ->
            val payload = bundle.getSerializable("actionResult") as ProfileType
            moeEventHelper.trackAccountTypeChoice(payload == ProfileType.PRO)

            changeProfileType(payload)
        }
    }

    /**
     * Clears targetStatus in the parent's arguments, which does nothing without a parent, and then
     * shows the processing sheet.
     */
    private fun showPaymentProcessingDialog() {
        parentFragment?.arguments?.putString("targetStatus", "")

        bottomSheet = FailureDialogFragment.newInstance(
            getString(R.string.info_payment_processing_title),
            getString(R.string.info_payment_processing_desc),
            getString(R.string.info_payment_processing_button),
            3000L,
        )

        bottomSheet!!.show(childFragmentManager, "Show Payment State")
    }

    /**
     * Only /failed and /processed build a new sheet. Any other value keeps the bottomSheet already
     * stored before it is shown.
     */
    private fun showPaymentState(state: String?) {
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
                    isCancelable = false,
                )
            }
        }

        bottomSheet?.show(childFragmentManager, "ShowPaymentState")
    }

    /**
     * The booking confirmation's answer comes back on BOOK_SB_ACTION.
     */
    private fun showBookSbDialog() {
        FailureDialogFragment.newInstance(
            getString(R.string.upper_letter_the_d_order),
            getString(R.string.ordersb_active_backward_animation),
            getString(R.string.ordersb_cancel_active),
            requestKey = BOOK_SB_ACTION,
        ).show(childFragmentManager, "Book SB Bsd")
    }

    /**
     * Shown on the parent's fragment manager with no request key, so no listener here receives its
     * answer.
     */
    private fun showBookFailedDialog() {
        FailureDialogFragment.newInstance(
            getString(R.string.entrance_ic_logout),
            getString(R.string.ordersb_active_forward_animation_1),
            getString(R.string.entrance_des_logout),
        ).show(parentFragmentManager, "Book Failed")
    }

    /**
     * Its request key sends the close to the SMART_BOX_ORDER_ACTION listener, which opens the SB
     * summary.
     */
    private fun showBookSbSucceedDialog() {
        FailureDialogFragment.newInstance(
            getString(R.string.entrance_ic_register),
            getString(R.string.entrance_des_register),
            getString(R.string.splash_bg_splash0_png),
            3000L,
            requestKey = SMART_BOX_ORDER_ACTION,
        ).show(childFragmentManager, "Book SB Succeed Bsd")
    }

    /**
     * The dialog gets the service type and the current checkbox state, and sends the new state
     * back on TNC_ACTION.
     */
    private fun showTncDialog() {
        TncDialog.newInstance(
            viewModel.selectedServiceType,
            binding.layoutPayNow.cbTnc.isChecked,
            TNC_ACTION,
        ).show(childFragmentManager, "Order Details Tnc")
    }

    /**
     * The shared confirm sheet for leaving. Its answer arrives on the CONFIRM_QUIT_ACTION
     * listener.
     */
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

    /**
     * Cannot be dismissed by tapping outside. The positive button opens the system location
     * settings; the negative one only closes it.
     */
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

    /**
     * Picks the denied text by API level: above Android 12 (S) one message, otherwise the storage
     * message.
     */
    private fun showPermissionDeniedSheet() {
        val message = when {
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

    /**
     * Stores the new profile and marks it updated. The pay-now snack bar shows only when pay-now
     * is both selected and enabled.
     */
    private fun changeProfileType(profileType: ProfileType) {
        viewModel.setProfileType(profileType)
        if (viewModel.isPayNowSelected() && viewModel.isPayNowEnabled()) {
            showPayNowSnackBar()
        }
        viewModel.setProfileUpdated(true)
    }

    /**
     * Accepting the rationale asks for location permission again; refusing leads to the settings
     * sheet.
     */
    private fun showRationaleSheet() {
        ConfirmBottomSheet.newInstance(
            message = getString(R.string.solrelix_permit_rationale_body),
        ) { want ->
            when (want) {
                true -> requestLocationPermission()
                false -> showPermissionDeniedSheet()
            }
        }.show(childFragmentManager, "Rationale BSD")
    }

    /**
     * Decides payment readiness only for PICKUP orders in NORMAL, REORDER or WAITING_FOR_PAYMENT.
     * Every other combination returns true. It also switches the wallet balance rows, so calling
     * it changes the view.
     */
    private fun isPaymentAllowed(
        totalInvoice: Double,
        orderType: String,
        transactionType: AppConstants.OrderType,
        paymentMethod: PaymentMethod?,
    ): Boolean {
        if (
            orderType == "PICKUP" &&
            (
                transactionType == AppConstants.OrderType.NORMAL ||
                    transactionType == AppConstants.OrderType.REORDER ||
                    transactionType == AppConstants.OrderType.WAITING_FOR_PAYMENT
                )
        ) {
            return if (paymentMethod?.group == "WALLET") {
                // A wallet balance below the invoice blocks payment. With balance 20000 and
                // invoice 25000, the insufficient row shows and the result is false. A missing
                // balance counts as 0.0.
                val walletBalance = paymentMethod?.saldo?.toDouble() ?: 0.0
                if (walletBalance < totalInvoice) {
                    binding.layoutBottom.layoutWallet.layoutBalanceSufficient.visibility = View.GONE
                    binding.layoutBottom.layoutWallet.layoutBalanceInsufficient.visibility = View.VISIBLE
                    false
                } else {
                    binding.layoutBottom.layoutWallet.layoutBalanceSufficient.visibility = View.VISIBLE
                    binding.layoutBottom.layoutWallet.layoutBalanceInsufficient.visibility = View.GONE
                    paymentMethod != null
                }
            } else {
                binding.layoutBottom.layoutWallet.layoutBalanceSufficient.visibility = View.VISIBLE
                binding.layoutBottom.layoutWallet.layoutBalanceInsufficient.visibility = View.GONE
                // Non-wallet methods, like a wallet with enough balance, are allowed only when a
                // method is actually chosen.
                paymentMethod != null
            }
        }
        return true
    }

    private fun showProfileSelection() {
        // The profile sheet's key is the same string as PROFILE_TYPE_ACTION, so the choice arrives
        // at that listener. Opening the sheet also clears the card's error outline.
        val bsdFragment = ProfileSelectionBottomSheet.create(
            title = requireContext().getString(R.string.title_profile),
            userName = formArgs.userName,
            storeName = formArgs.storeName,
            action = getString(R.string.title_store),
            profileType = viewModel.orderTemporaries.value!!.first().profile,
            requestKey = REQUEST_PROFILE_SELECTION,
        )
        bsdFragment.show(childFragmentManager, SHOW_PROFILE_SELECTION)
        binding.cardProfile.isSelected = false
        binding.cardProfile.strokeWidth = defaultStrokeWidth
    }

    private fun showSaveDraftSheet() {
        // Its key has the same value as SAVE_DRAFT_ACTION, so the answer reaches the save-draft
        // listener.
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
     * A row is incomplete when it lacks a sender or receiver district, an item, a non-zero item
     * value, a category or a service type. PICKUP rows also need a pickup time. An item valued 0
     * counts as missing. An empty array returns false.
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
        // With method code 001, the payment code must be non-blank, and paymentCodeLive must have
        // a value or the !! throws. Every other method passes this check.
        val isPaymentMethodSelected = if (isManualMethod) viewModel.paymentCodeLive.value!!.isNotBlank() else true
        // All five buttons share one flag: payment allowed, agreement checked, every row complete
        // and the payment code present. If any single condition fails, all five are disabled.
        val enableButtons = isPaymentAllowed(totalInvoice, orderType, transactionType, paymentMethod) &&
            binding.layoutBottom.cbAgreement.isChecked &&
            !hasIncompleteOrder(orderList) && isPaymentMethodSelected

        binding.layoutBottom.layoutCheckout.btnPay.isEnabled = enableButtons
        binding.layoutBottom.layoutCheckout.btnCheckout.isEnabled = enableButtons
        binding.layoutBottom.layoutCheckout.btnConfirm.isEnabled = enableButtons
        binding.layoutBottom.layoutCheckout.btnOrder.isEnabled = enableButtons
        binding.layoutBottom.layoutCheckout.btnBook.isEnabled = enableButtons
    }

    /**
     * Uses the same BSD_DENIED tag as showErrorDialog.
     */
    private fun showPermissionDeniedSheet2() {
        val bsdFragment = SettingsBottomSheet.newInstance(
            message = getString(R.string.denied_title),
        )
        bsdFragment.show(childFragmentManager, BSD_DENIED)
    }

    /**
     * A business user whose first row still has profile NONE is scrolled to the top and shown the
     * error with the wider outline, and checkout stops. Everyone else has the error cleared.
     */
    private fun checkProfileSelected() = if (formArgs.isBusiness &&
        viewModel.orderTemporaries.value!!.first().profile == ProfileType.NONE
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

    /**
     * Accepting asks for storage permission; refusing opens the settings sheet.
     */
    private fun showPermissionRationale() {
        val bsdFragment = ConfirmBottomSheet.newInstance(
            message = getString(R.string.rationale_title),
        ) { isAccepted ->
            if (isAccepted) requestStoragePermission() else showPermissionDeniedSheet()
        }
        bsdFragment.show(childFragmentManager, BSD_RATIONALE)
    }

    /**
     * Already granted continues to the storage step. If a rationale is due, the rationale sheet
     * comes first. Otherwise the system prompt is shown directly.
     */
    private fun checkLocationPermission() {
        when {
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

    /**
     * The delete item acts only while the view model reports submitting, and then needs the first
     * row's solrelixInfo to be set. The item is consumed in either case; any other item returns
     * false.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.delete_action) {
            if (viewModel.isSubmitting()) {
                val solrelixInfo = viewModel.orderTemporaries.value!!.first().solrelixInfo
                confirmDelete(solrelixInfo!!.id)
            }
            true
        } else false
    }

    /**
     * The keyboard is hidden first so the popup is not covered. The popup is focusable, so touches
     * outside close it, and the touch listener closes it on any touch inside too.
     */
    private fun showPopupMenu(anchorView: View) {
        ViewUtils.hideKeyboard(requireActivity())

        val popupView = layoutInflater.inflate(R.layout.popup_menu, null)
        popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        // Dismiss pop-up with touch
        popupView.setOnTouchListener { _, _ ->
            popupWindow?.dismiss()
            true
        }

        // y is the anchor's bottom edge in the window: top 400 plus height 48 gives 448. x is
        // offset by the anchor's width from the left.
        val offsetY = anchorView.run {
            val location = IntArray(2)
            getLocationInWindow(location) // Get the anchored view's location in the window
            location[1] + height
        }

        popupWindow?.showAtLocation(
            requireActivity().window.decorView,
            Gravity.TOP or Gravity.START,
            (anchorView.width),
            offsetY,
        )
    }

    /**
     * From Android 10 (Q) the download starts without asking for storage permission. Below that,
     * the permission is checked, explained if needed, or requested.
     */
    private fun checkStoragePermission() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                downloadReceipt()
            }
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED -> {
                downloadReceipt()
            }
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

    /**
     * Only NORMAL, REORDER, WAITING_FOR_PAYMENT and NORVINO_FM_REORDER orders act. SB asks for the
     * booking confirmation, and DROPOFF and PICKUP submit through the view model. Other
     * transaction or order types do nothing.
     */
    private fun handleOrderAction() {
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
                        moeEventHelper.trackDropoffContinueClick()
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

    /**
     * Its key equals USE_DRAFT_ACTION, so yes and no reach the use-draft listener.
     */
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

    /**
     * Disables the submit button and greys its icon and text. It is used when a service type locks
     * the order.
     */
    private fun disableSubmitButton() {
        binding.layoutSubmit.btnSubmit.isEnabled = false
        binding.layoutSubmit.btnSubmit.iconTint = ContextCompat.getColorStateList(requireContext(), R.color.disabled_color)
        binding.layoutSubmit.btnSubmit.setTextColor(resources.getColor(R.color.disabled_color))
    }

    /**
     * Only starts the view model's countdown. The countdown's millis update the timer views, and
     * zero finishes the activity.
     */
    private fun submitOrder() {
        viewModel.startCountDown()
    }

    /**
     * The answer comes back on CONFIRM_DELETE_ACTION, whose yes calls deleteSolrelix.
     */
    private fun confirmDelete(solrelixInfoId: String) {
        val bsdFragment = ActionBottomSheet.newInstance(
            requestKey = CONFIRM_DELETE_ACTION,
            title = getString(R.string.delete_title),
            description = getString(R.string.delete_message),
            yesBtn = getString(R.string.delete_confirm),
            noBtn = getString(R.string.delete_cancel),
        )
        bsdFragment.show(childFragmentManager, CONFIRM_DELETE)
    }

    /**
     * Replaces the promo fields in both LiveData with copied values. setValue must run on the main
     * thread, and it makes the editable and amount observers redraw the promo row and totals.
     */
    private fun applyPromo(
        promoCode: String,
        promoValue: Double,
        promoName: String,
        selectedPromo: Promo?,
    ) {
        viewModel.editable.setValue(
            viewModel.editable.value!!.copy(
                promoCode = promoCode,
                promoValue = promoValue,
                promoName = promoName,
                selectedPromo = selectedPromo,
            ),
        )
        viewModel.orderAmountLive.setValue(
            viewModel.orderAmountLive.value!!.copy(
                totalPromo = promoValue,
            ),
        )
    }

    /**
     * Does nothing without a receipt URL. Otherwise it saves under Downloads with a fixed prefix
     * before the name guessed from the URL, notifies when done, and turns loading on until the
     * receiver sees the download end.
     */
    private fun downloadReceipt() {
        val receiptUrl = viewModel.receiptLive.value?.getData()?.url
        if (!receiptUrl.isNullOrEmpty()) {
            val receiptUri = Uri.parse(viewModel.receiptLive.value!!.getData()!!.url)
            val fileName = "expressco_${URLUtil.guessFileName(receiptUrl, null, null)}"
            val request = DownloadManager.Request(receiptUri).apply {
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }

            viewModel.loadingState.setValue(true)
            // The returned id is what the receiver compares against.
            downloadId = downloadManager?.enqueue(request) ?: -1
        }
    }

    /**
     * Fills the sender card from the first row and does nothing for an empty array. A row with no
     * shipper name shows the empty placeholder instead.
     */
    private fun bindShipper(orderList: Array<OrderTemporary>) {
        val shipperData = orderList.firstOrNull()
        if (shipperData != null) {
            if (shipperData.shipperName.isNotEmpty()) {
                binding.tvShipperName.text = shipperData.shipperName

                val contact: String?
                var note: String? = null
                // SB senders show the box name and, when set, its opening hours. Other senders
                // show the phone and, when set, the address note.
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
                // Only the part before the first "||" is shown. "Street 1||Gate B" displays as
                // "Street 1".
                binding.tvShipperAddress.text = shipperData.shipperAddress.split("||")[0]
                binding.tvShipperNote.text = note

                binding.tvShipperEmpty.visibility = View.GONE
                binding.tvShipperName.visibility = View.VISIBLE
                binding.tvShipperContact.visibility = View.VISIBLE
                binding.tvShipperAddress.visibility = View.VISIBLE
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

    /**
     * The cast holds because the recipientAdapter getter installs a RecipientAdapter before
     * calling this.
     */
    private fun getRecipientAdapter(): RecipientAdapter = binding.rvRecipient.adapter as RecipientAdapter

    /**
     * The delete menu is inflated only while the view model reports submitting, as the provider is
     * (re)created.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (viewModel.isSubmitting()) {
            menuInflater.inflate(R.menu.menu_order_details, menu)
        }
    }

    /**
     * Handles only a RESULT_OK from the promo list (request 114). goToSubs opens the subscription
     * screen. Otherwise the promo is applied, cleared, or refused because a row is incomplete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val actionResult = data?.getStringExtra("actionResult")
        if (resultCode == RESULT_OK && requestCode == 114) {
            if (actionResult == "goToSubs") {
                openSubscriptionActivity()
            } else {
                val selectedPackages = (viewModel.orderTemporaries.value!!)

                var incompleteItem: OrderTemporary? = null
                // Finds the first row missing a district, item, service type or pickup time; the
                // pickup time counts here for every order type.
                for (orderTemporary in selectedPackages) {
                    if (orderTemporary.shipperDistrict.isEmpty() || orderTemporary.receiverDistrict.isEmpty() || orderTemporary.itemDescription == null || orderTemporary.serviceType.isEmpty() || orderTemporary.requestPickupTime.isNullOrEmpty()) {
                        incompleteItem = orderTemporary
                        break
                    }
                }

                val promoCode = data?.getStringExtra("promoCode") ?: ""
                val promoName = data?.getStringExtra("promoName") ?: ""
                val promoValue = data?.getDoubleExtra("promoValue", 0.0) ?: 0.0
                // An empty code with value 0.0 means the promo was removed. That is applied even
                // when rows are incomplete.
                if (promoCode.isEmpty() && promoValue == 0.0) {
                    applyPromo(promoCode, promoValue, promoName, null)
                } else if (incompleteItem != null) {
                    // The message follows the first missing field in that row. A row missing only
                    // its pickup time gets the coordinate-address text.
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
                    )?.setAnchorView(binding.layoutPayNow.clPayNowParent)?.show()
                } else {
                    // The returned text shows as info when the promo value is positive, and as an
                    // error otherwise, before the promo is applied.
                    val showMessage = data?.getStringExtra("showMessage") ?: ""
                    snackBar
                        ?.createBuilder(showMessage, if (promoValue > 0.0) ActionStatus.ACTION_INFO else ActionStatus.ACTION_ERROR)
                        ?.setAnchorView(binding.layoutPayNow.clPayNowParent)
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

    /**
     * Adds the back callback with this fragment as owner, so it goes away when the fragment is
     * destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    // Back only acts when the loading state is exactly false; true or no value
                    // ignores the press. The callback disables itself before running the back
                    // rules, so their own onBackPressed calls pass on.
                    val state = callViewModel().getLoadingState().value
                    if (state == false) {
                        isEnabled = false
                        callCheckoutAction(this@OrderDetailsFragment)
                    }
                }

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }

    /**
     * Registers the listeners here, once per fragment instance, so answers from sheets and editor
     * screens are not missed when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFragmentResultListeners()
        parentFragmentManager

          .setFragmentResultListener("id.evdabex.aca.order.view.ui.historyorder.HistoryOrderFragment.REQUEST_KEY", this) { _, result -> val index = result.getInt("POSITION"); val selected = result.getParcelable<HistoryOrder>("SELECTED")!!
            // A row picked from order history replaces the row at its index with the old item and
            // receiver. The item description must be set or the !! throws.
            val item = ResultPackageDetailNormal(
                index,
                selected.itemDescription!!,
                selected.itemCategoryCode,
                false
            )
            // The receiver address is split at "|| Detail:": "Street 1 || Detail: blue gate" gives
            // address "Street 1" and detail "blue gate". Without the marker, the detail is empty.
            val detailAddress = selected.receiverAddress.split("|| Detail:")
            val address = detailAddress.getOrNull(0)?.trim()?.toString() ?: ""
            val detail = detailAddress.getOrNull(1)?.trim()?.toString() ?: ""
            val geoloc = selected.receiverGeoloc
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
            callViewModel().updateRecipient(recipientWithCoordinate.orderSenderRecipientInfo)
            callViewModel().updatePackageDetail(item)
        }

        parentFragmentManager

          .setFragmentResultListener(SENDER_RECIPIENT_RESULT_KEY, this) { _, result -> val senderRecipientDetail = result.getParcelable<SenderRecipientDetail>("$SENDER_RECIPIENT_RESULT.senderRecipientDetail"); val saved = result.getBoolean("$SENDER_RECIPIENT_RESULT.isSaved")

            // A saved contact shows a success snack bar. The detail then goes to the sender or the
            // recipient by its subtype, and a missing detail changes nothing.
            if (saved) {
                getSnackBarOf()
                    ?.createBuilder(
                        getString(R.string.textMsgSucessUpdateClue),
                        ActionStatus.ACTION_SUCCESS
                    )?.setAnchorView(getBindingOf().layoutPayNow.root)?.show()
            }
            if (senderRecipientDetail is SenderRecipientDetail.Sender || senderRecipientDetail is SenderRecipientDetail.SenderNorviNo) {
                // Clears the touch lock that may have been set while the editor was opening, then
                // updates the sender.
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                callViewModel().updateSender(senderRecipientDetail.orderSenderRecipientInfo)
            } else if (senderRecipientDetail is SenderRecipientDetail.Recipient || senderRecipientDetail is SenderRecipientDetail.RecipientNorviNo) {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                callViewModel().updateRecipient(senderRecipientDetail.orderSenderRecipientInfo)
            }
        }

        // Each returned row takes its first insurance with a positive fee, and there must be one
        // or the !! throws. Afterwards the order action runs directly.
        InsuranceRecommendationBsdFragment
          .listenForResult(this) { result ->
            for (orderTemporary in result) {
                val insurance = orderTemporary.insuranceList.firstOrNull { it.insuranceFee > 0 }
                callViewModel().updateInsuranceAt(orderTemporary.position, insurance!!)
            }
            callHandleOrderAction(this)
        }

        // The chosen pickup time goes to the view model after the touch lock is cleared.
        PickupTimeFragment

          .setPickUpTimeListener(this) { result ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            callViewModel().updatePickUpTime(result)
        }

        // The chosen method is stored. A returned method name also becomes the payment code and
        // the label in the pay-now section.
        parentFragmentManager

          .setFragmentResultListener(PAYMENT_METHOD_RESULT_KEY, this) { _, result -> val paymentMethod = result.getParcelable<PaymentMethod>("paymentMethod"); val methodPaymentName = result.getString("methodPaymentName")
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            callViewModel().setPaymentMethod(paymentMethod)
            methodPaymentName?.let {
                callViewModel().paymentCodeLive.value = it
                getBindingOf().layoutPayNow.tvValueMethodPayment.text = it
            }
        }
    }

    /**
     * Creates the binding, the snack bars and the download manager before any observer or handler
     * can use them. The listeners registered here use this fragment as owner, and registering a
     * key again replaces its earlier listener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        snackBarNew = CustomSnackBarNew.createForFragment(this)
        downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        parentFragmentManager

          .setFragmentResultListener(CREATE_UPDATE_ITEM_RESULT_KEY, this) { _, bundle -> val result = bundle.getParcelable<CreateUpdateItemResult>("result")
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // Only ResultOrder results update the row. A saved item also shows a success snack
            // bar.
            if (result is CreateUpdateItemResult.ResultOrder) {
                if (result.isSaved) {
                    getSnackBarOf()
                        ?.createBuilder(
                            getString(R.string.textMsgSuccessSaveItem),
                            ActionStatus.ACTION_SUCCESS
                        )?.setAnchorView(getBindingOf().layoutPayNow.clPayNowParent)?.show()
                }
                Timber.tag("OrderDetails").d("packageDetails result $result")
                callViewModel().updatePackageDetail(
                    ResultPackageDetailNormal(
                        result.position,
                        result.item,
                        result.item.itemCategoryCode,
                        result.isSaved
                    )
                )
            }
        }

        // Package details and service type results both clear the touch lock before updating the
        // view model.
        PackageDetailsNewFragment.listenResult(this) { result ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            callViewModel().updatePackageDetail(result)
        }

        ServiceTypeFragment
          .setResultListener(this) { result ->
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            callViewModel().updateService(result)
        }

        return binding.root
    }

    /**
     * Releases everything tied to the view, dismissing dialogs, the popup and the sheet so none
     * outlives its window, before the base class finishes.
     */
    override fun onDestroyView() {
        _binding = null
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

    /**
     * Paired with the register call in onResume. Unregistering a receiver that is not registered
     * throws, so both calls must stay balanced.
     */
    override fun onPause() {
        requireContext().unregisterReceiver(downloadReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // From Android 13 (TIRAMISU) registration takes an export flag. It is exported so the
        // completion broadcast, which is sent from outside the app, can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
        // Sets the in-app messaging context to summary and asks for any message for it, on every
        // resume.
        MoEInAppHelper.getInstance().setInAppContext(setOf("summary"))
        MoEInAppHelper.getInstance().showInApp(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = ViewUtils.createTransparentActivityDialog(requireActivity())
        // The menu provider follows the view lifecycle and is active only while RESUMED.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // The option sheet's answer is read from this destination's back-stack entry on resume.
        // The second observer removes the first when the view is destroyed.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.orderDetailsFragment)
        val lifecycleEventObserver = LifecycleEventObserver { owner, event ->
            handleOptionResult(navBackStackEntry, this@OrderDetailsFragment, owner, event)
        }
        navBackStackEntry.lifecycle.addObserver(lifecycleEventObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            removeObserverOnDestroy(navBackStackEntry, lifecycleEventObserver, owner, event)
        })

        // The transaction state decides which sections exist, so it is applied before anything is
        // bound or observed.
        val transactionType = viewModel.editable.value!!.transactionType
        val orderType = viewModel.editable.value!!.orderType
        applyTransactionState(transactionType, orderType)
        // The toolbar, the item rows and the texts; the taps; what the view model tells.
        bindOrderSummary()
        setupViews()
        observeViewModel()
        // Opened with the user's draft (the home's cart): it is offered once, to take up or to start afresh.
        if (viewModel.orderTemporaryValues.isNotEmpty() && !viewModel.isDraftOffered) {
            viewModel.isDraftOffered = true
            showUseDraftSheet()
        }

        // A third observer of the rows: each non-null change re-decides the submit buttons, the
        // delivery rows and the item list.
        viewModel.orderTemporaries.observe(viewLifecycleOwner) { order ->
            if (order != null) {
                callFormAction(this)
                callRefreshAction(this)
                callRenderAction(this)
            }
        }
    }

    /** The back callback, for the delayed-leave actions (DelayedBackPress). */
    internal val onBackPressedCallback: OnBackPressedCallback? get() = backPressedCallback

    /** A permission was refused: the sheet that leads to the settings, with the message given (or the default one). */
    private fun showErrorDialog(message: String) {
        // Without a message, the sheet falls back to the denied_title text.
        SettingsBottomSheet.newInstance(message = message.ifEmpty { getString(R.string.denied_title) })
            .show(childFragmentManager, BSD_DENIED)
    }

    /** The order's figures kept with crash reports (service, item count, payment method, price). */
    private fun transactionTracker() = OrderTransactionTracker

    /**
     * Greys out and disables the right button. It is used when splitting is not allowed or there
     * are already 5 rows.
     */
    private fun disableRightButton() {
        binding.heightButton.rightButton.run {
            isEnabled = false
            iconTint = ContextCompat.getColorStateList(requireContext(), R.color.disabled_color)
            setTextColor(this@OrderDetailsFragment.resources.getColor(R.color.disabled_color))
        }
    }

    /** The sender card and the item rows show the orders. */
    private fun showOrderList(orderList: Array<OrderTemporary>) {
        // The item adapter is updated only if the list's adapter is an OrderItemAdapter; otherwise
        // the as? cast makes this a no-op.
        bindShipper(orderList)
        (binding.rvOrderItems.adapter as? OrderItemAdapter)?.submit(orderList, viewModel.editable.value!!.transactionType)
    }

    /** The recipients list: a row opens its recipient for editing. */
    private val recipientAdapter: RecipientAdapter
        /**
         * Installs the layout manager and adapter the first time the getter is read, after which
         * the same adapter is returned. A row tap validates the shipper and opens that recipient.
         */
        @JvmName("recipientAdapterOrNew") get() {
            if (binding.rvRecipient.adapter == null) {
                binding.rvRecipient.layoutManager = LinearLayoutManager(requireContext())
                binding.rvRecipient.adapter = RecipientAdapter { position ->
                    actionWithDebounce { ValidateShipperAndRefresh(this, position).invoke() }
                }
            }
            return getRecipientAdapter()
        }

    /** The recipient row chosen with setSelectedPosition opens in its editor. */
    internal fun openSelectedRecipient() = navigateToSenderRecipient()

    /** An event from the view model: the payment state is worked out again. */
    private fun handleEventCode() = refreshPaymentState()

    /**
     * Called by the actionTrigger observer.
     */
    private fun handleActionTrigger() = handleOrderAction()

    /** The confirmation after the order action: the payment is being processed. */
    private fun handleConfirmTrigger() = showPaymentState("/processed")

    /** A smart-box order was booked. */
    private fun proceedSbOrder() = showBookSbSucceedDialog()

    /** The delivery rows follow the totals. */
    private fun updatePaymentSummary() = updateDeliveryViews()

    /**
     * Opens the failed or processed payment sheet for the given state.
     */
    private fun openPaymentStatus(state: String) = showPaymentState(state)

    /** After paying no row stays selected. */
    private fun callSelectionAction() = viewModel.setSelectedPosition(-1)

    /** The submit buttons follow the current orders, totals and payment method. */
    private fun refreshPaymentState() = updateSubmitButtons(
        viewModel.orderTemporaries.value!!,
        viewModel.orderAmountLive.value!!.totalInvoice,
        viewModel.editable.value!!.orderType,
        viewModel.editable.value!!.transactionType,
        viewModel.editable.value!!.paymentMethod,
    )

    /**
     * Called after a successful payment result, so the buttons match the reset selection.
     */
    private fun callRefreshForm() = refreshPaymentState()

    /** The sender card and the order's tracking follow the orders. */
    private fun observeOrderData() {
        // Every change of the rows refreshes the sender card and may send the create-order view
        // event.
        viewModel.orderTemporaries.observe(viewLifecycleOwner) { orders ->
            bindShipper(orders)
            trackOrderView()
        }
    }

    /** The order can still be changed (neither paid, in process, created nor being submitted). */
    internal fun canSubmitOrder(): Boolean = viewModel.isChangeable() && viewModel.orderSubmitState.value !is Resource.Loading

    /** The item menu of a row. */
    internal fun onAnchorClick(view: View) = showPopupMenu(view)

    /**
     * Opening the pickup picker needs the sender district, the receiver district and a service,
     * checked in that order. The first one missing is reported as info and the picker stays
     * closed.
     */
    private fun openPickupForm(position: Int) {
        if (!canSubmitOrder()) return
        val order = viewModel.orderTemporaries.value!![position]
        // A pickup time is chosen for a known service between known places.
        val missing = when {
            order.shipperDistrict.isEmpty() -> R.string.msg_info_select_pickup_address
            order.receiverDistrict.isEmpty() -> R.string.msg_info_select_consignee_address
            order.serviceType.isEmpty() -> R.string.order_service_type_empty
            else -> null
        }
        if (missing != null) {
            snackBar?.createBuilder(getString(missing), ActionStatus.ACTION_INFO)?.setAnchorView(binding.layoutPayNow.clPayNowParent)?.show()
        } else {
            // The selected position is stored before navigation, so the picker's result can be
            // placed on that row.
            viewModel.setSelectedPosition(position)
            navigateToPickupTime(position)
        }
    }

    /** The package details of a row. */
    private fun openItemForm(position: Int) {
        // Selects the row and opens the package details screen with it. A row without a service
        // falls back to the order's selected service type.
        if (!canSubmitOrder()) return
        viewModel.setSelectedPosition(position)
        val order = viewModel.orderTemporaries.value!![position]
        // A row without a service yet takes the order's (a new frozen order's "ICE"), for the package limits of its kind.
        findNavController().navigate(R.id.packageDetailsNewFragment, bundleOf("position" to position, "order" to order,
            "service_type" to order.serviceType.ifEmpty { viewModel.editable.value!!.selectedServiceType },
            "order_type" to viewModel.editable.value!!.orderType, "product_type" to viewModel.editable.value!!.productType))
    }

    /**
     * Exposed for the action classes.
     */
    internal fun onItemSelected(position: Int) = openItemForm(position)

    /** Another recipient row, up to 5. */
    private fun addItem() {
        // The same 5-row cap as the add-recipient button.
        if (canSubmitOrder() && viewModel.orderTemporaries.value!!.size < 5) viewModel.addRecipient()
    }

    private fun showDeleteDialog(position: Int) {
        // Asks for confirmation through ShowDeleteRecipientDialog only while the order can change.
        if (canSubmitOrder()) ShowDeleteRecipientDialog(this, position).invoke()
    }

    /**
     * These three delegate to the action classes, which get this fragment and the row or view.
     */
    private fun openServiceType(position: Int) = NavigateToServiceType(this, position).invoke()

    private fun openItemDetail(position: Int) = ValidateItemBeforeServiceType(this, position).invoke()

    private fun showItemMenu(view: View) = ShowItemMenuAt(this, view).invoke()

    /** What the row's service says about its delivery. */
    private fun showItemInfo(position: Int) {
        // A row without a service does nothing. Otherwise the snack bar shows the service's info,
        // or its duration when the info is null.
        val service = viewModel.orderTemporaries.value!![position].service ?: return
        snackBar?.createBuilder(service.info ?: service.duration, ActionStatus.ACTION_INFO)?.setAnchorView(binding.layoutPayNow.clPayNowParent)?.show()
    }

    /** The subscription screen, asked for from its card. */
    private fun setupSubscription() {
        // The flag is set first, because openSubscription only acts on a pending request and
        // clears it.
        viewModel.setSubscriptionRequested(true)
        openSubscription()
    }

    /**
     * The promo list's goToSubs answer takes the same path as the subscription card.
     */
    private fun openSubscriptionActivity() = setupSubscription()

    /**
     * Used when a store user has no profile yet, to default to PRO.
     */
    private fun applyProfileType(profileType: ProfileType) = viewModel.setProfileType(profileType)

    /**
     * Asks for storage permission directly, without checking first.
     */
    private fun askPermissionDownloader() = requestStoragePermission()

    /** Seeing the receipt downloads it (storage permission first where needed). */
    private fun onLocationPermissionGranted() = checkStoragePermission()

    /** Back with nothing loading: the screen's own back rules. */
    private fun callCheckoutAction(fragment: OrderDetailsFragment) = fragment.handleBackPressed()

    /**
     * Used by the insurance recommendation result to go on with the order action.
     */
    private fun callHandleOrderAction(fragment: OrderDetailsFragment) = fragment.handleOrderAction()

    /**
     * The lifecycle owner is ignored; only the entry and the event matter.
     */
    private fun handleOptionResult(entry: NavBackStackEntry, fragment: OrderDetailsFragment, owner: LifecycleOwner, event: Lifecycle.Event) =
        fragment.onOptionResult(entry, event)

    /**
     * Delegates to the three-argument overload and drops the owner.
     */
    private fun removeObserverOnDestroy(entry: NavBackStackEntry, observer: LifecycleEventObserver, owner: LifecycleOwner, event: Lifecycle.Event) =
        removeObserverOnDestroy(entry, observer, event)

    /** On each change of the orders: the submit buttons, the delivery rows and the item rows. */
    private fun callFormAction(fragment: OrderDetailsFragment) = fragment.refreshPaymentState()

    /**
     * Runs on each change of the rows from onViewCreated.
     */
    private fun callRefreshAction(fragment: OrderDetailsFragment) = fragment.updateDeliveryViews()

    /**
     * Reads the rows again through the view model instead of using the observed value.
     */
    private fun callRenderAction(fragment: OrderDetailsFragment) = fragment.showOrderList(fragment.viewModel.orderTemporaries.value!!)

    /** Checkout: a business user must have a profile; the order is tracked, then created and paid. */
    private fun submitOrderFlow() {
        // A business user without a profile stops here. Otherwise the checkout and price events
        // are sent before the order action runs.
        if (!checkProfileSelected()) return
        trackCheckout()
        trackOrderPrices()
        handleOrderAction()
    }

    /**
     * Result keys and fragment tags. PROFILE_TYPE_ACTION, SAVE_DRAFT_ACTION and USE_DRAFT_ACTION
     * have the same values as REQUEST_PROFILE_SELECTION, REQUEST_SAVE_DRAFT and REQUEST_USE_DRAFT,
     * which is how those sheets' answers reach their listeners.
     */
    companion object {
        private const val SENDER_RECIPIENT_RESULT = "id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment"
        /**
         * Both the result key and the bundle keys of the sender/recipient screen start with this
         * prefix, so they must change together.
         */
        private const val SENDER_RECIPIENT_RESULT_KEY = "$SENDER_RECIPIENT_RESULT.RESULT_KEY"
        private const val PAYMENT_METHOD_RESULT_KEY = "id.evdabex.aca.order.view.ui.createorder.PaymentMethodFragment.RESULT_KEY"
        private const val CREATE_UPDATE_ITEM_RESULT_KEY = "id.evdabex.aca.order.view.ui.myitem.CreateUpdateItemFragment.RESULT_KEY"
        private const val CONFIRM_DELETE_ACTION = "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.CONFIRM_DELETE"

        private val TAG: String = OrderDetailsFragment::class.java.simpleName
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
        private const val SHOW_PROFILE_SELECTION = "Profile Selection"
        private const val REQUEST_PROFILE_SELECTION =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_PROFILE_SELECTION"
        private const val REQUEST_SAVE_DRAFT =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_SAVE_DRAFT"
        private const val REQUEST_USE_DRAFT =
            "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.REQUEST_USE_DRAFT"
        private const val CONFIRM_DELETE = "Confirm Delete"
        private const val SHOW_SAVE_DRAFT_SHEET = "showSaveDraftBsd"
        /**
         * Shared by showErrorDialog and showPermissionDeniedSheet2, so both denied sheets use one
         * tag.
         */
        private const val BSD_DENIED = "Denied BSD"
        private const val BSD_RATIONALE = "Rationale BSD"
    }
}
