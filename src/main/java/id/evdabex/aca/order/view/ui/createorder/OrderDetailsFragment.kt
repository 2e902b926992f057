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
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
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
import id.evdabex.aca.R.string as Strings
import id.evdabex.aca.R.id as ViewIds
import util.DateFormatter
import app.order.viewmodel.OrderViewModel
import app.order.viewmodel.UserProfileViewModel
import java.io.File
import javax.inject.Inject

class OrderDetailsFragment : Hilt_OrderDetailsFragment(), MenuProvider {

    private var bottomSheet: BottomSheetDialogFragment? = null
    private var popupWindow: PopupWindow? = null
    private var snackBar: CustomSnackBar? = null
    private var snackBarNew: CustomSnackBarNew? = null
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var commonNavigation: OrderItemStore

    private var _binding: OrderDetailV2Binding? = null

    /**
     * Scoped to the parent fragment so the order state is shared with sibling screens under the
     * same parent.
     */
    private val viewModel: OrderViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    private val activityViewModel: UserProfileViewModel by activityViewModels()

    /**
     * -1 means no download is pending; the receiver ignores everything until a real id is set.
     */
    private var downloadId: Long = -1
    private var downloadManager: DownloadManager? = null

    /**
     * The 2dp stroke is converted to pixels once; it falls back to 1px if read before the fragment
     * is attached.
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
     * The 1dp default stroke follows the same rule, with the same 1px fallback when detached.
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

    private var backPressedCallback: OnBackPressedCallback? = null

    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        val granted = isGranted.entries.any { it.key == Manifest.permission.ACCESS_FINE_LOCATION }
        if (granted) {
            requestLocationPermission()
        } else {
            showErrorDialog("")
        }
    }
    /**
     * On grant, the storage flow is rerun so the action that needed the permission continues.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            requestStoragePermission()
        } else {
            showErrorDialog("")
        }
    }

    private fun navigateToPickupTime(position: Int) {
        // Requires the temporary order list to be loaded and position to be within it; otherwise
        // this throws.
        val orderTemporary = viewModel.getOrderTemporaryLive().value!![position]

        val param = PickupTimeParam(
            position = position,
            district = orderTemporary.shipperDistrict,
            receiverDistrict = orderTemporary.receiverDistrict,
            serviceType = orderTemporary.serviceType,
            currentPickupTime = if (orderTemporary.requestPickupTime != null) {
                // The stored pickup time is split into separate date and time strings. For
                // example, "2024-03-01 09:30:00" gives date "2024-03-01" and time "09:30:00".
                val date = DateFormatter.parse(orderTemporary.requestPickupTime!!, "yyyy-MM-dd HH:mm:ss")

                PickUpTimeOrder(
                    date = DateFormatter.format(date, "yyyy-MM-dd"),
                    time = DateFormatter.format(date, "HH:mm:ss"),
                    parentTime = orderTemporary.pickupTimeRange ?: "",
                    pickUpTime2Hour = orderTemporary.isPickUpTime2Hour,
                    index = position,
                )
            } else {
                null
            },
        )

        val bundle = bundleOf("initializeParam" to param)
        findNavController().navigate(ViewIds.pickupTimeAction, bundle)
    }

    /**
     * Opens the sender or recipient editor for the selected row. A selected position of -1 means
     * the sender (the first order entry); any other value is a recipient index.
     */
    private fun navigateToSenderRecipient() {
        // Without GPS, the location settings prompt is shown instead of navigating.
        if (isGpsEnabled()) {
            // Order type "SB" uses the smart-box variant of the sender, and shipperInfo must be
            // non-null for it.
            val (data, type) = if (viewModel.getSelectedPosition() == -1 && viewModel.getOrderBundleLive().value!!.orderType == "SB") {
                val sender = viewModel.getOrderTemporaryLive().value!!.first()

                SenderRecipientDetail.createSenderNorviNo(
                    norviNoId = sender.shipperNorviNo ?: "",
                    norviNoInfo = sender.shipperInfo!!,
                    address = sender.shipperAddress,
                    geoloc = sender.shipperGeoloc ?: "",
                    name = sender.shipperName,
                    phone = sender.shipperPhone,
                    province = sender.shipperProvince,
                    city = sender.shipperCity,
                    district = sender.shipperDistrict,
                    postalCode = sender.shipperPostalCode,
                ) to "data_sender"
            } else if (viewModel.getSelectedPosition() == -1) {
                val sender = viewModel.getOrderTemporaryLive().value!!.first()

                SenderRecipientDetail.createSender(
                    address = sender.shipperAddress,
                    geoloc = sender.shipperGeoloc ?: "",
                    titleAddress = sender.shipperTitleAddress,
                    name = sender.shipperName,
                    phone = sender.shipperPhone,
                    province = sender.shipperProvince,
                    city = sender.shipperCity,
                    district = sender.shipperDistrict,
                    postalCode = sender.shipperPostalCode,
                    addressNote = sender.shipperAddressNote,
                    postalCodes = listOf(sender.shipperPostalCode),
                    uuid = sender.shipperIdAddressBook,
                    isMainAddress = sender.shipperIsMainAddress,
                    alias = sender.shipperAlias,
                    type = sender.shipperAddressType,
                ) to "data_sender"
            } else if (viewModel.getOrderTemporaryLive().value!![viewModel.getSelectedPosition()].receiverNorviNo.isNullOrEmpty().not()) {
                val recipient = viewModel.getOrderTemporaryLive().value!![viewModel.getSelectedPosition()]

                SenderRecipientDetail.createRecipientNorviNo(
                    position = viewModel.getSelectedPosition(),
                    recipientName = recipient.receiverNorviNo ?: "",
                    recipientInfo = recipient.receiverInfo!!,
                    recipientAddress = recipient.receiverAddress,
                    recipientGeoloc = recipient.receiverGeoloc ?: "",
                    recipintPersonName = recipient.receiverName,
                    recipientPhone = recipient.receiverPhone,
                    recipientProvinceName = recipient.receiverProvince,
                    recipientCityName = recipient.receiverCity,
                    recipientDistrictName = recipient.receiverDistrict,
                    receiverPostalCode = recipient.receiverPostalCode,
                ) to "data_recipient"
            } else {
                // Only this branch tolerates a missing row, filling empty strings so the recipient
                // can still be created fresh.
                val recipient = viewModel.getOrderTemporaryLive().value?.getOrNull(viewModel.getSelectedPosition())
                SenderRecipientDetail.createRecipient(
                    position = viewModel.getSelectedPosition(),
                    address = recipient?.receiverAddress ?: "",
                    titleAddress = recipient?.receiverTitleAddress,
                    geoloc = recipient?.receiverGeoloc ?: "",
                    personName = recipient?.receiverName ?: "",
                    phone = recipient?.receiverPhone ?: "",
                    province = recipient?.receiverProvince ?: "",
                    city = recipient?.receiverCity ?: "",
                    district = recipient?.receiverDistrict ?: "",
                    receiverPostalCode = recipient?.receiverPostalCode ?: "",
                    addressNote = recipient?.receiverAddressNote ?: "",
                    postalCodes = listOf(recipient?.receiverPostalCode ?: ""),
                    uuid = recipient?.receiverIdAddressBook,
                    isMainAddress = recipient?.receiverIsMainAddress,
                    alias = recipient?.receiverAlias,
                    type = recipient?.receiverAddressType,
                ) to "data_recipient"
            }

            // Smart-box orders always go to the combined details screen, whatever the type.
            if (viewModel.getOrderBundleLive().value!!.orderType == "SB") {
                val orderSenderRecipientParam = OrderDetailsFragmentDirections.actionToSenderRecipientDetails(
                    type = type,
                    selectedPosition = viewModel.getSelectedPosition(),
                    district = viewModel.getOrderTemporaryLive().value!!.first().shipperDistrict,
                    data = data,
                    orderBundle = viewModel.getOrderBundleLive().value!!,
                    selfTransportList = emptyArray(),
                    shipmentStatus = null,
                    selectedProductList = arrayOf(),
                )

                try {
                    findNavController().navigate(orderSenderRecipientParam)
                } catch (e: Exception) {
                    ra.a_2.e("gotoSenderRecipient").c(e)
                }
            } else if (type == "data_sender") {
                // An empty address means the sender has not been chosen yet, so the address picker
                // is opened instead of the edit screen.
                if (data.orderSenderRecipientInfo.address.isNotEmpty()) {
                    val param = OrderDetailsFragmentDirections.actionToAddEditContactDetail(
                        param = AddEditContactDetailParam.EditSender(
                            productType = viewModel.getOrderBundleLive().value!!.productType,
                            senderDetail = data,
                            completion = SelectAddressCompletion.Default(ViewIds.addressSelectRequest),
                        ),
                    )
                    findNavController().navigate(param)
                } else {
                    val param = OrderDetailsFragmentDirections.actionToSelectAddress(
                        param = SelectAddressParam.SelectSender(
                            parentAddressDetail = null,
                            productType = viewModel.getOrderBundleLive().value!!.productType,
                            completion = SelectAddressCompletion.Default(ViewIds.addressSelectRequest),
                        ),
                    )
                    findNavController().navigate(param)
                }
            } else if (type == "data_recipient" && data.orderSenderRecipientInfo.address.isNotEmpty()) {
                val param = OrderDetailsFragmentDirections.actionToAddEditContactDetail(
                    param = AddEditContactDetailParam.EditRecipient(
                        recipientDetail = data,
                        productType = viewModel.getOrderBundleLive().value!!.productType,
                        sender = viewModel.getOrderTemporaryLive().value!!.first().shipperDistrict,
                        position = viewModel.getSelectedPosition(),
                        completion = SelectAddressCompletion.Default(ViewIds.addressSelectRequest),
                    ),
                )
                findNavController().navigate(param)
            } else {
                // For non-"ICE" products on a non-editable order, an empty recipient opens an
                // option dialog and skips the address picker.
                if (viewModel.getOrderBundleLive().value!!.productType != "ICE" && !viewModel.isEditable()) {
                    findNavController().navigate(
                        commonNavigation.getDialogNavigation().getOptionDialogDestination(),
                        bundleOf("title" to getString(Strings.recipientOptionTitle), "first_option" to getString(Strings.recipientOptionFirst), "second_option" to getString(Strings.recipientOptionSecond)),
                    )
                    return
                }
                val param = OrderDetailsFragmentDirections.actionToSelectAddress(
                    param = SelectAddressParam.SelectRecipient(
                        position = viewModel.getSelectedPosition(),
                        parentAddressDetail = null,
                        district = viewModel.getOrderTemporaryLive().value!!.first().shipperDistrict,
                        productType = viewModel.getOrderBundleLive().value!!.productType,
                        completion = SelectAddressCompletion.Default(ViewIds.addressSelectRequest),
                    ),
                )
                findNavController().navigate(param)
            }
        } else {
            showLocationSettingsDialog()
        }
    }

    private var downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Completion broadcasts arrive for every download in the system; only the one this
            // fragment queued is handled. The -1 default in the extra stands for "no id", so it is
            // never matched.
            if (downloadId == receivedId && receivedId != -1L) {
                // Checking status code
                downloadManager?.let { downloadManager ->
                    val query = DownloadManager.Query()
                    query.setFilterById(receivedId)
                    val cursor = downloadManager.query(query)
                    try {
                        // The query filters by a single id, so at most one row comes back; if the
                        // row is gone, the column read throws and ends up in the catch.
                        cursor.moveToFirst()
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            // The cursor is closed on each path by hand before the viewer is
                            // launched, since there is no use block around it.
                            cursor.close()
                            localUri?.let {
                                val file = File(localUri.replace("^(file://)".toRegex(), ""))
                                // The authority must match the provider declared as packageName +
                                // ".provider", or getUriForFile throws; that exception is caught
                                // below and recorded.
                                val uri = FileProvider.getUriForFile(
                                    ctxt,
                                    ctxt.packageName + ".provider",
                                    file,
                                )

                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    setDataAndType(uri, "application/pdf")
                                    // The viewer app reads through the content URI, so it needs
                                    // this one-off read grant; the file itself is not exported.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }

                                val chooser = Intent.createChooser(intent, ctxt.getString(Strings.choosePdfViewer))
                                // The chooser is started from the application context, which is
                                // not an Activity, so NEW_TASK is required or startActivity
                                // throws.
                                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                ctxt.applicationContext.startActivity(chooser)
                            }
                        } else {
                            cursor.close()
                        }
                    } catch (ex: Exception) {
                        Firebase.crashlytics.recordException(ex)
                        cursor.close()
                    }
                }

                // Loading is turned off whatever the status, but only when the broadcast matched
                // this download.
                viewModel.getLoadingLive().n(false)
            }
        }
    }

    companion object {
        private const val CONFIRM_DELETE_ACTION = "id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment.CONFIRM_DELETE"
    }
}
