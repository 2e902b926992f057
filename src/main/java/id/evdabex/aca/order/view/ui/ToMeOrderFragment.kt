/*
 * Shows a paged order list backed by OrderListViewModel that can be searched, sorted, filtered and
 * narrowed by status chips, and opens tracking, create-order, drop-off and account-linking screens
 * from it. Wiring is staged: onViewCreated waits for the first user emission and then calls
 * observeOrders. The first non-null order list then calls setupViews and observeViewModel, and
 * onDestroyView resets both flags so a new view is wired again. Every control writes into the view
 * model and asks for a refresh, and the ordersResult observer draws the outcome and then clears
 * it. Bottom sheets answer through fragment-result keys, and the pick-up flow answers through
 * onActivityResult with request code 101.
 */
package id.evdabex.aca.order.view.ui

import id.evdabex.aca.customer.view.ui.AccountLinkedActivity
import id.evdabex.aca.order.view.ui.dropofforder.FindDropoffMitraActivity
import app.adapter.AllOrderAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheets.SettingsBottomSheet
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentOrderListBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import id.evdabex.aca.view.ui.MainActivity
import order.viewmodel.OrderChip
import order.viewmodel.OrderListViewModel
import order.ui.sheet.CreateOrderBsdFragment as CreateOrderBottomSheet
import pagination.PaginationScrollListener
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils
import app.ui.feedback.ActionStatus
import widget.SortSpinnerAdapter
import app.util.ViewUtils
import id.evdabex.aca.interactor_order.uimodel.OrderSelected
import java.util.UUID

class ToMeOrderFragment : Hilt_ToMeOrderFragment() {
    private val viewModel: OrderListViewModel by viewModels()

    /**
     * Casts whatever adapter the list holds right now. observeOrders swaps in a new
     * AllOrderAdapter on each emission, so this always reaches the latest one, and it throws once
     * the view is destroyed.
     */
    private val orderAdapter get() = _binding!!.itemList.adapter as AllOrderAdapter

    companion object {
        /**
         * The "tab" argument is fixed to "toMe". The other three are stored as given, including
         * null.
         */
        fun newInstance(ecommerceCode: String?, tabFrom: String?, status: String?) =
            ToMeOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("tab", "toMe")
                    putString("ecommerce_code", ecommerceCode)
                    putString("actionFrom", tabFrom)
                    putString("status", status)
                }
            }
    }

    private var _binding: FragmentOrderListBinding? = null

    private var snackBar: CustomSnackBar? = null

    /**
     * Computed on first access and cached for the fragment's life. It is 0 when there is no
     * activity or when the decor view lacks SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; otherwise it comes
     * from ViewUtils.
     */
    private val statusBarHeight by lazy {
        val activity = activity ?: return@lazy 0
        val isTranslucentStatusBar = (activity.window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
        if (isTranslucentStatusBar) ViewUtils.getStatusBarHeight(activity) else 0
    }

    /**
     * Shared by both buttons of the confirm dialog built in the refreshing observer. Positive
     * deletes the orders in viewModel.selectedOrders, and the outcome comes back through
     * subscribeResult.
     */
    private val dialogClickListener by lazy {
        DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> viewModel.deleteSelectedOrder()
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }
    }

    /**
     * Opens the drop-off partner search only when the GPS provider is on. Otherwise it offers the
     * system location settings, so the user has to tap again after turning GPS on.
     */
    private fun openDropoffMitra() {
        if (isGpsEnabled()) {
            startActivity(Intent(requireContext(), FindDropoffMitraActivity::class.java))
        } else {
            showLocationSettingsDialog()
        }
    }

    /**
     * Receives item actions from AllOrderAdapter and sends them to the fragment. It holds the
     * fragment directly, so it must only be used while that fragment's view exists.
     */
    class OrderItemListener(private val fragment: ToMeOrderFragment) :
        AllOrderAdapter.OrderActionListener {
        override fun onTrackOrder(order: OrderTemporary) {
            val orderCode = order.waybill
            // Orders waiting for pickup go to the courier screen. Every other status goes to
            // detail tracking and is also recorded in waybill history.
            if (order.status == "WAITING_FOR_PICKUP") {
                val intent =
                    Intent(fragment.requireContext(), CourierOnTheWayActivity::class.java)
                intent.putExtra("code", orderCode)
                fragment.startActivity(intent)
            } else {
                val intent =
                    Intent(fragment.requireContext(), DetailTrackingActivity::class.java)
                intent.putExtra("code", orderCode)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                fragment.startActivity(intent)
                try {
                    // A null waybill makes the `!!` throw here, and the catch swallows it, so the
                    // tracking screen still opens but nothing is saved.
                    fragment.viewModel.saveWaybillHistory(orderCode!!)
                } catch (_: Exception) { }
            }
        }

        /**
         * Storing the selection and setting refreshing to true is what opens the confirm-delete
         * dialog in observeViewModel. isPHLC is not used here.
         */
        override fun onSelectionChanged(orderCodeList: ArrayList<OrderSelected>, isPHLC: Boolean) {
            fragment.viewModel.selectedOrders = orderCodeList
            fragment.viewModel.refreshing.value = true
        }

        override fun onEditOrder(order: OrderTemporary) {}

        /**
         * Clearing a selection starts the location-permission check, which ends in the drop-off
         * partner screen once fine location is granted and GPS is on.
         */
        override fun onClearSelection() {
            fragment.checkLocationPermission()
        }
    }

    private fun isGpsEnabled(): Boolean {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Maps spinner positions to sort settings: 1 is shipperName ascending, 2 is shipperName
     * descending, 3 is modifiedTimestamp descending and 4 is modifiedTimestamp ascending. For
     * example, position 3 sets sortOrder "desc" and sortBy "modifiedTimestamp" and then refreshes.
     */
    private fun applySortOrder(position: Int) {
        // Does nothing while no list has loaded or the list is empty, so a sort picked at that
        // moment is not applied later.
        val orderList = viewModel.orderListLiveData.value ?: return
        if (orderList.isEmpty()) return

        when (position) {
            1 -> {
                viewModel.sortOrder = "asc"
                viewModel.sortBy = "shipperName"
            }
            2 -> {
                viewModel.sortOrder = "desc"
                viewModel.sortBy = "shipperName"
            }
            3 -> {
                viewModel.sortOrder = "desc"
                viewModel.sortBy = "modifiedTimestamp"
            }
            4 -> {
                viewModel.sortOrder = "asc"
                viewModel.sortBy = "modifiedTimestamp"
            }
        }

        // Position 0 leaves the sort fields as they were and skips the refresh. The Spinner
        // reports its first selection at position 0 when the adapter is set, so this guard keeps
        // that from reloading.
        if (position > 0) viewModel.refreshOrders()
    }

    /**
     * Registered as a field so it exists during construction. The Activity Result API needs
     * registration before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    private fun showCreateOrderSheet() {
        eventLogger().setEntryPoint("my_activity")

        // The request key must match the REQUEST_ACTION_CREATE_ORDER listener registered in
        // onCreateView, which receives the chosen order type.
        CreateOrderBottomSheet.newInstance(
            "id.evdabex.aca.order.view.ui.ToMeOrderFragment.REQUEST_ACTION_CREATE_ORDER",
            false,
            true,
            ""
        ).show(childFragmentManager, "ShowCreateOrderBSD")
    }

    private fun requestLocationPermission() {
        // Asks for both coarse and fine location, but onPermissionResult only looks at the fine
        // grant.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    private fun showFilterSheet() {
        // The current list's e-commerce entries and the current searchText become the sheet's
        // options and preselection. The user's choice returns through the REQUEST_ACTION_FILTER
        // listener in onCreateView.
        viewModel.orderListLiveData.value!!.toEcommerceList().run {
            val selectedFilter = viewModel.searchText
            val isBusiness =
                viewModel.userNameLiveData.value?.isBusiness ?: false
            OrderFilterBottomSheet.newInstance(
                this,
                selectedFilter,
                "id.evdabex.aca.order.view.ui.ToMeOrderFragment.REQUEST_ACTION_FILTER",
                isBusiness
            ).show(childFragmentManager, "Show Filter My Orders")
        }
    }

    /**
     * Not cancelable by tapping outside, so the user must choose between opening settings and
     * cancel.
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

    private fun showPermissionDenied() {
        // On API levels above S (31) the message names precise location. Older levels get the
        // general location message.
        val message = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            getString(R.string.preciseLocationPermissionDenied)
        } else {
            getString(R.string.locationPermissionDenied)
        }

        val args = message

        SettingsBottomSheet.newInstance(args).show(childFragmentManager, "Denied BSD")
    }

    /**
     * Only explains the need for permission. No request is launched from here, so the user acts
     * from the sheet.
     */
    private fun showPermissionRationale() {
        val args = getString(R.string.location_permission_rationale)

        SettingsBottomSheet.newInstance(args).show(childFragmentManager, "Rationale BSD")
    }

    private fun setupViews() = _binding!!.apply {
        itemList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Paging: the listener asks for the next page near the end of the list, measured by
            // threshold, unless a load is running or the view model reports the end was reached.
            addOnScrollListener(
                object : PaginationScrollListener() {
                    override fun isLoading() =
                        ResultUtils.isLoading(viewModel.ordersResult.value)

                    override fun isAllOrdersFilter() = false

                    override fun isEndReached() = viewModel.endReached

                    override fun threshold() = 10

                    override fun loadMore() {
                        viewModel.loadNextPage()
                    }
                }
            )
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, so each keystroke sends the full text to the view model. A null
            // Editable becomes an empty query.
            override fun afterTextChanged(s: Editable?) = viewModel.setSearchQuery(s?.toString().orEmpty())
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        filterButton.setOnClickListener {
            showFilterSheet()
        }
        // The sort button only opens the spinner. The chosen item is handled by onItemSelected
        // below.
        sortButton.setOnClickListener {
            sortSpinner.performClick()
        }
        val items = requireContext().resources.getStringArray(R.array.sortOptions)
        // Options come from R.array.sortOptions, and their order must match the positions handled
        // in applySortOrder, with index 0 meaning no sort. The last argument 0 is passed as given.
        val adapter = SortSpinnerAdapter(
            requireContext(),
            R.layout.sort_spinner_item,
            ArrayList(items.toList()),
            0
        )
        sortSpinner.adapter = adapter
        sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                applySortOrder(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        // Chips only tell the view model which status was picked. Checking the chip and scrolling
        // it into view happen in the chipSelection observer.
        chipDropOff.setOnClickListener {
            viewModel.selectChip(OrderChip.CHIP_DROP_OFF)
        }

        chipOnProcess.setOnClickListener {
            viewModel.selectChip(OrderChip.CHIP_ON_PROCESS)
        }

        chipDelivered.setOnClickListener {
            viewModel.selectChip(OrderChip.CHIP_DELIVERED)
        }

        chipCancel.setOnClickListener {
            viewModel.selectChip(OrderChip.CHIP_CANCEL)
        }

        chipAll.setOnClickListener {
            viewModel.selectChip(OrderChip.CHIP_ALL)
        }
        // Pull-to-refresh reloads. The spinner is stopped again by the ordersResult observer once
        // any non-null result arrives.
        refreshLayout.setOnRefreshListener {
            viewModel.refreshOrders()
        }
        createOrderButton.setOnClickListener {
            showCreateOrderSheet()
        }
    }

    private fun observeViewModel() {
        // Scrolls the row so the selected chip sits in the middle of the screen, then checks it.
        // For example, a chip spanning 300 to 500 has centre 400; with a root width of 600 the
        // screen centre is 300, so the row scrolls to x 100.
        viewModel.chipSelection.observe(viewLifecycleOwner) { chip ->
            val targetChip = when (chip) {
                OrderChip.CHIP_ON_PROCESS -> _binding!!.chipOnProcess
                OrderChip.CHIP_DELIVERED -> _binding!!.chipDelivered
                OrderChip.CHIP_CANCEL -> _binding!!.chipCancel
                OrderChip.CHIP_ALL -> _binding!!.chipAll
                else -> return@observe
            }

            val chipCenter = (targetChip.left + targetChip.right) / 2
            val screenCenter = _binding!!.root.width / 2

            val scrollX = chipCenter - screenCenter
            _binding!!.chipScrollView.smoothScrollTo(scrollX, _binding!!.chipScrollView.y.toInt())

            targetChip.isChecked = true
        }

        viewModel.ordersResult.observe(viewLifecycleOwner) { resource ->
            resource ?: return@observe
            _binding!!.refreshLayout.isRefreshing = false
            // Loading may already carry data, which is shown at once so the list stays visible
            // during a refresh. That data is expected to be non-null.
            if (resource is Resource.Loading) {
                val orderList = resource.data
                _binding!!.itemList.isVisible = true
                _binding!!.emptyView.isVisible = false

                orderAdapter.submitList(orderList!!)
            }
            if (resource is Resource.Success) {
                val orderList = resource.data
                orderAdapter.submitList(orderList)

                _binding!!.itemList.isVisible =
                    orderList.isNotEmpty()
                _binding!!.emptyView.isVisible =
                    orderList.isEmpty()
                // Clearing the result after drawing it means a new view re-observing this LiveData
                // does not draw it again. The null it sends back is dropped by the check at the
                // top.
                viewModel.ordersResult.value = null
            }

            if (resource is Resource.Error) {
                val msg = ResultUtils.getErrorMessage(resource)
                val orderList = resource.data

                // The snackbar only appears while isMenuVisible is true. Either way the list is
                // emptied and the empty view is shown.
                if (isMenuVisible) {
                    snackBar?.createBuilder(
                        msg
                    )?.setAnchorView(_binding!!.anchorView)?.show()
                }
                orderAdapter.submitList(ArrayList())

                _binding!!.itemList.isVisible = false
                _binding!!.emptyView.isVisible = true
                viewModel.ordersResult.value = null
            }
        }

        // Blank or null messages are ignored, and so are messages that arrive while isMenuVisible
        // is false.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank() && isMenuVisible) {
                snackBar?.createBuilder(
                    message
                )?.setAnchorView(_binding!!.anchorView)?.show()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog!!) {
                val builder = AlertDialog.Builder(requireContext())
                val message = getString(R.string.confirm_order_action_message)
                val orderCodeList = viewModel.selectedOrders
                builder.setMessage(
                    String.format(
                        message,
                        orderCodeList.getOrNull(0)?.orderCode.orEmpty()
                    )
                ).setPositiveButton(getString(R.string.yes), dialogClickListener)
                    .setNegativeButton(getString(R.string.no), dialogClickListener)
                    .setCancelable(false)
                    .show()
                // Reset right after showing, so the same selection does not open a second dialog
                // when the view is created again.
                viewModel.refreshing.value = false
            }
        }
        // subscribeResult is set back to null once handled, so a view created again does not show
        // the message or refresh the list a second time.
        viewModel.subscribeResult.observe(viewLifecycleOwner) { isSuccessDelete ->
            if (isSuccessDelete == null) return@observe
            viewModel.subscribeResult.value = null
            // On success the list is reloaded so deleted orders disappear. On failure only the
            // error snackbar is shown.
            if (isSuccessDelete!!) {
                val message = getString(R.string.actionSuccessMessage)
                snackBar?.createBuilder(message, ActionStatus.ACTION_NEUTRAL)
                    ?.setAnchorView(_binding!!.anchorView)?.show()
                viewModel.refreshOrders()
            } else {
                val message = getString(R.string.actionFailedMessage)
                snackBar?.createBuilder(message)
                    ?.setAnchorView(_binding!!.anchorView)?.show()
            }
        }
    }

    private fun checkLocationPermission() {
        // Checked in order: fine location already granted opens the drop-off flow; then, if the
        // system asks for a rationale, only the rationale sheet is shown; otherwise the permission
        // request is launched.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                openDropoffMitra()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showPermissionRationale()
            }

            else -> {
                requestLocationPermission()
            }
        }
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // A coarse-only grant counts as denied, because the drop-off flow needs fine location.
        val grantedFine = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true

        if (grantedFine) {
            openDropoffMitra()
        } else {
            showPermissionDenied()
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; the `!!` throws outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Set once the orders observer has been added for the current view, so later user emissions do
     * not add another one.
     */
    private var ordersObserved = false

    /**
     * Set once setupViews and observeViewModel have run for the current view.
     */
    private var viewsWired = false

    /**
     * Each non-null filter list replaces the adapter. setupViews and observeViewModel run only on
     * the first non-null list for each view, so their listeners and observers are added once per
     * view.
     */
    private fun observeOrders() = viewModel.orderListLiveData.observe(viewLifecycleOwner) { orderList ->
        if (orderList == null) return@observe
        // A new adapter is built on every non-null emission from the e-commerce list, the two
        // profile names and a listener bound to this fragment.
        binding.itemList.adapter = AllOrderAdapter(
            "Recipient",
            orderList.toEcommerceList(),
            viewModel.personalProfileName,
            viewModel.businessProfileName,
            OrderItemListener(this@ToMeOrderFragment)
        )
        if (!viewsWired) {
            viewsWired = true
            setupViews()
            observeViewModel()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 101 is the request code used for the pick-up flow in the create-order listener. Drop-off
        // is started without a result and never arrives here.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val action = data!!.getStringExtra("actionResult")
            // "goesToMyOrders" is passed on as "goesToMyOrders-success", and
            // "goesToMyOrders-failed" is passed on unchanged. Any other action is ignored.
            if (action == "goesToMyOrders" || action == "goesToMyOrders-failed") {
                // NEW_TASK together with CLEAR_TASK drops the current task, so MainActivity starts
                // on a fresh back stack carrying the result extra.
                startActivity(
                    Intent(requireContext(), MainActivity::class.java)
                        .putExtra(
                            "actionResult",
                            if (action == "goesToMyOrders")
                                "${action}-success"
                            else
                                action
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderListBinding.inflate(
            inflater, container, false
        )
        snackBar = CustomSnackBar.createForFragment(this)

        // Result listeners are tied to this fragment's lifecycle on childFragmentManager. Each key
        // must equal the request key given to the sheet that answers it.
        childFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.order.view.ui.ToMeOrderFragment.REQUEST_ACTION_FILTER",
            this
        ) { _, bundle ->
            when (bundle.getString("actionResult")) {
                "button" -> {
                    // Only the "button" action applies a filter, taking paramCode as the new
                    // searchText. A missing paramCode becomes an empty string, which still
                    // triggers a refresh.
                    val usingAccountId = bundle.getString("paramCode", "")
                    viewModel.searchText = usingAccountId
                    viewModel.refreshOrders()
                }

                else -> {
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.order.view.ui.ToMeOrderFragment.REQUEST_ACTION_CREATE_ORDER",
            this
        ) { _, bundle ->
            val type = bundle.getString("ORDER_TYPE") ?: "CREATEORDER_pick_up"

            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

            viewModel.userNameLiveData.value?.let { user ->
                firebaseAnalytics.setUserId(user.id.toString())
            }
            // A single random UUID per request, prefixed "D-" for drop-off or "P-" for pick-up, is
            // sent both as the analytics session and as both session extras, so they match.
            val sessionId = UUID.randomUUID()
            eventLogger().setOrderType(type)

            if (type == "CREATEORDER_drop_off") {
                // Log event Drop Off
                val bundle = Bundle().apply {
                    putString("order_type", "Drop Off")
                    putString("session", "D-$sessionId")
                }
                firebaseAnalytics.logEvent("create_order", bundle)

                startActivity(
                    Intent(activity, CreateNewOrderActivity::class.java)
                        .putExtra("CREATEORDER", "CREATEORDER_drop_off")
                        .putExtra("session", "D-$sessionId")
                        .putExtra("session_token_order", "D-$sessionId")
                )
            } else {
                // Log event Pick Up
                val bundle = Bundle().apply {
                    putString("order_type", "Pick Up")
                    putString("session", "P-$sessionId")
                }
                firebaseAnalytics.logEvent("create_order", bundle)

                // Only pick-up uses a result, so its outcome can be forwarded to MainActivity in
                // onActivityResult.
                startActivityForResult(
                    Intent(activity, CreateNewOrderActivity::class.java)
                        .putExtra("CREATEORDER", "CREATEORDER_pick_up")
                        .putExtra("session", "P-$sessionId")
                        .putExtra("session_token_order", "P-$sessionId"),
                    101
                )
            }
        }

        childFragmentManager.setFragmentResultListener(
            "id.evdabex.aca.order.view.ui.ToMeOrderFragment.REQUEST_ACCOUNT_LINKING",
            this
        ) { _, bundle ->
            if (bundle.getString("actionResult") == "yes") {
                startActivity(Intent(requireContext(), AccountLinkedActivity::class.java))
            }
        }

        return binding.root
    }

    /**
     * Dropping the binding and snackbar and clearing both flags lets the next view rebuild its
     * adapter and add its listeners and observers again.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        snackBar = null
        ordersObserved = false
        viewsWired = false
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so coming back from tracking, creating or settings screens
        // shows the current list.
        viewModel.refreshOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Orders are only wired once a user emission arrives; later user emissions do not wire
        // them again for the same view.
        viewModel.userNameLiveData.observe(viewLifecycleOwner) {
            if (!ordersObserved) {
                ordersObserved = true
                observeOrders()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment becomes visible while attached, a reload happens only if no orders are
        // held yet. An existing list is kept as it is.
        if (isAdded && context != null && isVisibleToUser) {
            val orderList = ResultUtils.getData(viewModel.ordersResult.value)
            if (orderList.isNullOrEmpty()) {
                viewModel.refreshOrders()
            }
        }
    }
}
