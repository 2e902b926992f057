/*
 * Shows the recipient address book as a searchable, sortable, paged list and lets the user pick an
 * address for an order or add and edit one. The screen observes several results on
 * AddressBookViewModel. List results drive the adapter and the empty-state views. Detail, search,
 * selection and edit results trigger side effects and are set back to null once handled, so each
 * acts only once. Adding or editing follows a fixed chain: location permission, an optional
 * rationale, a GPS check, then the add/edit activity, whose OK result refreshes the list.
 */
package id.evdabex.aca.customer.view.ui

import app.result.ResultUtils
import app.result.Resource
import adapter.AddressAdapter
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import app.ui.binding.RefreshListBinding
import app.ui.feedback.ActionStatus
import app.ui.widget.SortDialogFragment
import app.viewmodel.AddressBookViewModel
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import listener.EndlessScrollListener
import adapter.AddressListItem
import app.util.ClickUtils

@AndroidEntryPoint
class RecipientAddressBookRevampFragment : Hilt_RecipientAddressBookRevampFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter below
     * asserts non-null, so reading it outside that window throws.
     */
    private var _binding:RefreshListBinding? = null
    /**
     * Messages go through this null-safely, so they are skipped when it is absent.
     */
    private var snackBar: CustomSnackBar? = null

    private val viewModel: AddressBookViewModel by viewModels()

    companion object{
        // Any of the three values may be null; setupViews reads them back under these same keys,
        // so renaming a key here must be matched there.
        fun newInstance(actionFrom: String?, dataFrom: String?, selectedAddressId: String?): RecipientAddressBookRevampFragment{
            return RecipientAddressBookRevampFragment().apply {
                arguments = bundleOf(
                    "actionFrom" to actionFrom,
                    "dataFrom" to dataFrom,
                    "selectedAddressId" to selectedAddressId
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before the return, because binding.root goes through the non-null
        // getter.
        _binding = RefreshListBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar(this)

        // Results arrive under the same request key that showSortFilterSheet hands to the sort
        // dialog, and delivery is tied to this fragment's lifecycle.
        registerSortResultListener()

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the old view; the observers use viewLifecycleOwner, so they stop along with it.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the current list result yields a null or empty list, so coming back to a
        // filled list keeps it as it is.
        val addressCards: List<AddressListItem>? = ResultUtils.getData(viewModel.addressListResult.value)
        if (addressCards.isNullOrEmpty()) {
            refreshAddressList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupViews installs the AddressAdapter that the observers'
        // addressBookAdapter cast expects.
        setupViews()
        observeViewModel()
        bindClickListeners()
    }

    private fun setupViews() {
        val actionFrom = arguments?.getString("actionFrom")
        val dataFrom = arguments?.getString("dataFrom")
        val selectedAddressId = arguments?.getString("selectedAddressId")

        // Initialize RecyclerView
        binding.refreshableList.run {
            setHasFixedSize(true)
            addOnScrollListener(object : EndlessScrollListener() {
                // Paging stops once the view model reports that there are no more pages.
                override val isReachedEnd: Boolean get() = !viewModel.hasMore

                // Holds back another page request while the list result is still loading.
                override val isLoading: Boolean get() =
                    ResultUtils.isLoading(viewModel.addressListResult.value)

                // This is always true, so loading more is never held back by an earlier
                // failed page.
                override val isReady: Boolean get() = true

                // Asks for more items using the current trimmed search text, whereas full reloads
                // go through resetSearch in refreshAddressList.
                override fun onLoadMore() {
                    viewModel.searchAddresses(binding.inputEditText.text.toString().trim())
                }

                override val threshold: Int get() = 3
            })
            adapter = AddressAdapter(actionFrom, selectedAddressId,
                object : AddressAdapter.AddressClickListener {
                    override fun onAddressEdit(addressBook: AddressCard) {
                        // Editing only asks the view model to load the address. The add/edit
                        // screen opens later from the selectedAddressResult observer, and
                        // openAddEditAddress uses viewModel.selectedAddress to choose update mode.
                        viewModel.loadSelectedAddress(addressBook.id)

                    }

                    override fun onAddressSelected(addressBook: AddressCard) {
                        // Has an effect only in the two order flows; the loaded detail comes back
                        // through detailResult, which ends the activity.
                        if (actionFrom == "createOrder" ||
                            actionFrom == "createOrderAddAddress") {
                            viewModel.loadAddressDetail(addressBook.id)
                        }
                    }
                })
        }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            // Compares trimmed text, so an edit that only adds or removes surrounding spaces does
            // not start a new search.
            private var lastText = ""
            override fun afterTextChanged(s: Editable?) {
                if (lastText != s.toString().trim()) {
                    lastText = s.toString().trim()
                    // Debounces typing: each real change schedules a refresh 500 ms later under
                    // one shared key.
                    actionDelay?.runDelayed("searchAddress", 500) {
                        refreshAddressList()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only in the order flow for adding a recipient address does the add flow start right
        // away.
        if (actionFrom == "createOrderAddAddress" && dataFrom == "data_recipient") {
            handleLocationPermission()
        }
    }

    private fun observeViewModel() {
        viewModel.addressListResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // A loading result still carries items, so the list stays filled while more pages
            // load; the pull-to-refresh spinner stops here.
            if (result is Resource.Loading) {
                val addressCards: List<AddressListItem> = result.data!!
                binding.swipeRefresh.setRefreshing(false)
                addressBookAdapter.submitList(addressCards)
                binding.messageContainer.visibility = View.GONE
                binding.refreshableList.visibility = View.VISIBLE
            }
            if (result is Resource.Success) {
                val addressCards: List<AddressListItem> = result.data

                addressBookAdapter.submitList(addressCards)
                // An empty success swaps the list for the message container.
                if (addressCards.isEmpty()) {
                    binding.messageContainer.visibility = View.VISIBLE
                    binding.refreshableList.visibility = View.GONE
                } else {
                    binding.messageContainer.visibility = View.GONE
                    binding.refreshableList.visibility = View.VISIBLE
                }
            }
            if (result is Resource.Error) {
                val message: String = ResultUtils.getErrorMessage(result)
                // Setting the value to null after reading it makes the error show once instead of
                // replaying when the view is rebuilt.
                val addressCards: List<AddressListItem>? = result.data

                // Consume result for message
                viewModel.addressListResult.value = null

                // Update list data
                addressBookAdapter.submitList(addressCards!!)
                // Display message
                snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                    ?.setAnchorView(binding.divider)
                    ?.show()
            }
        }


        viewModel.detailResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // Consume result
            viewModel.detailResult.value = null
            // Return the selected address to the caller
            val resultIntent = Intent()
            // Sends the address back to the calling activity as the "address" extra with
            // RESULT_OK, then closes it.
            activity?.setResult(Activity.RESULT_OK, resultIntent.putExtra("address", result))
            activity?.finish()
        }

        // Success means the address book changed, so the neutral message is shown and the whole
        // list reloads.
        viewModel.addressSearchResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            if (result is Resource.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            }
            if (result is Resource.Success) {
                viewModel.addressSearchResult.value = null
                binding.progressBar.visibility = View.GONE

                showNeutralSnackBar()
                refreshAddressList()
            }
            if (result is Resource.Error) {
                val message: String = ResultUtils.getErrorMessage(result)
                viewModel.addressSearchResult.value = null
                binding.progressBar.visibility = View.GONE

                // Display message
                snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                    ?.setAnchorView(binding.divider)
                    ?.show()
            }
        }

        // Only toggles the progress bar and reports failures; the list itself is left unchanged.
        viewModel.selectionResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // Processing
            if (result is Resource.Loading<*>) {
                binding.progressBar.visibility = View.VISIBLE
            }
            if (result is Resource.Success<*>) {
                viewModel.selectionResult.value = null
                binding.progressBar.visibility = View.GONE
            }
            if (result is Resource.Error<*>) {
                val message: String = ResultUtils.getErrorMessage(result)
                viewModel.selectionResult.value = null
                binding.progressBar.visibility = View.GONE

                // Display message
                snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                    ?.setAnchorView(binding.divider)
                    ?.show()
            }
        }

        viewModel.selectedAddressResult.observe(viewLifecycleOwner) { action ->
            if (action == null) return@observe
            // Only true starts the flow; false is ignored and left in place.
            if (action == true) {
                // consume action
                viewModel.selectedAddressResult.value = null

                handleLocationPermission()
            }
        }
    }

    private fun handleLocationPermission() {
        // Returns quietly when detached. If fine location is already granted, it opens the screen;
        // if the system says a rationale is due, it shows one first; otherwise it requests the
        // permission directly.
        val context: Context = this.context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            openAddEditAddress()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionRationale()
            } else {
                requestLocationPermissions()
            }
        }
    }

    private fun isGpsEnabled(): Boolean {
        // Returns false without an activity, which makes openAddEditAddress show the settings
        // dialog instead.
        val context: Context = activity ?: return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun openLocationSettings(dialog: DialogInterface, id: Int) {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun cancelDialog(dialog: DialogInterface, id: Int) {
        dialog.cancel()
    }

    private fun showLocationSettingsDialog() {
        val context: Context = this.context ?: return
        val builder = AlertDialog.Builder(context)
        // The dialog cannot be dismissed by back or an outside tap; the user must choose open
        // settings or cancel.
        builder.setMessage(getString(R.string.gpsDisabledMessage))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.openSettings)) { dialog, id ->
                openLocationSettings(
                    dialog,
                    id
                )
            }
            .setNegativeButton(getString(R.string.cancelLabel)) { dialog, id ->
                cancelDialog(
                    dialog,
                    id
                )
            }
        val alert11 = builder.create()
        alert11.show()
    }

    private fun refreshAddressList() {
        // Search, sort, pull to refresh, edit results and onResume all reload through this one
        // call.
        viewModel.resetSearch(binding.inputEditText.text.toString().trim())
    }

    /**
     * Bind view listeners
     */
    private fun bindClickListeners() {
        // Add new address
        binding.noticeContainer.clickWithDebounce {
            // Starts the same permission-gated flow as editing; openAddEditAddress chooses new or
            // update mode from viewModel.selectedAddress.
            handleLocationPermission()
        }

        // Sort filter
        binding.actionCard.clickWithDebounce {
            showSortFilterSheet()
        }

        // Pull to refresh
        binding.swipeRefresh.setOnRefreshListener {
            refreshAddressList()
        }
    }

    /**
     * The cast relies on setupViews having set an AddressAdapter on the list.
     */
    private val addressBookAdapter: AddressAdapter
        get() = binding.refreshableList.adapter as AddressAdapter

    private val binding get() = _binding!!

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. It launches the add/edit screen and hands the result to
     * onAddressEditResult.
     */
    private var locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onAddressEditResult(result)
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        onPermissionResult(permissions)
    }

    private fun requestLocationPermissions() {
        // Coarse and fine location are requested together, but only the fine result decides the
        // outcome in onPermissionResult.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }
    private fun onAddressEditResult(result: ActivityResult) {
        // Any OK result reloads the list, and the neutral message appears only when the returned
        // intent has a showMessage extra. A canceled result changes nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                if (it.getStringExtra("showMessage") != null) {
                    showNeutralSnackBar()
                }
            }
            refreshAddressList()
        }
    }
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // A missing entry counts as denied. For example, coarse granted with fine refused shows
        // the denied sheet.
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ) {
            openAddEditAddress()
        } else {
            showPermissionDeniedSheet()
        }
    }

    private fun openAddEditAddress() {
        // GPS is checked after permission. With GPS off, the user gets only the settings dialog
        // and must start the flow again.
        if (isGpsEnabled()) {
            context?.let {
                val intent = Intent(it, AddEditAddressBookActivity::class.java).apply {
                    putExtra("addressType", "data_recipient")
                }
                // A pending selectedAddress means update mode. isMainAddress is true only when
                // that field is the string "1", and the address is cleared afterwards so the next
                // add starts blank.
                if (viewModel.selectedAddress != null) {
                    intent.run {
                        putExtra("type", "update")
                        putExtra("paramAddress", viewModel.selectedAddress)
                        putExtra("isMainAddress", viewModel.selectedAddress?.isMainAddress == "1")
                    }
                    viewModel.selectedAddress = null
                } else {
                    intent.run {
                        putExtra("type", "new")
                        putExtra("isMainAddress", false)
                    }
                }
                launchAddEditAddress(intent)
            }
        } else {
            showLocationSettingsDialog()
        }
    }


    /**
     * Register listener for result
     */
    private fun registerSortResultListener() {
        childFragmentManager.setFragmentResultListener(
            "requestSortItem",
            this
        ) { _: String, bundle: Bundle ->
            onSortResult(bundle)
        }
    }

    /**
     * Show sort filter sheet
     */
    private fun showSortFilterSheet() {
        SortDialogFragment
            .newInstance("requestSortItem", viewModel.sortOrder)
            .show(childFragmentManager, "Sort Filter Address")
    }

    /**
     * Process result from sort filter sheet
     * @param bundle
     */
    private fun onSortResult(bundle: Bundle) {
        val action = bundle.getString("actionResult")

        // Only an actionResult of "yes" applies a sort; any other value leaves the order
        // unchanged.
        when (action) {
            "yes" -> {
                // Maps the dialog keys to the view model values. For example, ZA becomes "desc";
                // any other key, or a missing one, falls back to "asc".
                viewModel.sortOrder = when (bundle.getString("sort")) {
                    "NEWEST" -> "newest"
                    "ZA" -> "desc"
                    "OLDEST" -> "oldest"
                    else -> "asc"
                }
                // Refresh data
                refreshAddressList()
            }
        }
    }

    private fun showNeutralSnackBar() {
        snackBar?.let {
            it.createBuilder(
                getString(R.string.addressBookUpdated),
                ActionStatus.ACTION_NEUTRAL
            )
                ?.setAnchorView(binding.divider)
                ?.show()
        }
    }

    private fun showPermissionDeniedSheet() {
        // Android 12 (API 31) and later get their own denied-message text.
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            getString(R.string.permissionDeniedMessageApi31)
        else
            getString(R.string.permissionDeniedMessage)

        SettingsBottomSheet.newInstance(message)
            .show(childFragmentManager, "Denied BSD")
    }

    private fun showPermissionRationale() {
        val message = getString(R.string.permissionRationaleMessage)
        // Confirming repeats the system request; declining goes straight to the denied sheet.
        ConfirmBottomSheet.newInstance(message) { action ->
            if (action) requestLocationPermissions() else showPermissionDeniedSheet()
        }.show(childFragmentManager, "Rationale BSD")
    }

    private fun launchAddEditAddress(intent: Intent) {
        // Goes through the launcher whose callback is onAddressEditResult, so the list refreshes
        // when the screen returns OK.
        locationSettingsLauncher.launch(intent)
    }
}
