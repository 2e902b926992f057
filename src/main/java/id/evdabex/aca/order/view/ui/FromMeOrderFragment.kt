/*
 * Shows the user's sent orders as a list with status chips, search, sort, filter, pull-to-refresh
 * and paging, and sends each order action on to another screen. After onViewCreated sees a user
 * name, observeOrderList builds a new AllOrderAdapter for every list from OrderListViewModel, and
 * the first list of a view also wires the views and the other observers. Cancelling goes through
 * processSelectedOrder, which stores the order in accountLinkedState and then either asks for the
 * remaining time or sets cancelOrderResult to 0. The cancelOrderResult observer reads that stored
 * order to pick a sheet or open CreateNewOrderActivity. Sheets and dialogs answer through child
 * fragment results under fixed request keys, and onDestroyView clears the view state so the next
 * view sets itself up again.
 */
package id.evdabex.aca.order.view.ui

import id.evdabex.aca.R
import id.evdabex.aca.customer.view.ui.AccountLinkedActivity
import id.evdabex.aca.order.view.ui.dropofforder.FindDropoffMitraActivity
import app.adapter.AllOrderAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheets.SettingsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOrderListBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.OrderSelected
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.NorviNoOrderExtInfo
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import timber.log.Timber
import pagination.PaginationScrollListener
import app.result.Resource
import app.result.getErrorMessage
import app.result.isLoading
import order.ui.sheet.CreateOrderBsdFragment as CreateOrderBottomSheet
import app.util.ViewUtils
import order.viewmodel.OrderChip
import order.viewmodel.OrderListViewModel
import app.ui.widget.ActionDialogFactory
import app.ui.widget.FailureDialogFragment
import app.ui.widget.YesNoBottomSheet
import widget.SortSpinnerAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Hilt supplies this fragment's dependencies. The view model outlives each view, while the
 * binding, snack bar and setup flag live only from onCreateView to onDestroyView.
 */
@AndroidEntryPoint
class FromMeOrderFragment : Hilt_FromMeOrderFragment() {

    /**
     * Scoped to this fragment, so it keeps its LiveData across view recreation. That is why the
     * one-shot results below are set back to null or false once handled.
     */
    private val viewModel: OrderListViewModel by viewModels()

    /**
     * Computed once, on first read. It gives the real status bar height only when an activity is
     * attached and its decor view has SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN set, otherwise 0. Later
     * flag changes are not seen.
     */
    private val statusBarHeight by lazy {
        val activity = activity
        if (activity != null && activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0) {
            ViewUtils.getStatusBarHeight(activity)
        } else {
            0
        }
    }

    /**
     * Created in onCreateView and nulled in onDestroyView. Every use goes through ?., so a message
     * that arrives with no view is dropped.
     */
    private var snackBar: CustomSnackBar? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Read it through requireBinding.
     */
    private var binding: FragmentOrderListBinding? = null
    /**
     * Set by the first order list of a view and reset in onDestroyView, so setupViews and
     * observeViewModel run once per view.
     */
    private var viewsSetUp = false

    /**
     * Holds only the payment-state sheet, so onPause and onDestroyView can dismiss it.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // Only fine location counts. If the user grants approximate location alone, the denied
            // sheet is shown and the map is not opened.
            permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> openDropoffMap()
            else -> showPermissionDeniedSheet()
        }
    }

    /**
     * Runs once per view, after the first order list has set the adapter, so the ordersAdapter
     * casts below find an AllOrderAdapter.
     */
    private fun observeViewModel() {
        viewModel.chipSelection.observe(viewLifecycleOwner) { chip ->

            val b = requireBinding()
            // Each branch checks the chip and scrolls the row so the chip sits in the middle. A
            // null or unlisted chip changes nothing.
            when (chip) {
                OrderChip.CHIP_DROP_OFF -> {
                    // The chip's centre minus half the screen width. For example, left 300, right
                    // 500 and root width 400 give 400 - 200 = 200, which places the chip in the
                    // middle of the view.
                    val i = (b.chipDropOff.left + b.chipDropOff.right) / 2 - b.root.width / 2
                    b.chipScrollView.smoothScrollTo(i, b.chipScrollView.y.toInt())
                    b.chipDropOff.isChecked = true
                }
                OrderChip.CHIP_ON_PROCESS -> {
                    val i = (b.chipOnProcess.left + b.chipOnProcess.right) / 2 - b.root.width / 2
                    b.chipScrollView.smoothScrollTo(i, b.chipScrollView.y.toInt())
                    b.chipOnProcess.isChecked = true
                }
                OrderChip.CHIP_DELIVERED -> {
                    val i = (b.chipDelivered.left + b.chipDelivered.right) / 2 - b.root.width / 2
                    b.chipScrollView.smoothScrollTo(i, b.chipScrollView.y.toInt())
                    b.chipDelivered.isChecked = true
                }
                OrderChip.CHIP_CANCEL -> {
                    val i = (b.chipCancel.left + b.chipCancel.right) / 2 - b.root.width / 2
                    b.chipScrollView.smoothScrollTo(i, b.chipScrollView.y.toInt())
                    b.chipCancel.isChecked = true
                }
                OrderChip.CHIP_ALL -> {
                    val i = (b.chipAll.left + b.chipAll.right) / 2 - b.root.width / 2
                    b.chipScrollView.smoothScrollTo(i, b.chipScrollView.y.toInt())
                    b.chipAll.isChecked = true
                }
                else -> Unit
            }
        }

        // Success and Error are consumed and reset to null. Loading is left in place, and the
        // pagination listener reads it to avoid requesting two pages at once.
        viewModel.ordersResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // Any non-null result, Loading included, stops the pull-to-refresh spinner.
                requireBinding().refreshLayout.isRefreshing = false
                if (result is Resource.Loading) {
                    // Loading carries the rows held so far, so the list stays on screen while the
                    // next page loads.
                    ordersAdapter().submitList(result.data!!)
                    requireBinding().itemList.visibility = View.VISIBLE
                    requireBinding().emptyView.visibility = View.GONE
                }
                if (result is Resource.Success) {
                    val list = result.data
                    ordersAdapter().submitList(list)
                    if (list.isNotEmpty()) {
                        // startTimer shows the account-linking sheet after a delay, and only when
                        // the view model asks for the prompt and the list has rows.
                        if (viewModel.shouldShowPickupPrompt()) {
                            startTimer()
                        }
                        requireBinding().itemList.visibility = View.VISIBLE
                        requireBinding().emptyView.visibility = View.GONE
                    } else {
                        requireBinding().itemList.visibility = View.GONE
                        requireBinding().emptyView.visibility = View.VISIBLE
                    }
                    // Consumed here, so a view created later does not apply the same result again.
                    viewModel.ordersResult.value = null
                }
                if (result is Resource.Error) {
                    val message = result.getErrorMessage()
                    // The snack bar shows only while this fragment's menu is marked visible, so a
                    // fragment that is not on screen stays silent.
                    if (isMenuVisible) {
                        snackBar
                            ?.createBuilder(message)
                            ?.setAnchorView(requireBinding().anchorView)
                            ?.show()
                    }
                    // On error the list is cleared and the empty view is shown, whatever was shown
                    // before.
                    ordersAdapter().submitList(ArrayList())
                    requireBinding().itemList.visibility = View.GONE
                    requireBinding().emptyView.visibility = View.VISIBLE
                    viewModel.ordersResult.value = null
                }
            }
        }

        // Despite its name, true here asks for the delete confirmation. It is set by
        // onSelectionChanged and by handleExpiredNorviNo, and is reset to false at once so one
        // request opens one dialog.
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing == true) {
                showDeleteOrderDialog()
                viewModel.refreshing.value = false
            }
        }

        // Null or blank messages are ignored. The message also shows only while the menu is
        // visible.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank() && isMenuVisible) {
                snackBar
                    ?.createBuilder(message)
                    ?.setAnchorView(requireBinding().anchorView)
                    ?.show()
            }
        }

        // subscribeResult is set back to null once handled, so a view created again does not show
        // the message or refresh the list a second time.
        viewModel.subscribeResult.observe(viewLifecycleOwner) { success ->
            if (success == null) return@observe
            viewModel.subscribeResult.value = null
            if (success) {
                snackBar
                    ?.createBuilder(
                        getString(R.string.actionSuccessMessage),
                        ActionStatus.ACTION_NEUTRAL,
                    )
                    ?.setAnchorView(requireBinding().anchorView)
                    ?.show()
                // The list is reloaded only after a successful subscription. A failure shows only
                // the message.
                viewModel.refreshOrders()
            } else {
                snackBar
                    ?.createBuilder(getString(R.string.actionFailedMessage))
                    ?.setAnchorView(requireBinding().anchorView)
                    ?.show()
            }
        }

        // The value is a remaining time in seconds: openCreateOrder turns it into a deadline by
        // multiplying by 1000 and adding the current time. A null value does nothing.
        viewModel.cancelOrderResult.observe(viewLifecycleOwner) { remainTime ->
            remainTime?.let {
                // processSelectedOrder and handleExpiredNorviNo store the chosen order here before
                // they trigger this observer, and the last item is the order being acted on.
                val list = viewModel.accountLinkedState.value!!
                val currentOrder = list.last()

                // 0 comes either from processSelectedOrder, for a CREATED order or one whose
                // pickup time has passed, or from a fetch that found no time left.
                if (remainTime == 0) {
                    // An order that has moved past CREATED or BOOKED can no longer be edited here,
                    // so the user is told its status changed and the list is reloaded.
                    if (currentOrder.status != "CREATED" && currentOrder.status != "BOOKED") {
                        snackBar
                            ?.createBuilder(
                                getString(R.string.orderStatusChangedMessage),
                                ActionStatus.ACTION_NEUTRAL,
                            )
                            ?.setAnchorView(requireBinding().anchorView)
                            ?.show()

                        viewModel.refreshOrders()
                    } else {
                        if (currentOrder.pickupMethod == "SB") {
                            // A smart-box order without NorviNoOrderExtInfo cannot be checked for
                            // expiry, so the user is offered a rebook instead.
                            val sbExt = currentOrder.extInfo as? NorviNoOrderExtInfo
                            if (sbExt == null) {
                                showNorviNoRebookSheet()
                            } else {
                                // A missing expiredTm counts as 0, which means already expired.
                                // For example, expiredTm 1000 with the current time at 2000 shows
                                // the expired sheet, while a future expiredTm opens the order
                                // summary.
                                if ((sbExt.expiredTm ?: 0L) <= System.currentTimeMillis()) {
                                    showNorviNoExpiredSheet()
                                } else {
                                    openCreateOrder(
                                        selectedOrderList = arrayListOf(currentOrder),
                                        remainTime = remainTime,
                                        isReorder = false,
                                    )
                                }
                            }
                        } else {
                            openCreateOrder(
                                selectedOrderList = arrayListOf(currentOrder),
                                remainTime = remainTime,
                                isReorder = false,
                            )
                        }
                    }
                } else {
                    // A non-zero remaining time skips the status and smart-box checks and is
                    // passed straight on as a countdown.
                    Timber.tag("remainTime").d(remainTime.toString())
                    openCreateOrder(
                        selectedOrderList = arrayListOf(currentOrder),
                        remainTime = remainTime,
                        isReorder = false,
                    )
                }
            }
        }
    }

    /**
     * Called from onCreateView with this fragment as lifecycle owner. Setting a listener again
     * under the same key replaces the earlier one, so calling this again does not stack listeners.
     */
    private fun registerFragmentResultListeners() {
        // Only the "button" action applies the filter. A missing paramCode becomes "", which
        // clears the search text before the reload.
        childFragmentManager.setFragmentResultListener("id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_ACTION_FILTER", this) { _, bundle ->
            val action = bundle.getString("actionResult")
            if (action == "button") {
                val code = bundle.getString("paramCode", "")
                viewModel.searchText = code
                viewModel.refreshOrders()
            }
        }

        // A missing ORDER_TYPE falls back to pick-up.
        childFragmentManager.setFragmentResultListener("id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_ACTION_CREATE_ORDER", this) { _, bundle ->
            val action = bundle.getString("ORDER_TYPE") ?: "CREATEORDER_pick_up"
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

            viewModel.userNameLiveData.value?.let { userName ->
                firebaseAnalytics.setUserId(userName.id.toString())
            }

            // One UUID per creation, prefixed D- for drop-off or P- for pick-up. The same value
            // goes into the analytics session and the session token, so both refer to one flow.
            val uuid = UUID.randomUUID()
            eventLogger().setOrderType(action)
            if (action == "CREATEORDER_drop_off") {
                val analytics = Bundle()
                analytics.putString("order_type", "Drop Off")
                analytics.putString("session", "D-$uuid")
                firebaseAnalytics.logEvent("create_order", analytics)
                val intent = Intent(activity, CreateNewOrderActivity::class.java)
                    .putExtra("CREATEORDER", "CREATEORDER_drop_off")
                    .putExtra("session", "D-$uuid")
                    .putExtra("session_token_order", "D-$uuid")
                // Drop-off is started without a result. Pick-up below uses request code 101, so
                // onActivityResult can show the payment-state sheet on return.
                startActivity(intent)
            } else {
                val analytics = Bundle()
                analytics.putString("order_type", "Pick Up")
                analytics.putString("session", "P-$uuid")
                firebaseAnalytics.logEvent("create_order", analytics)
                val intent = Intent(activity, CreateNewOrderActivity::class.java)
                    .putExtra("CREATEORDER", "CREATEORDER_pick_up")
                    .putExtra("session", "P-$uuid")
                    .putExtra("session_token_order", "P-$uuid")
                startActivityForResult(intent, 101)
            }
        }

        // Sent by the payment-state sheet's action, and switches the list to the on-process chip.
        childFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_GO_TO_ON_PROCESS", this
        ) { _, _ ->
            viewModel.selectChip(OrderChip.CHIP_ON_PROCESS)
        }

        // The expired and rebook sheets share one handler. Yes reorders, and any other answer
        // leads to the delete confirmation.
        childFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_SMART_BOX_FM_CREATE_FROM_EXPIRED",
            this
        ) { _, bundle -> handleExpiredNorviNo(bundle) }

        childFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_SMART_BOX_FM_CREATE_FROM_EXPIRED.REQUEST_SMART_BOX_FM_REBOOK",
            this
        ) { _, bundle -> handleExpiredNorviNo(bundle) }

        // Only "yes" deletes. The view model acts on selectedOrders set earlier.
        childFragmentManager.setFragmentResultListener("id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_DELETE_ORDER", this) { _, bundle ->
            val action = bundle.getString("actionResult")
            if (action == "yes") {
                viewModel.deleteSelectedOrder()
            }
        }

        // Only "yes" opens the account linking screen.
        childFragmentManager.setFragmentResultListener("id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_ACCOUNT_LINKING", this) { _, bundle ->
            val action = bundle.getString("actionResult")
            if (action == "yes") {
                startActivity(Intent(requireContext(), AccountLinkedActivity::class.java))
            }
        }
    }

    /**
     * Acts on the last order in accountLinkedState, which is set before either smart-box sheet is
     * shown.
     */
    private fun handleExpiredNorviNo(bundle: Bundle) {
        val list = viewModel.accountLinkedState.value!!
        val currentOrder = list.last()

        // Yes makes a reorder from a copy with code, waybill, pickup time, creation time and
        // profile cleared, so a new order is built from the old details. With isReorder true,
        // openCreateOrder takes the smart-box reorder path.
        when (bundle.getString("actionResult")) {
            "yes" -> openCreateOrder(
                selectedOrderList = arrayListOf(
                    currentOrder.copy(
                        code = "", waybill = "", requestPickupTime = "", createdTimestamp = "", profile = ProfileType.NONE,
                    ),
                ),
                isReorder = true,
            )
            else -> {
                // Marks this order as the selection and raises refreshing, which opens the delete
                // confirmation through the observer above.
                viewModel.selectedOrders = arrayListOf(OrderSelected(orderCode = currentOrder.code))
                viewModel.refreshing.value = true
            }
        }
    }

    /**
     * Granted opens the map, or the settings dialog when GPS is off. If the system advises a
     * rationale, the settings sheet is shown. Otherwise both location permissions are requested.
     */
    private fun checkLocationPermission() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> openDropoffMap()
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> showLocationRationaleSheet()
            else -> requestLocationPermissions()
        }
    }

    /**
     * Throws outside the view lifetime, because binding is null then.
     */
    private fun requireBinding() = binding!!

    private fun observeOrderList() {
        // Each new list builds a new adapter. setupViews and observeViewModel run only for the
        // first list of each view, so listeners and observers are added once per view.
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { orders ->
            orders?.let {
                // A new adapter is built for every emitted list, labelled "Sender", with the
                // personal and business profile names used for its rows.
                requireBinding().itemList.adapter = AllOrderAdapter(
                    "Sender",
                    orders.toEcommerceList(),
                    viewModel.personalProfileName,
                    viewModel.businessProfileName,
                    object : AllOrderAdapter.OrderActionListener {
                        // Starts the cancel flow. processSelectedOrder decides whether a remaining
                        // time must be fetched.
                        override fun onCancelOrder(order: OrderTemporary) {
                            order.let { processSelectedOrder(it) }
                        }

                        override fun onTrackOrder(order: OrderTemporary) {
                            val code = order.waybill
                            val status = order.status

                            // REQUEST_CANCEL and WAITING_FOR_PICKUP orders go to the courier
                            // screen, with isReqCancel set only for the first. Every other status
                            // opens detailed tracking.
                            if (status == "REQUEST_CANCEL") {
                                val intent = Intent(requireContext(), CourierOnTheWayActivity::class.java)
                                intent.putExtra("code", code)
                                intent.putExtra("isReqCancel", true)
                                startActivity(intent)
                            } else if (status == "WAITING_FOR_PICKUP") {
                                val intent = Intent(requireContext(), CourierOnTheWayActivity::class.java)
                                intent.putExtra("code", code)
                                startActivity(intent)
                            } else {
                                val intent = Intent(requireContext(), DetailTrackingActivity::class.java)
                                intent.putExtra("code", code)
                                startActivity(intent)
                                // The tracking screen is already started, so an exception from
                                // saving the history, a null waybill included, is dropped and
                                // navigation is unaffected.
                                try {
                                    viewModel.saveWaybillHistory(code!!)
                                } catch (e: Exception) {
                                }
                            }
                        }

                        // Leads to the drop-off map by way of the location permission and GPS
                        // checks.
                        override fun onClearSelection() {
                            checkLocationPermission()
                        }

                        // Builds a reorder from this order, with its identifiers and timestamps
                        // cleared so a new order is created.
                        override fun onEditOrder(order: OrderTemporary) {
                            eventLogger().clearSelection()
                            val isFrozen: Boolean
                            val orderList = ArrayList<OrderTemporary>()

                            // An order with a receiverNorviNo also loses all receiver fields, so
                            // only the sender details carry over, and it is never treated as
                            // frozen.
                            val isPstiOrder = !order.receiverNorviNo.isNullOrBlank()
                            if (isPstiOrder) {
                                orderList.add(
                                    order.copy(
                                        code = "", waybill = "",
                                        receiverName = "", receiverPhone = "",
                                        receiverAddress = "", receiverAddressNote = "", receiverPostalCode = "",
                                        receiverProvince = "", receiverCity = "", receiverDistrict = "",
                                        requestPickupTime = "", receiverNorviNo = "", createdTimestamp = "",
                                        receiverInfo = null, profile = ProfileType.NONE,
                                    ),
                                )
                                isFrozen = false
                            } else {
                                // Outside the NorviNo case the receiver is kept, and service type
                                // "ICE" makes openCreateOrder pass serviceType ICE on.
                                isFrozen = order.serviceType == "ICE"
                                orderList.add(
                                    order.copy(
                                        code = "", waybill = "", requestPickupTime = "", createdTimestamp = "", profile = ProfileType.NONE,
                                    ),
                                )
                            }

                            openCreateOrder(
                                selectedOrderList = orderList,
                                isReorder = true,
                                isFrozen = isFrozen,
                            )
                        }

                        // Stores the whole selection and raises refreshing, which opens the delete
                        // confirmation.
                        override fun onSelectionChanged(
                            orderCodeList: ArrayList<OrderSelected>,
                            selected: Boolean,
                        ) {
                            viewModel.selectedOrders = orderCodeList
                            viewModel.refreshing.value = true
                        }
                    },
                )

                // Rechecked with every list, so a change to dropOffEnabled shows after the next
                // load.
                updateDropOffVisibility()
                // The first list of a view wires listeners and observers. Later lists only replace
                // the adapter.
                if (!viewsSetUp) {
                    viewsSetUp = true
                    setupViews()
                    observeViewModel()
                }
            }
        }
    }

    /**
     * Throws if the adapter is not an AllOrderAdapter. Callers run only after observeOrderList has
     * set one.
     */
    private fun ordersAdapter() = requireBinding().itemList.adapter as AllOrderAdapter

    /**
     * Called only once fine location is granted. With GPS off the user is sent to the settings
     * dialog instead.
     */
    private fun openDropoffMap() {
        if (isGpsEnabled()) {
            startActivity(Intent(requireContext(), FindDropoffMitraActivity::class.java))
        } else {
            showLocationSettingsDialog()
        }
    }

    private fun updateDropOffVisibility() {
        requireBinding().chipDropOff.isVisible = viewModel.dropOffEnabled
    }

    /**
     * Only the GPS provider is checked, so location from the network alone still counts as
     * disabled.
     */
    private fun isGpsEnabled(): Boolean {
        val lm = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Does nothing while the list is null or empty, and position 0 leaves sorting unchanged. The
     * spinner reports its initial position 0 when set up, and this causes no reload.
     */
    private fun onSortSelected(position: Int) {
        val list = viewModel.orderListLiveData.value
        if (list.isNullOrEmpty()) return

        when (position) {
            // Positions 1 and 2 sort by receiver name A to Z and Z to A. Positions 3 and 4 sort by
            // modification time, newest first and oldest first. They follow the order of
            // R.array.sortOptions.
            1 -> { viewModel.sortOrder = "asc"; viewModel.sortBy = ("receiverName") }
            2 -> { viewModel.sortOrder = "desc"; viewModel.sortBy = ("receiverName") }
            3 -> { viewModel.sortOrder = "desc"; viewModel.sortBy = ("modifiedTimestamp") }
            4 -> { viewModel.sortOrder = "asc"; viewModel.sortBy = ("modifiedTimestamp") }
            else -> {}
        }
        // Reloads only for a real sort choice, using the sortOrder and sortBy just set.
        if (position > 0) viewModel.refreshOrders()
    }

    /**
     * Chooses between fetching a remaining time and signalling 0 at once. Both paths store the
     * order in accountLinkedState first, because the cancelOrderResult observer reads it.
     */
    private fun processSelectedOrder(order: OrderTemporary) {
        val list = arrayListOf(order)
        // requestPickupTime is parsed with this fixed pattern, for example "yyyy-MM-dd HH:mm:ss"
        // values such as a day followed by 14:30:00.
        val dtFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        if (!order.requestPickupTime.isNullOrEmpty()) {
            val date = dtFormat.parse(order.requestPickupTime!!)
            // A pickup time that is now or later, on an order that is not CREATED, asks the view
            // model for the remaining time. Otherwise the order goes straight to 0.
            if (!Date().after(date) && list.last().status != "CREATED") {
                viewModel.accountLinkedState.value = list
                viewModel.fetchRemainTime(list.last().code)
            } else {
                // The pickup time has passed or the order is still CREATED, so the time is blanked
                // on this order before it is stored.
                order.requestPickupTime = ""
                val newList = arrayListOf(order)
                viewModel.accountLinkedState.value = newList
                // setValue notifies the active observer right away, so accountLinkedState must
                // already hold the order at this point.
                viewModel.cancelOrderResult.value = 0
            }
        } else {
            viewModel.accountLinkedState.value = list
            // Without a pickup time, a CREATED order goes straight to 0 and any other status
            // fetches its remaining time.
            if (list.last().status != "CREATED") {
                viewModel.fetchRemainTime(list.last().code)
            } else {
                viewModel.cancelOrderResult.value = 0
            }
        }
    }

    /**
     * Coarse and fine are asked for together. The result callback checks only fine.
     */
    private fun requestLocationPermissions() {
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )
    }

    /**
     * The first entry of accountLinkingOptions is the yes button and the second the no button. The
     * answer comes back under REQUEST_ACCOUNT_LINKING.
     */
    private fun showAccountLinkingDialog() {
        val title = getString(R.string.accountLinkingTitle)
        val msg = getString(R.string.accountLinkingMessage)
        YesNoBottomSheet.newInstance(
            requestKey = "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_ACCOUNT_LINKING",
            title = title,
            description = msg,
            yesBtn = resources.getStringArray(R.array.accountLinkingOptions)[0],
            noBtn = resources.getStringArray(R.array.accountLinkingOptions)[1],
        ).show(childFragmentManager, "entry point acc linking")
    }

    /**
     * Pick-up is always offered and drop-off only when the view model allows it. The choice
     * returns under REQUEST_ACTION_CREATE_ORDER.
     */
    private fun showCreateOrderSheet() {
        eventLogger().setEntryPoint("my_activity")
        CreateOrderBottomSheet.newInstance(
            requestKey = "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_ACTION_CREATE_ORDER",
            isDropOffEnabled = viewModel.dropOffEnabled,
            isPickUpEnabled = true,
            route = "",
        ).show(childFragmentManager, "ShowCreateOrderBSD")
    }

    /**
     * Clears targetStatus in the parent's arguments, so onResume does not show this sheet again.
     * The sheet is kept in bottomSheet so pause or view destruction dismisses it.
     */
    private fun showPaymentStateDialog() {
        parentFragment?.arguments?.putString("targetStatus", "")

        val title = getString(R.string.paymentStateTitle)
        val message = getString(R.string.paymentStateMessage)
        val action = getString(R.string.paymentStateAction)
        bottomSheet = FailureDialogFragment.newInstance(title, message, action, 3000L, "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_GO_TO_ON_PROCESS").also {
            it.show(childFragmentManager, "Show Payment State")
        }
    }

    /**
     * The first entry of deleteOrderOptions is the confirm button. "yes" comes back under
     * REQUEST_DELETE_ORDER and deletes the selected orders.
     */
    private fun showDeleteOrderDialog() {
        val title = getString(R.string.deleteOrderConfirmation)
        val positive = requireContext().resources.getStringArray(R.array.deleteOrderOptions)[0]
        val negative = requireContext().resources.getStringArray(R.array.deleteOrderOptions)[1]
        ActionDialogFactory.newInstance("id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_DELETE_ORDER", title, positive, negative).show(childFragmentManager, "Delete Order BSD")
    }

    /**
     * Schedules the account-linking sheet under the key "startTimer" after 2_000L. Nothing is
     * scheduled when actionDelay is null.
     */
    private fun startTimer() {
        actionDelay?.runDelayed("startTimer", 2_000L) {
            showAccountLinkingDialog()
        }
    }

    /**
     * The filter button is wired only in setupViews, which runs after a non-null order list. The
     * chosen code returns under REQUEST_ACTION_FILTER.
     */
    private fun showFilterSheet() {
        OrderFilterBottomSheet.newInstance(
            viewModel.orderListLiveData.value!!.toEcommerceList(),
            viewModel.searchText,
            "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_ACTION_FILTER",
            viewModel.userNameLiveData.value?.isBusiness ?: false,
        ).show(childFragmentManager, "Show Filter My Orders")
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Opening settings does not return to
     * the map, so the user must tap the action again after enabling GPS.
     */
    private fun showLocationSettingsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.gpsDisabledMessage))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.openSettings)) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.create().show()
    }

    /**
     * Shown when the permission request returns without fine location.
     */
    private fun showPermissionDeniedSheet() {
        SettingsBottomSheet.newInstance(
            getString(R.string.locationPermissionDenied),
        ).show(childFragmentManager, "Denied BSD")
    }

    /**
     * Above Android 12, API 31, the text asks for precise location, since coarse can be granted
     * alone there.
     */
    private fun showLocationRationaleSheet() {
        val subtitle = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            getString(R.string.preciseLocationPermissionDenied)
        } else {
            getString(R.string.locationPermissionDenied)
        }
        SettingsBottomSheet.newInstance(
            subtitle,
        ).show(childFragmentManager, "Denied BSD")
    }

    /**
     * The last order's pickupMethod picks the flow. DROPOFF and SB open summary or reorder screens
     * without a result, and any other method opens pick-up creation with request code 101.
     */
    private fun openCreateOrder(
        selectedOrderList: ArrayList<OrderTemporary>,
        remainTime: Int? = null,
        isReorder: Boolean = false,
        isFrozen: Boolean = false,
    ) {
        val order = selectedOrderList.last()
        // Drop-off orders always open the drop-off summary. remainTime, isReorder and isFrozen are
        // ignored here.
        if (order.pickupMethod == "DROPOFF") {
            val intent = Intent(requireContext(), CreateNewOrderActivity::class.java).apply {
                putExtra("CREATEORDER", "CREATEORDER_drop_off")
                putExtra("actionFrom", "Activity")
                putExtra("orderList", selectedOrderList.toTypedArray())
                putExtra("isDropoffOrderSummary", true)
            }
            startActivity(intent)
        } else if (order.pickupMethod == "SB") {
            val intent = Intent(requireContext(), CreateNewOrderActivity::class.java).apply {
                putExtra("actionFrom", "Activity")
                putExtra("orderList", selectedOrderList.toTypedArray())
                putExtra("CREATEORDER", "CREATEORDER_smart_box_fm")
                // A reorder is flagged isNorviNoReorder. Otherwise the same order opens as a
                // NorviNo summary.
                if (isReorder) {
                    putExtra("isNorviNoReorder", isReorder)
                } else {
                    putExtra("isNorviNoOrderSummary", true)
                }
            }
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), CreateNewOrderActivity::class.java).apply {
                putExtra("actionFrom", "Activity")
                // Seconds become an absolute deadline in milliseconds. For example, 90 gives now +
                // 90000, and a null value gives the current time.
                putExtra("remainTime", (remainTime ?: 0) * 1000L + System.currentTimeMillis())
                putExtra("isReorder", isReorder)
                if (isFrozen) {
                    putExtra("serviceType", "ICE")
                }
                // Each launch gets a fresh P- session token, separate from the one made in the
                // create-order result listener.
                putExtra("session_token_order", "P-${UUID.randomUUID()}")
                // Only a reorder sends the order list. A plain pick-up opens with the remaining
                // time alone.
                if (isReorder) {
                    eventLogger().setEntryPoint("reorder")
                    putExtra("orderList", selectedOrderList.toTypedArray())
                }
            }
            startActivityForResult(intent, 101)
        }
    }

    /**
     * Shown when a smart-box order's expiredTm has passed. Both answers go to
     * handleExpiredNorviNo.
     */
    private fun showNorviNoExpiredSheet() {
        val title = getString(R.string.norviNoExpiredMessage)
        ActionDialogFactory.newInstance(
            requestKey = "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_SMART_BOX_FM_CREATE_FROM_EXPIRED",
            confirmationInfo = title,
            yesBtn = requireContext().resources.getStringArray(R.array.norviNoOptions)[0],
            noBtn = requireContext().resources.getStringArray(R.array.norviNoOptions)[1],
        ).show(childFragmentManager, "SM FM Expired BSD")
    }

    /**
     * Shown when a smart-box order has no NorviNoOrderExtInfo. It uses a separate key but the same
     * handler and the same button texts as the expired sheet.
     */
    private fun showNorviNoRebookSheet() {
        val title = getString(R.string.norviNoRebookMessage)
        ActionDialogFactory.newInstance(
            requestKey = "id.evdabex.aca.order.view.ui.FromMeOrderFragment.REQUEST_SMART_BOX_FM_CREATE_FROM_EXPIRED.REQUEST_SMART_BOX_FM_REBOOK",
            confirmationInfo = title,
            yesBtn = requireContext().resources.getStringArray(R.array.norviNoOptions)[0],
            noBtn = requireContext().resources.getStringArray(R.array.norviNoOptions)[1],
        ).show(childFragmentManager, "SM FM Rebook BSD")
    }

    /**
     * Runs once per view, from the first order list, so listeners are not added twice.
     */
    private fun setupViews() {
        linearLayoutManager = LinearLayoutManager(context)

        requireBinding().itemList.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            addOnScrollListener(
                object : PaginationScrollListener() {
                    override fun threshold(): Int = 10
                    // Paging stops when the view model reports the end. It is also held back while
                    // ordersResult is a Loading value, because Success and Error are reset to null
                    // once handled.
                    override fun isEndReached(): Boolean = viewModel.endReached
                    override fun isLoading(): Boolean = viewModel.ordersResult.value.isLoading()
                    // True only when the transaction page is shown and the status filter is
                    // "ALL_ACA".
                    override fun isAllOrdersFilter(): Boolean = viewModel.transactionPageShown &&
                        viewModel.statusFilter == "ALL_ACA"

                    override fun loadMore() {
                        viewModel.loadNextPage()
                    }
                },
            )
        }

        requireBinding().etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Every change, including clearing the field, goes to the view model. A null
                // Editable becomes "".
                val query = s?.toString().orEmpty()
                viewModel.setSearchQuery(query)
            }
        })

        requireBinding().filterButton.setOnClickListener { showFilterSheet() }
        // The sort button has no menu of its own. It opens the spinner's popup.
        requireBinding().sortButton.setOnClickListener { requireBinding().sortSpinner.performClick() }

        // Sort spinner
        val sortItems = resources.getStringArray(R.array.sortOptions)
        // The options come from R.array.sortOptions, with 0 passed as the starting position.
        // onSortSelected relies on this order.
        val adapter = SortSpinnerAdapter(
            requireContext(),
            R.layout.sort_spinner_item,
            arrayListOf(*sortItems),
            0,
        )
        requireBinding().sortSpinner.apply {
            this.adapter = adapter
            this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    onSortSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }

        // Chip clicks
        requireBinding().chipDropOff.setOnClickListener { viewModel.selectChip(OrderChip.CHIP_DROP_OFF) }
        // Chip clicks only update the view model. The chipSelection observer then checks the chip
        // and scrolls it into view.
        requireBinding().chipOnProcess.setOnClickListener { viewModel.selectChip(OrderChip.CHIP_ON_PROCESS) }
        requireBinding().chipDelivered.setOnClickListener { viewModel.selectChip(OrderChip.CHIP_DELIVERED) }
        requireBinding().chipCancel.setOnClickListener { viewModel.selectChip(OrderChip.CHIP_CANCEL) }
        requireBinding().chipAll.setOnClickListener { viewModel.selectChip(OrderChip.CHIP_ALL) }

        // The spinner is stopped when the next non-null ordersResult arrives.
        requireBinding().refreshLayout.setOnRefreshListener {
            viewModel.refreshOrders()
        }
        requireBinding().createOrderButton.setOnClickListener { showCreateOrderSheet() }
    }

    /**
     * Only request 101, the pick-up creation screens, is handled. With RESULT_OK, "goesToMyOrders"
     * shows the payment-state sheet, while "goesToMyOrders-failed" and other values do nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = data?.getStringExtra("actionResult")

        when (requestCode) {
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    when (result) {
                        "goesToMyOrders" -> showPaymentStateDialog()
                        "goesToMyOrders-failed" -> {}
                    }
                }
            }
        }
    }

    // ---------------- Fragment Lifecycle ----------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binding and snack bar are made before the listeners, and the listeners are registered
        // before the view is returned, so child results arriving with the new view are delivered.
        binding = FragmentOrderListBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        registerFragmentResultListeners()
        return requireBinding().root
    }

    /**
     * The order list is observed only after a user name arrives, so the adapter and setup wait for
     * the user.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.userNameLiveData.observe(viewLifecycleOwner) {
            observeOrderList()
        }
    }

    /**
     * Clearing viewsSetUp makes the next view wire its listeners and observers again. Nulling the
     * binding and snack bar releases the old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheet?.dismiss()
        bottomSheet = null
        binding = null
        viewsSetUp = false
        snackBar = null
    }

    /**
     * The payment-state sheet is dismissed whenever the fragment pauses, so it does not reappear
     * with a stale message.
     */
    override fun onPause() {
        super.onPause()
        bottomSheet?.let {
            it.dismiss()
            bottomSheet = null
        }
    }

    /**
     * Reloads on every resume. A parent targetStatus of "ON PROCESSED" shows the payment-state
     * sheet, and showing it clears that value.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshOrders()

        val targetStatus = parentFragment?.arguments?.getString("targetStatus")
        if (targetStatus == "ON PROCESSED") showPaymentStateDialog()
    }

    /**
     * The only shown way to build this fragment with its arguments.
     */
    companion object Factory {
        fun newInstance(
            ecommerceCode: String,
            actionFrom: String,
            status: String,
            pickupMethod: String,
        ): FromMeOrderFragment =
            FromMeOrderFragment().apply {
                // The values are stored as fragment arguments, so they are kept when the system
                // recreates the fragment. "tab" is always "fromMe".
                arguments = bundleOf(
                    "tab" to "fromMe",
                    "ecommerce_code" to ecommerceCode,
                    "actionFrom" to actionFrom,
                    "status" to status,
                    "pickupMethod" to pickupMethod,
                )
            }
    }
}
