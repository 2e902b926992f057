/*
 * Shows a drop-off order summary: a barcode drawn from the user's phone number, the shipper's
 * details, the recipient orders with their total price, and actions to delete one recipient,
 * cancel all orders or go on to FindDropoffMitraActivity. All data comes from OrderListViewModel
 * LiveData. userName gates the whole setup, and a null value finishes the activity. orderList then
 * fills the shipper fields, the list and the total, while deleteOrderResult and deleteAllResult
 * block touches while loading and show the outcome. Confirmation dialogs answer through child
 * fragment results keyed by the companion constants. The action button passes a location
 * permission check and a GPS check before starting the search, and its OK result, like back
 * navigation, restarts MainActivity on the orders view.
 */
package id.evdabex.aca.order.view.ui.createorder

import id.evdabex.aca.order.view.ui.dropofforder.FindDropoffMitraActivity
import com.moengage.core.analytics.MoEAnalyticsHelper
import events.EventProperties
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.barcode.BarcodeFormat
import app.barcode.BarcodeModel
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.HomeScreenBinding
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ProfileType
import id.evdabex.aca.interactor_order.uimodel.sumTotalPrice
import id.evdabex.aca.order.view.adapter.dropoff.DropOffRecipientAdapter
import id.evdabex.aca.view.ui.MainActivity
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import timber.log.Timber
import app.util.AppConstants
import app.util.FormatUtils
import app.util.makeLinks
import app.util.ViewUtils
import app.order.viewmodel.OrderListViewModel
import app.ui.widget.ActionDialogFactory
import app.ui.widget.SuccessDialogFactory

/**
 * Marked for Hilt injection. The rest of the screen's behaviour is driven by the view model
 * observers set up in onViewCreated.
 */
@AndroidEntryPoint
class DropOffOrderSummaryFragment : BaseDropOffOrderSummaryFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the views are not
     * kept after the view is gone.
     */
    private var _binding: HomeScreenBinding? = null
    /**
     * Throws if read outside the view's lifetime. Every use here runs from view callbacks or from
     * observers tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    /**
     * Fragment-scoped view model. Besides the LiveData, it carries selectedIndex from
     * onDeleteClick to the delete-result listener.
     */
    private val viewModel by viewModels<OrderListViewModel>()

    private val recipientCallback = object : DropOffRecipientAdapter.Callback {
        // Ignores the tapped order and position: any item opens the details screen for the whole
        // list.
        override fun onItemClick(order: OrderTemporary, position: Int) {
            openOrderDetails()
        }

        // Stores the position before the dialog opens, because the answer arrives later through
        // the REQUEST_DELETE_RECIPIENT listener, and deleteOrder then acts on selectedIndex.
        override fun onDeleteClick(position: Int) {
            viewModel.selectedIndex = position
            // Entries 0 and 1 of delete_recipient_options are passed as the two option texts, so
            // that array needs at least two items.
            ActionDialogFactory.newInstance(REQUEST_DELETE_RECIPIENT,
                getString(R.string.delete_pickup_address),
                requireContext().resources.getStringArray(R.array.delete_recipient_options)[0],
                requireContext().resources.getStringArray(R.array.delete_recipient_options)[1]
            ).show(childFragmentManager, "Delete Address")
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created, not in a click handler.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        onPermissionResult(it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only an OK result from the drop-off mitra search leaves the screen. A cancelled
                // search keeps the user on the summary.
                REQ_DROPOFF_MITRA -> navigateToMyOrders()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback disables itself on the first press, so rapid repeated presses start
        // MainActivity only once.
        val onBackPressedCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    isEnabled = false
                    navigateToMyOrders()
                }
            }
        }
        // Bound to the fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on each view creation. A new listener for the same key replaces the old one,
        // so dialog answers still arrive after the view is recreated.
        registerFragmentResultListeners()
        _binding = HomeScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        MoEAnalyticsHelper.INSTANCE.trackEvent(requireContext(), "dropoff_order_summary_screen_view", EventProperties())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only once a non-null user is known, and bindContent reads its phoneNo. A null
        // value means there is no user, so the host activity is closed.
        viewModel.userName.observe(viewLifecycleOwner) {
            if (it != null) {
                bindContent()
                setupButtons()
                observeViewModel()
            } else {
                requireActivity().finish()
            }
        }
    }

    private fun setupButtons() {
        // The toolbar arrow, the history link and a successful mitra search all lead to the same
        // restart of MainActivity.
        binding.toolbar.setNavigationOnClickListener { navigateToMyOrders() }
        // The key string from go_to_history_key is paired with its click handler, and cancel_key
        // below is paired with the cancel dialog.
        binding.footerTitle.makeLinks(Pair(
            getString(R.string.go_to_history_key), View.OnClickListener { navigateToMyOrders() }
        ))
        binding.labelText.makeLinks(Pair(
            getString(R.string.dropoff_cancel_key), View.OnClickListener { showCancelOrderDialog() }
        ))
        // Starts the chain of permission check, then GPS check, then the mitra search activity.
        binding.actionButton.setOnClickListener { checkLocationPermission() }
    }

    private fun observeViewModel() {
        viewModel.orderList.observe(viewLifecycleOwner) {
            // first() throws on an empty list, so orderList must never emit an empty list here.
            // The details section shows only when the first order's profile is PRO, and shipper
            // info is also read from the first order.
            binding.includedDetail.root.isVisible = it.first().profile == ProfileType.PRO
            Timber.tag("apro dropoff").d(it.first().profile.toString())
            bindShipperInfo(it[0])
            bindOrderList(it)
        }
        viewModel.deleteOrderResult.observe(viewLifecycleOwner) {
            if (it != null) {
                // Loading makes the whole window ignore touches. The flag is cleared only by
                // Success or Error, so a result that stays in Loading leaves the screen frozen.
                if (it is Resource.Loading) {
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                if (it is Resource.Success) {
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    SuccessDialogFactory.newInstance(
                        title = getString(R.string.dropoff_order_deleted_title),
                        desc = getString(R.string.dropoff_order_deleted_message),
                    ).show(childFragmentManager, "order deleted bsd")
                }
                if (it is Resource.Error) {
                    val msg = ResultUtils.getErrorMessage(it)
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    ViewUtils.showSnackbar(binding.root, msg)
                }
                // Resetting to null makes the result one-shot: a re-subscribing observer receives
                // null, which the check skips, instead of replaying the dialog.
                viewModel.deleteOrderResult.value = null
            }
        }
        viewModel.deleteAllResult.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it is Resource.Loading) {
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }
                if (it is Resource.Success) {
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    // Unlike the single delete, this dialog carries REQUEST_CONFIRM_OKAY, so
                    // dismissing it goes on to the back-press handling and leaves the screen.
                    SuccessDialogFactory.newInstance(
                        title = getString(R.string.cancelled_order_title),
                        desc = getString(R.string.cancelled_order_message),
                        requestKey = REQUEST_CONFIRM_OKAY
                    ).show(childFragmentManager, "order cancelled bsd")
                }
                if (it is Resource.Error) {
                    val msg = ResultUtils.getErrorMessage(it)
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    ViewUtils.showSnackbar(binding.root, msg)
                }
                viewModel.deleteAllResult.value = null
            }
        }
    }

    private fun registerFragmentResultListeners() {
        // "yes" deletes the order at selectedIndex. Any other answer, including a missing one,
        // resets selectedIndex to -1.
        childFragmentManager.setFragmentResultListener(REQUEST_DELETE_RECIPIENT, this)
        { requestKey, result ->
            when (result.getString("actionResult")) {
                "yes" -> viewModel.deleteOrder()
                else -> viewModel.selectedIndex = -1
            }
        }
        // Only "yes" cancels all orders. Any other answer is ignored.
        childFragmentManager.setFragmentResultListener(REQUEST_CANCEL_ORDER, this)
        { requestKey, result ->
            when (result.getString("actionResult")) {
                "yes" -> viewModel.deleteOrders()
            }
        }
        // Goes through the back-press dispatcher, so the callback added in onAttach runs
        // navigateToMyOrders if it is still enabled.
        childFragmentManager.setFragmentResultListener(REQUEST_CONFIRM_OKAY, this)
        { requestKey, result ->
            when (result.getString("actionResult")) {
                "dismiss" -> requireActivity().onBackPressed()
            }
        }
    }

    private fun checkLocationPermission() {
        // Only fine location is checked. If it is granted the search starts, after a past denial
        // the rationale sheet shows first, and otherwise the system prompt is shown directly.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startFindDropoffMitra()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showRationaleSheet()
            } else {
                requestLocationPermission()
            }
        }
    }

    private fun openOrderDetails() {
        // The bundle is copied with transactionType DROPOFF_ORDER_SUMMARY, and the full order list
        // is passed as an array. orderList.value is non-null here because items are clickable only
        // after the list has been bound.
        val action = DropoffOrderSummaryDirections.toOrderDetailsAction(
            viewModel.orderBundle.copy(transactionType = AppConstants.OrderType.DROPOFF_ORDER_SUMMARY),
            viewModel.orderList.value!!.toTypedArray(),
            null,
            arrayOf()
        )
        findNavController().navigate(action)
    }

    private fun getRecipientAdapter(): DropOffRecipientAdapter {
        // The cast works only after bindContent has set the adapter. The orderList observer is
        // attached after bindContent, so bindOrderList always finds it.
        return binding.recyclerView.adapter as DropOffRecipientAdapter
    }

    private fun startFindDropoffMitra() {
        // Requires the GPS provider itself to be on. If it is off, the user is offered the
        // location settings instead.
        if (isGpsEnabled()) {
            Intent(requireContext(), FindDropoffMitraActivity::class.java).apply {
                // The result comes back to onActivityResult under REQ_DROPOFF_MITRA.
                startActivityForResult(this, REQ_DROPOFF_MITRA)
            }
        } else {
            showEnableLocationDialog()
        }
    }

    private fun navigateToMyOrders() {
        Intent(requireContext(), MainActivity::class.java).apply {
            putExtra("actionResult", "goesToMyOrders")
            putExtra("pickupMethod", "DROPOFF")
        }.also {
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so
            // MainActivity starts as the new root and reads the two extras.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
        }
    }

    private fun setupToolbar() {
        val lp = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // A Behavior is created if the layout params have none, because the drag callback can only
        // be set on an existing AppBarLayout.Behavior.
        if (lp.behavior == null) {
            lp.behavior = AppBarLayout.Behavior()
        }
        // disable all user scroll
        (lp.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            // Returning false for every drag stops touch gestures from collapsing or expanding the
            // app bar.
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.delivery_summary_title)
        }
    }

    private fun bindContent() {
        // The barcode is as wide as the screen and a fifth as tall: a 1080 px wide display gives a
        // 1080 x 216 image.
        val width = resources.displayMetrics.widthPixels
        // Safe to dereference because bindContent is called only from the non-null branch of the
        // userName observer.
        val code = viewModel.userName.value!!.phoneNo
        BarcodeModel(code, BarcodeFormat.CODE_128, width, width/5).let {
            Glide.with(this).load(it).into(binding.iconLeft)
        }
        binding.recyclerView.apply {
            adapter = DropOffRecipientAdapter(recipientCallback)
        }

        // Waits for the first layout in which the header has a real height. The scroll view then
        // gets that height as bottom padding, for example 180 px, and the listener removes itself.
        // Passes with height 0 leave it registered.
        binding.headerContainer.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.headerContainer.height.let { height ->
                    if (height > 0) {
                        binding.scrollView.setPaddingRelative(0,0,0, height)
                        binding.scrollView.scrollX = 0
                        binding.headerContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        })

        setupToolbar()
    }

    private fun isGpsEnabled(): Boolean {
        // Asks the system LocationManager whether the GPS provider is enabled.
        val lm = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun showCancelOrderDialog() {
        // The answer comes back under REQUEST_CANCEL_ORDER, where only "yes" triggers
        // deleteOrders.
        ActionDialogFactory.newInstance(
            REQUEST_CANCEL_ORDER,
            getString(R.string.cancel_order_confirmation),
            requireContext().resources.getStringArray(R.array.cancel_order_options)[0],
            requireContext().resources.getStringArray(R.array.cancel_order_options)[1]
        ).show(childFragmentManager, "Cancel Order")
    }

    private fun requestLocationPermission() {
        // Asks for coarse and fine location together, although onPermissionResult accepts only a
        // fine grant.
        locationPermissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
        )
    }

    private fun bindOrderList(orderList: List<OrderTemporary>) {
        getRecipientAdapter().submitOrders(orderList)

        // The sum is truncated to Int before formatting: a total of 25000.75 becomes "25000" and
        // is then formatted in thousands into the rp_price string.
        val price = orderList.sumTotalPrice().toInt().toString()
        binding.valueText.text = getString(R.string.rp_price, FormatUtils.instance.formatThousands(price, "0"))
    }

    private fun bindShipperInfo(orderTemporary: OrderTemporary) {
        binding.secondaryText.text = orderTemporary.shipperName
        binding.captionText.text = orderTemporary.shipperPhone
        binding.footerValue.text = orderTemporary.shipperAddress

        // The note line shows only when a note exists. Otherwise it is GONE, so it takes no space.
        if (orderTemporary.shipperAddressNote.isNotEmpty()) {
            binding.statusText.run {
                text = getString(R.string.shipper_note_order_detail, orderTemporary.shipperAddressNote)
                visibility = View.VISIBLE
            }
        } else {
            binding.statusText.visibility = View.GONE
        }
    }


    private fun showEnableLocationDialog() {
        // Not cancelable, so the dialog closes only through one of its two buttons.
        AlertDialog.Builder(this.requireContext())
            .setMessage(getString(R.string.dialog_message_location_service_prompt))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.enable_location)) { dialog: DialogInterface, id: Int ->
                onEnableLocationClick(dialog, id)
            }
            .setNegativeButton(getString(R.string.dialog_cancel)) { dialog: DialogInterface, id: Int ->
                onDismissLocationClick(dialog, id)
            }
            .create().show()
    }


    private fun onEnableLocationClick(dialog: DialogInterface, id: Int) {
        // Opens the system location settings. On return, the user has to tap the action button
        // again to retry.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun onDismissLocationClick(dialog: DialogInterface, id: Int) {
        // Closes the dialog without doing anything else.
        dialog.cancel()
    }


    private fun showPermissionDeniedSheet(){
        // VERSION_CODES.S is API 31, so the "12_above" text is used from API 32 on, and API 31
        // gets the other text.
        val message =
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S)
            {getString(R.string.title_forced_ask_permission_12_above)}
            else
            {getString(R.string.title_forced_ask_permission)}

        SettingsBottomSheet
            .newInstance(message = message)
            .show(childFragmentManager, "Denied BSD")
    }

    private fun showRationaleSheet(){
        // OK asks for the permission again. Declining goes straight to the sheet pointing at the
        // settings.
        ConfirmBottomSheet.newInstance(
            message = getString(R.string.title_ask_permission_rationale),
        ){ isOK ->
            if (isOK) {
                requestLocationPermission()
            } else {
                showPermissionDeniedSheet()
            }
        }.run { show(childFragmentManager, "Rationale BSD") }
    }

    private fun onPermissionResult(permission: Map<String, Boolean>?) {
        // Only a fine-location grant proceeds. Granting only coarse location is handled like a
        // denial.
        if (permission!![Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            startFindDropoffMitra()
        } else {
            showPermissionDeniedSheet()
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the mitra search result.
         */
        private const val REQ_DROPOFF_MITRA = 119
        /**
         * The keys are prefixed with the class's full name so they stay unique among results in
         * childFragmentManager.
         */
        private const val REQUEST_DELETE_RECIPIENT =
            "id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment.REQUEST_DELETE_RECIPIENT"
        private const val REQUEST_CANCEL_ORDER =
            "id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment.REQUEST_CANCEL_ORDER"
        private const val REQUEST_CONFIRM_OKAY =
            "id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment.REQUEST_CONFIRM_OKAY"
    }
}
