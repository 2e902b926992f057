/*
 * Shows a paged, searchable and sortable list of sender addresses, and leads either to the editor
 * or back to an order with a chosen address. List state lives in AddressBookViewModel2:
 * startNewSearch restarts from the search text, search loads the next page, and resultLiveData
 * feeds the adapter. A true hasDetailLiveData starts the location-permission and GPS checks, which
 * open AddEditAddressBookActivity as an update when viewModel.selectedAddress is set; its OK
 * result reloads the list. A card tap from an order loads the address detail instead, and
 * addressDetailLiveData then finishes the activity with it.
 */
package id.evdabex.aca.customer.view.ui

import adapter.AddressAdapter
import adapter.AddressListItem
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.result.Resource
import app.result.ResultUtils
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import app.ui.binding.RefreshListBinding
import app.ui.feedback.ActionStatus
import app.ui.widget.SortDialogFragment
import app.viewmodel.AddressBookViewModel2
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import listener.EndlessScrollListener

/**
 * The sender tab of the address book: the user's own (sender) addresses, searchable, sortable and
 * paged; a tap on a card's edit icon opens it in AddEditAddressBookActivity, and when opened from
 * an order a tap on the card returns it to the caller. The sender twin of
 * RecipientAddressBookRevampFragment.
 */
@AndroidEntryPoint
class SenderAddressBookRevampFragment : Hilt_SenderAddressBookRevampFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: RefreshListBinding? = null
    private val binding get() = _binding!!
    private var snackBar: CustomSnackBar? = null

    private val viewModel: AddressBookViewModel2 by viewModels()

    /**
     * The cast holds only after setupViews has set the adapter.
     */
    private val addressBookAdapter: AddressAdapter
        get() = binding.refreshableList.adapter as AddressAdapter

    /**
     * Both launchers are registered as field initializers, so they exist before the fragment is
     * created, as the Activity Result API requires.
     */
    private val addEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onAddressEditResult(result)
    }

    /**
     * Only fine location decides; a grant of coarse location alone is handled like a denial.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) openAddEditAddress() else showPermissionDeniedSheet()
    }

    companion object {
        /**
         * Any of the three values may be null; setupViews reads them back from the arguments.
         */
        fun newInstance(actionFrom: String?, dataFrom: String?, selectedAddressId: String?): SenderAddressBookRevampFragment {
            return SenderAddressBookRevampFragment().apply {
                arguments = bundleOf(
                    "actionFrom" to actionFrom,
                    "dataFrom" to dataFrom,
                    "selectedAddressId" to selectedAddressId
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RefreshListBinding.inflate(inflater, container, false)
        snackBar = CustomSnackBar(this)
        // The key must match the one given to SortDialogFragment, which posts its choice on this
        // child fragment manager.
        childFragmentManager.setFragmentResultListener("requestSortItem", this) { _, bundle -> onSortResult(bundle) }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the view tree from being held after the view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A filled list keeps its scroll position and search; an empty one is loaded again.
        val items: List<AddressListItem>? = ResultUtils.getData(viewModel.resultLiveData.value) as List<AddressListItem>?
        if (items.isNullOrEmpty()) refreshAddressList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        binding.noticeContainer.clickWithDebounce { handleLocationPermission() }
        binding.actionCard.clickWithDebounce {
            SortDialogFragment.newInstance("requestSortItem", viewModel.sortOrder)
                .show(childFragmentManager, "Sort Filter Address")
        }
        binding.swipeRefresh.setOnRefreshListener { refreshAddressList() }
    }

    private fun setupViews() {
        val actionFrom = arguments?.getString("actionFrom")
        val dataFrom = arguments?.getString("dataFrom")
        val selectedAddressId = arguments?.getString("selectedAddressId")

        binding.refreshableList.run {
            setHasFixedSize(true)
            // End of list and loading state come from the view model; onLoadMore asks for the next
            // page with the same trimmed search text.
            addOnScrollListener(object : EndlessScrollListener() {
                override val isReachedEnd: Boolean get() = viewModel.isLastPage
                override val isLoading: Boolean get() = ResultUtils.isLoading(viewModel.resultLiveData.value)
                override val isReady: Boolean get() = true
                override fun onLoadMore() {
                    viewModel.search(binding.inputEditText.text.toString().trim())
                }
                override val threshold: Int get() = 3
            })
            adapter = AddressAdapter(actionFrom, selectedAddressId, object : AddressAdapter.AddressClickListener {
                override fun onAddressSelected(address: AddressCard) {
                    // A card tap returns an address only when the screen was opened from an order;
                    // anywhere else it does nothing.
                    if (actionFrom == "createOrder" || actionFrom == "createOrderAddAddress") {
                        viewModel.loadAddressDetail(address.id)
                    }
                }

                override fun onAddressEdit(address: AddressCard) {
                    // Only marks the address; opening the editor goes on through
                    // hasDetailLiveData.
                    viewModel.selectAddress(address.id)
                }
            })
        }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            // Changes that only affect surrounding spaces start no search; for example, "abc" and
            // "abc " both trim to "abc".
            private var lastText = ""
            override fun afterTextChanged(s: Editable?) {
                if (lastText != s.toString().trim()) {
                    lastText = s.toString().trim()
                    // Goes through actionDelay under the key "searchAddress"; when actionDelay is
                    // null no search runs.
                    actionDelay?.runDelayed("searchAddress", 500) { refreshAddressList() }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Opened to add a sender address from an order, the screen goes straight to the permission
        // check and the editor.
        if (actionFrom == "createOrderAddAddress" && dataFrom == "data_sender") handleLocationPermission()
    }

    private fun observeViewModel() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            val items = (ResultUtils.getData(result) as List<AddressListItem>?).orEmpty()
            // The list is submitted in every state, so items held by a Loading or Error result
            // stay on screen.
            addressBookAdapter.submitList(items)
            when (result) {
                is Resource.Loading<*> -> {
                    // The pull-to-refresh spinner stops as soon as a load starts.
                    binding.swipeRefresh.isRefreshing = false
                    binding.messageContainer.visibility = View.GONE
                    binding.refreshableList.visibility = View.VISIBLE
                }
                is Resource.Success<*> -> {
                    // With no items, the message replaces the list.
                    binding.messageContainer.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    binding.refreshableList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                }
                is Resource.Error<*> -> {
                    // Resetting makes the error show once: an observer that arrives later gets
                    // null, and onResume then sees no data and loads again.
                    viewModel.resultLiveData.value = null
                    snackBar?.createBuilder(ResultUtils.getErrorMessage(result), ActionStatus.ACTION_ERROR)
                        ?.setAnchorView(binding.divider)
                        ?.show()
                }
            }
        }

        viewModel.addressDetailLiveData.observe(viewLifecycleOwner) { address ->
            if (address == null) return@observe
            // The chosen address goes back to the caller as the result, and the activity closes.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("address", address))
            activity?.finish()
        }

        viewModel.hasDetailLiveData.observe(viewLifecycleOwner) { found ->
            if (found == true) {
                // Reset first so the flag starts the permission flow only once, not again when the
                // view is created anew.
                viewModel.hasDetailLiveData.value = null
                handleLocationPermission()
            }
        }
    }

    private fun refreshAddressList() {
        viewModel.startNewSearch(binding.inputEditText.text.toString().trim())
    }

    private fun onSortResult(bundle: Bundle) {
        // Only a confirmed choice applies; NEWEST, ZA and OLDEST map to the view model's values,
        // and anything else, including no value, becomes "asc".
        if (bundle.getString("actionResult") == "yes") {
            viewModel.sortOrder = when (bundle.getString("sort")) {
                "NEWEST" -> "newest"
                "ZA" -> "desc"
                "OLDEST" -> "oldest"
                else -> "asc"
            }
            refreshAddressList()
        }
    }

    private fun handleLocationPermission() {
        // Null while the fragment is detached, in which case nothing happens.
        val context: Context = this.context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            openAddEditAddress()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmBottomSheet.newInstance(getString(R.string.permissionRationaleMessage)) { action ->
                if (action) requestLocationPermissions() else showPermissionDeniedSheet()
            }.show(childFragmentManager, "Rationale BSD")
        } else {
            requestLocationPermissions()
        }
    }

    private fun requestLocationPermissions() {
        // Coarse and fine location are asked for together, while the callback checks only fine.
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
    }

    private fun isGpsEnabled(): Boolean {
        val context: Context = activity ?: return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts; network location being on still gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun openAddEditAddress() {
        val context = context ?: return
        // Opening settings does not bring the editor back on return; the user has to tap again
        // once GPS is on.
        if (!isGpsEnabled()) {
            AlertDialog.Builder(context)
                .setMessage(getString(R.string.gpsDisabledMessage))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.openSettings)) { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton(getString(R.string.cancelLabel)) { dialog, _ -> dialog.cancel() }
                .create()
                .show()
            return
        }
        val intent = Intent(context, AddEditAddressBookActivity::class.java).putExtra("addressType", "data_sender")
        // An address picked with the edit icon opens as an update and is then cleared, so the
        // next "add new address" opens an empty form.
        val selected = viewModel.selectedAddress
        // isMainAddress arrives as a string, and only "1" marks the main address.
        if (selected != null) {
            intent.putExtra("type", "update")
                .putExtra("paramAddress", selected)
                .putExtra("isMainAddress", selected.isMainAddress == "1")
            viewModel.selectedAddress = null
        } else {
            intent.putExtra("type", "new").putExtra("isMainAddress", false)
        }
        addEditLauncher.launch(intent)
    }

    private fun onAddressEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Any OK result reloads the list; the snackbar appears only when the editor set a
            // showMessage extra, whatever its value.
            if (result.data?.getStringExtra("showMessage") != null) {
                snackBar?.createBuilder(getString(R.string.addressBookUpdated), ActionStatus.ACTION_NEUTRAL)
                    ?.setAnchorView(binding.divider)
                    ?.show()
            }
            refreshAddressList()
        }
    }

    private fun showPermissionDeniedSheet() {
        // Android 12 (API 31) and newer get a message of their own.
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            getString(R.string.permissionDeniedMessageApi31)
        else
            getString(R.string.permissionDeniedMessage)
        SettingsBottomSheet.newInstance(message).show(childFragmentManager, "Denied BSD")
    }
}
