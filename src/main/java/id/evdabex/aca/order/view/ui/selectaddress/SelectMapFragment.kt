/*
 * Shows a map screen where the user picks a sender or recipient location and confirms it as a
 * SenderRecipientDetail. When the camera stops moving, its centre goes to the view model for
 * reverse geocoding. The geocodedAddress observer then fills the headline, caption and postal code
 * fields, and text watchers re-run validation to enable or disable the select button. On select,
 * the SelectMapParam variant decides the exit: return the detail under REQUEST_KEY and pop back,
 * or navigate to the contact detail screen. The binding, map, map fragment and location client
 * exist only between onCreateView and onDestroyView. A pick from SelectAddressFragment raises
 * isLoadFromSearch for 1.5 s so camera idle does not overwrite its text.
 */
package id.evdabex.aca.order.view.ui.selectaddress

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.customer.adapter.CoverageResult as CoverageStatus
import app.databinding3.ProfileFormBinding
import app.map.MapGestureBase
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import analytics.AnalyticsTracker as ScreenTracker
import app.ui.feedback.ActionStatus
import app.ui.widget.FailureDialogFragment
import app.ui.widget.CollectionPredicatesKt.anyMatches
import app.util.LocationPermissionHelper as LocationPermissionHandler
import app.util.ViewUtils
import app.util.TextExtensions.parseLatLng
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.PostalCodeBottomSheet as PostalCodeSelectorFragment
import id.evdabex.aca.customer.view.ui.TouchableMapFragment
import id.evdabex.aca.interactor_common.uimodel.WrapperAddress
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.order_validation.AddressValidationModel
import id.evdabex.aca.navigation_param.AddEditContactDetailParam
import id.evdabex.aca.navigation_param.EditSelectAddressType
import id.evdabex.aca.navigation_param.SelectAddressParam
import id.evdabex.aca.navigation_param.SelectMapParam
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.log2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import selectaddress.SelectMapViewModel

/**
 * Hilt injects this fragment, which lets viewModels() below obtain SelectMapViewModel with its
 * dependencies supplied.
 */
@AndroidEntryPoint
class SelectMapFragment : Hilt_SelectMapFragment(), OnMapReadyCallback {
    companion object {
        /**
         * Shared by setFragmentResult in onSelectClick and by listenForAddress, so both sides must
         * use this exact key.
         */
        private const val REQUEST_KEY = "id.evdabex.aca.order.view.ui.selectaddress.SelectMapFragment.REQUEST_KEY"
        /**
         * Bundle key under which the Parcelable SenderRecipientDetail travels inside the
         * REQUEST_KEY result.
         */
        private const val KEY_ADDRESS = "id.evdabex.aca.order.view.ui.selectaddress.SelectMapFragment.ADDRESS"

        /**
         * Registers a Fragment Result listener to receive the selected sender/recipient
         * detail when the user confirms on the map.
         */
        fun listenForAddress(
            fragment: Fragment,
            onResult: (SenderRecipientDetail) -> Unit,
        ) {
            // The listener sits on the listening fragment's parentFragmentManager, and this
            // fragment posts on its own parentFragmentManager. Results arrive only when both
            // fragments share that manager, and they are delivered once the listening fragment is
            // at least STARTED.
            fragment.parentFragmentManager.setFragmentResultListener(
                REQUEST_KEY,
                fragment,
            ) { _, bundle -> deliverAddressResult(onResult, bundle) }
        }

        private fun deliverAddressResult(
            onResult: (SenderRecipientDetail) -> Unit,
            bundle: Bundle,
        ) {
            // getParcelable returns null when the key is absent or holds another type, and in that
            // case onResult is simply not called.
            val detail = bundle.getParcelable<SenderRecipientDetail>(KEY_ADDRESS)
            if (detail != null) onResult(detail)
        }
    }

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment
     * itself.
     */
    private val viewModel: SelectMapViewModel by viewModels()
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView, because binding is null outside that window.
     */
    private val selectMapBinding get() = requireNotNull(binding)
    /**
     * locationClient is set in initViews only when an activity is attached, and
     * startLocationUpdates replaces it. Reading it while null throws.
     */
    private val fusedLocationClient get() = requireNotNull(locationClient)

    private var binding: ProfileFormBinding? = null
    private var gMap: GoogleMap? = null
    private var touchableMapFragment: TouchableMapFragment? = null
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Saved in onCreateView before onViewCreated switches the window to ADJUST_RESIZE, and written
     * back to the window in onDestroyView.
     */
    private var originalSoftInputMode: Int? = null
    /**
     * Assigned in onCreateView. moveToCurrentLocation reads it from onMapReady, which can only run
     * after the view and map exist.
     */
    private lateinit var locationPermissionHandler: LocationPermissionHandler
    private var loadingDialog: AlertDialog? = null
    private var snackBar: CustomSnackBar? = null

    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * as registerForActivityResult requires. The permission map is routed to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }
    private val mapFragment get() = requireNotNull(touchableMapFragment)

    /**
     * Receives the single fix requested by startLocationUpdates. A null lastLocation becomes
     * 0.0,0.0 inside moveCameraToLocation.
     */
    private val locationCallback =
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                moveCameraToLocation(locationResult.lastLocation)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the result listeners exist once per fragment instance rather
        // than once per view. The callbacks touch the binding, which exists while the fragment is
        // STARTED and results can be delivered.
        setupFragmentResults()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileFormBinding.inflate(inflater, container, false)
        // Read before any change so onDestroyView can restore whatever mode the activity had.
        originalSoftInputMode = activity?.window?.attributes?.softInputMode

        // Shown and dismissed by the loading LiveData. The geocodedAddress observer also dismisses
        // it.
        loadingDialog =
            ViewUtils.createTransparentActivityDialog(requireActivity())
        snackBar = CustomSnackBar.SnackBarFactory.createForFragment(this)
        locationPermissionHandler =
            LocationPermissionHandler(
                requireActivity(),
                childFragmentManager,
                permissionLauncher,
            )

        return selectMapBinding.root
    }

    /**
     * Drops every view-bound reference. selectMapBinding, mapFragment and fusedLocationClient then
     * throw until the next onCreateView.
     */
    override fun onDestroyView() {
        binding = null
        // Dismissing here keeps the dialog from outliving the view that owns it.
        loadingDialog?.dismiss()
        loadingDialog = null

        touchableMapFragment = null
        locationClient = null

        // Restores the soft input mode captured in onCreateView, undoing the ADJUST_RESIZE set in
        // onViewCreated.
        originalSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        snackBar = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen records this screen again.
        ScreenTracker.instance().setCurrentScreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // initViews comes first because it creates the map fragment and pre-fills fields before
        // any watcher is attached. Those initial setText calls therefore do not trigger
        // validation.
        initViews()
        bindListeners()
        observeViewModel()

        // A one-shot layout pass. The listener removes itself first, so changing layoutParams
        // below does not re-enter it.
        selectMapBinding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    selectMapBinding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val layoutParams = selectMapBinding.contentLayout.layoutParams
                    // Minimum height in pixels. For example, a measured 320 becomes 400, while a
                    // measured 520 stays 520.
                    val origMeasureHeight = 400
                    val newHeight =
                        if (selectMapBinding.contentLayout.measuredHeight >= origMeasureHeight) {
                            selectMapBinding.contentLayout.measuredHeight
                        } else {
                            origMeasureHeight
                        }
                    layoutParams.height = newHeight
                    selectMapBinding.contentLayout.layoutParams = layoutParams
                }
            },
        )
        // Switches to ADJUST_RESIZE 500 ms after view creation. It runs in the view's lifecycle
        // scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun bindListeners() {
        // A bodyLayout tap is treated as close and a bottomLayout tap as next, so the two click
        // paths differ per SelectMapParam variant.
        selectMapBinding.bodyLayout.setOnClickListener {
            onCloseClick()
        }
        selectMapBinding.bottomLayout.setOnClickListener {
            onNextClick()
        }

        selectMapBinding.fabButton.setOnClickListener { onLocationButtonClick() }

        // The binding is passed in, but onSelectClick still reads headline and caption through
        // selectMapBinding.
        selectMapBinding.btnSelect.setOnClickListener { onSelectClick(selectMapBinding) }
        selectMapBinding.emailField.setEndIconOnClickListener { onSearchIconClick() }

        selectMapBinding.etSenderRecipientNote.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Passes the trimmed notes as the seventh argument with every other argument
                // empty. Only AddressNotes entries in the result count here, so errors caused by
                // the empty placeholders are ignored. updateSubmitButton then re-runs the full
                // check.
                override fun afterTextChanged(model: Editable?) {
                    val notes = model?.trim()?.toString() ?: ""

                    val validateResult =
                        viewModel.orderValidationUseCase.loadServiceOptions("", "", "", "", "", "", notes)
                    val hasNotesError =
                        anyMatches(
                            validateResult,
                            AddressValidationModel.AddressNotes::class,
                        )
                    if (hasNotesError) {
                        selectMapBinding.etSenderRecipientNote.setError(getString(R.string.senderRecipientNoteHelper))
                    } else {
                        selectMapBinding.etSenderRecipientNote.setError(null)
                    }
                    updateSubmitButton()
                }
            },
        )

        selectMapBinding.emailField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Same pattern for the postal code, passed as the sixth argument. Only PostalCode
                // entries set the field error.
                override fun afterTextChanged(model: Editable?) {
                    val postalCode = model?.trim()?.toString() ?: ""

                    val validateResult =
                        viewModel.orderValidationUseCase.loadServiceOptions("", "", "", "", "", postalCode, "")
                    val hasPostalCodeError =
                        anyMatches(
                            validateResult,
                            AddressValidationModel.PostalCode::class,
                        )

                    if (hasPostalCodeError) {
                        selectMapBinding.emailField.setError(getString(R.string.postalCodeError))
                    } else {
                        selectMapBinding.emailField.setError(null)
                    }

                    updateSubmitButton()
                }
            },
        )
    }

    /**
     * Only EditAddressSender with fixAddress finishes the whole activity. Every other variant,
     * including EditAddressRecipient with fixAddress, just navigates up.
     */
    private fun onCloseClick() {
        when (val model = viewModel.param) {
            is SelectMapParam.EditAddressSender -> {
                if (model.fixAddress) {
                    requireActivity().finish()
                } else {
                    findNavController().navigateUp()
                }
            }
            else -> {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Add variants go back one step. Edit variants open selectAddressFragment with a
     * SelectAddressParam built from the same model, passed under the "param" key. Any other
     * variant does nothing.
     */
    private fun onNextClick() {
        when (val model = viewModel.param) {
            is SelectMapParam.AddRecipient -> {
                findNavController().navigateUp()
            }
            is SelectMapParam.AddSender -> {
                findNavController().navigateUp()
            }
            is SelectMapParam.EditAddressRecipient -> {
                // Copies position, district code, product type, completion and address model
                // across and tags the origin as EditSelectAddressType.SelectMap. The trailing true
                // is forwarded as is.
                val param =
                    SelectAddressParam.SelectRecipient(
                        model.position,
                        EditSelectAddressType.SelectMap,
                        model.senderDistrictCode,
                        model.productType,
                        model.selectAddressCompletion,
                        model.selectAddressModel,
                        true,
                    )
                val bundle = bundleOf("param" to param)
                findNavController().navigate(R.id.selectAddressFragment, bundle)
            }
            is SelectMapParam.EditAddressSender -> {
                val param =
                    SelectAddressParam.SelectSender(
                        EditSelectAddressType.SelectMap,
                        model.productType,
                        model.selectAddressCompletion,
                        model.selectAddressModel,
                        true,
                    )
                val bundle = bundleOf("param" to param)
                findNavController().navigate(R.id.selectAddressFragment, bundle)
            }
            else -> {
                // no-action
            }
        }
    }

    private fun onLocationButtonClick() {
        // If permission is already in place the lambda fetches the last location. If not, the
        // outcome arrives later through permissionLauncher and onPermissionResult.
        locationPermissionHandler.checkAndRequestLocation(true) {
            fetchLastLocation()
        }
    }

    private fun onSelectClick(binding: ProfileFormBinding) {
        // Aborts silently when there is no selected address or buildSenderRecipient returns null,
        // so a tap can do nothing without any message.
        viewLifecycleOwner.lifecycleScope.launch {
            val selectedAddress =
                viewModel.getSelectedAddress() ?: return@launch
            val cityName = binding.emailField.text.toString()
            val notes = binding.etSenderRecipientNote.text.toString()
            // Geoloc is built as "latitude,longitude", for example "-6.2,106.8".
            // updateSubmitButton compares this same format against the stored geoloc.
            val geoloc = "${selectedAddress.latitude},${selectedAddress.longitude}"
            val addressName = selectMapBinding.headlineText.text.toString()
            val addressLabel = selectMapBinding.captionText.text.toString()
            val senderRecipientDetail =
                viewModel.buildSenderRecipient(addressLabel, addressName, geoloc, cityName, notes) ?: return@launch
            // For Add variants, isEditSelectAddress decides between returning a result and opening
            // a new contact screen. For Edit variants, fixAddress decides the same choice in
            // reverse.
            when (val model = viewModel.param) {
                is SelectMapParam.AddRecipient -> {
                    if (model.isEditSelectAddress) {
                        // The result is set before popping, and inclusive = false keeps
                        // addEditContactDetailFragment on the stack so its listenForAddress
                        // callback receives the detail.
                        setFragmentResult(REQUEST_KEY, bundleOf(KEY_ADDRESS to senderRecipientDetail))
                        findNavController().popBackStack(R.id.addEditContactDetailFragment, false)
                    } else {
                        val action =
                            bundleOf(
                                "param" to
                                    AddEditContactDetailParam.EditRecipient(
                                        senderRecipientDetail,
                                        model.productType,
                                        model.senderDistrictCode,
                                        model.position,
                                        true,
                                        model.selectAddressCompletion,
                                    ),
                            )
                        // popUpTo selectAddressFragment with inclusive removes that fragment and
                        // everything above it, including this one, before the contact screen
                        // opens.
                        findNavController().navigate(
                            R.id.addEditContactDetailFragment,
                            action,
                            navOptions { popUpTo(R.id.selectAddressFragment) { inclusive = true } },
                        )
                    }
                }
                is SelectMapParam.AddSender -> {
                    if (model.isEditSelectAddress) {
                        setFragmentResult(REQUEST_KEY, bundleOf(KEY_ADDRESS to senderRecipientDetail))
                        findNavController().popBackStack(R.id.addEditContactDetailFragment, false)
                    } else {
                        val action =
                            bundleOf(
                                "param" to
                                    AddEditContactDetailParam.EditSender(
                                        model.productType,
                                        senderRecipientDetail,
                                        selectAddressCompletion = model.selectAddressCompletion,
                                    ),
                            )

                        findNavController().navigate(
                            R.id.addEditContactDetailFragment,
                            action,
                            navOptions { popUpTo(R.id.selectAddressFragment) { inclusive = true } },
                        )
                    }
                }
                is SelectMapParam.EditAddressRecipient -> {
                    // In fix-address mode a fresh contact screen is opened and this map screen is
                    // popped, so back does not return here.
                    if (model.fixAddress) {
                        val action =
                            bundleOf(
                                "param" to
                                    AddEditContactDetailParam.EditRecipient(
                                        senderRecipientDetail,
                                        model.productType,
                                        model.senderDistrictCode,
                                        model.position,
                                        selectAddressCompletion = model.selectAddressCompletion,
                                    ),
                            )
                        findNavController().navigate(
                            R.id.addEditContactDetailFragment,
                            action,
                            navOptions { popUpTo(R.id.selectMapFragment) { inclusive = true } },
                        )
                    } else {
                        // Not in fix-address mode, so the detail goes back to the previous screen
                        // and only this entry is popped.
                        setFragmentResult(REQUEST_KEY, bundleOf(KEY_ADDRESS to senderRecipientDetail))
                        findNavController().popBackStack()
                    }
                }
                is SelectMapParam.EditAddressSender -> {
                    if (model.fixAddress) {
                        val action =
                            bundleOf(
                                "param" to
                                    AddEditContactDetailParam.EditSender(
                                        model.productType,
                                        senderRecipientDetail,
                                        selectAddressCompletion = model.selectAddressCompletion,
                                    ),
                            )
                        findNavController().navigate(
                            R.id.addEditContactDetailFragment,
                            action,
                            navOptions { popUpTo(R.id.selectMapFragment) { inclusive = true } },
                        )
                    } else {
                        setFragmentResult(REQUEST_KEY, bundleOf(KEY_ADDRESS to senderRecipientDetail))
                        findNavController().popBackStack()
                    }
                }
                else -> {
                    // no-action
                }
            }
        }
    }

    private fun onSearchIconClick() {
        // Wrapped in actionWithDebounce so rapid taps on the search icon go through that debounce
        // instead of each opening the selector.
        actionWithDebounce {
            showPostalCodeSelector()
        }
    }

    private fun observeViewModel() {
        // Drives the shared transparent dialog. A null dialog, before onCreateView, is skipped by
        // the safe calls.
        viewModel.loading.observe(
            viewLifecycleOwner,
        ) { isLoading ->
            if (isLoading) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        // A null address means geocoding is pending. The button is disabled and the children are
        // hidden with INVISIBLE, which keeps their space while the shimmer plays.
        viewModel.geocodedAddress.observe(viewLifecycleOwner) { address ->
            if (address == null) {
                selectMapBinding.btnSelect.isEnabled = false
                selectMapBinding.loadingView.startShimmer()
                for (i in 0 until selectMapBinding.loadingView.childCount) {
                    selectMapBinding.loadingView.getChildAt(i).visibility = View.INVISIBLE
                }
            } else {
                updateSubmitButton()
                selectMapBinding.loadingView.stopShimmer()
                for (i in 0 until selectMapBinding.loadingView.childCount) {
                    selectMapBinding.loadingView.getChildAt(i).visibility = View.VISIBLE
                }

                viewModel.setSelectedAddress(address)

                // A non-empty address2 means a search pick supplied its own title and address.
                // They are shown once and then cleared, so the next camera idle uses geocoded text
                // again.
                if (viewModel.address2.length > 0) {
                    selectMapBinding.captionText.setText(viewModel.getTitle())
                    selectMapBinding.headlineText.setText(viewModel.address2)
                    viewModel.setTitle("")
                    viewModel.setAddress("")
                    updateSubmitButton()
                } else {
                    viewModel.setSelectedAddress(address)
                    val addressText = address.addressLine
                    selectMapBinding.captionText.setText(
                        address.thoroughfare ?: addressText.split(",").let { if (it[0].length > 5) it[0] else if (null != it.getOrNull(1)) it[1].trim() else it[0] },
                    )
                    selectMapBinding.headlineText.setText(addressText)
                    // A missing postal code becomes "". The postal code watcher then reports the
                    // error and updateSubmitButton disables selection.
                    selectMapBinding.emailField.setText(address.postalCode ?: "")
                    selectMapBinding.headlineText.visibility = View.VISIBLE
                    updateSubmitButton()
                }
            }

            // Runs for both null and non-null addresses, so a pending geocode never leaves the
            // dialog visible.
            loadingDialog?.dismiss()
        }

        // Each result is handled once and then reset to null, so re-observing after view
        // recreation does not replay it. The null check skips the reset emission itself.
        viewModel.resultState.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                if (result is Resource.Success) {
                    // The second member of the success pair carries the coverage status.
                    // InCoverage and unlisted statuses show nothing.
                    val coverageStatus = result.data.second
                    when (coverageStatus) {
                        is CoverageStatus.InCoverage -> {
                            // no-action
                        }
                        is CoverageStatus.ErrorFrozen -> {
                            val title = getString(R.string.frozenUnavailableTitle)
                            val info = coverageStatus.message
                            val buttonText = getString(R.string.frozenUnavailableButton)
                            showInfoDialog(title, buttonText, info)
                        }
                        is CoverageStatus.Unknown -> {
                            // The Unknown status shows a fixed literal message rather than a
                            // string resource.
                            snackBar
                                ?.createBuilder(
                                    "Incomplete Parameter",
                                    ActionStatus.ACTION_ERROR,
                                )?.show()
                        }
                        is CoverageStatus.OutOfCoverage -> {
                            val errorText = getString(R.string.coverageCheckError)
                            snackBar
                                ?.createBuilder(
                                    errorText,
                                    ActionStatus.ACTION_ERROR,
                                )?.show()
                        }
                        else -> {
                            // no-action
                        }
                    }
                }

                if (result is Resource.Error) {
                    val errorMessage = getErrorMessage(result)
                    val code = result.data
                    // Anchored to btnSelect so the error snackbar appears above the select button
                    // instead of covering it.
                    snackBar
                        ?.createBuilder(
                            errorMessage,
                            ActionStatus.ACTION_ERROR,
                        )?.setAnchorView(selectMapBinding.btnSelect)
                        ?.show()
                }

                val resultState = viewModel.resultState
                resultState.setValue(null)
            }
        }
    }

    /**
     * The camera move is launched before the UI settings are applied. Its coroutine only runs
     * after this method returns, so the map is fully configured by then.
     */
    override fun onMapReady(gMap: GoogleMap) {
        this.gMap = gMap
        moveToCurrentLocation()

        val uiSettings = this.gMap!!.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isTiltGesturesEnabled = false
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isIndoorLevelPickerEnabled = false
        uiSettings.isMapToolbarEnabled = false

        // The gesture object is not kept in a field. Its overrides below are this screen's only
        // reactions to camera idle and map touch.
        object : MapGestureBase(this.gMap!!, mapFragment, requireActivity()) {
            override fun onCameraMove() {
                // no-action
            }

            override fun onCameraIdle() {
                // Skipped after detachment and during the 1.5 s search window. Otherwise the
                // programmatic move to a searched point would replace its title and address with
                // geocoded text.
                if (!isAdded || viewModel.isLoadFromSearch) return
                this@SelectMapFragment.gMap?.cameraPosition?.let { position ->
                    position.target?.let { latLng ->
                        viewModel.reverseGeocode(latLng.latitude, latLng.longitude)
                    }
                }
            }

            override fun onMapTouch() {
                // Stops the enclosing scroll container from stealing the touch, so dragging pans
                // the map instead of scrolling the form.
                selectMapBinding.scrollContainer.requestDisallowInterceptTouchEvent(true)
            }

            override fun onMapRelease() {
                // no-action
            }
        }
    }

    private fun initViews() {
        touchableMapFragment = TouchableMapFragment()
        // getMapAsync is requested before the fragment is committed. onMapReady still arrives only
        // after the map fragment is attached.
        mapFragment.getMapAsync(this)

        activity?.let {
            locationClient = LocationServices.getFusedLocationProviderClient(it)
        }

        // replace puts a new map fragment into frameContainer on each view creation, dropping the
        // one from any earlier view.
        val mapTransaction =
            childFragmentManager.beginTransaction().replace(selectMapBinding.frameContainer.id, mapFragment)

        mapTransaction.commit()

        // Shimmer runs until the first non-null geocodedAddress arrives.
        selectMapBinding.loadingView.startShimmer()

        selectMapBinding.etSenderRecipientNote.setHelper(getString(R.string.senderRecipientNoteHelper))
        // The input filter and the visible counter both use 104 characters, so typing stops
        // exactly where the counter tops out.
        selectMapBinding.etSenderRecipientNote.setFilters(104)
        selectMapBinding.etSenderRecipientNote.apply { isCounterEnabled = true; counterMaxLength = 104 }

        val selectAddressModel = viewModel.param.selectAddressModel
        // Pre-fills from the address being edited. The watchers are attached later in
        // bindListeners, so these values are not validated here; the edit branch below does that.
        selectAddressModel?.let {
            selectMapBinding.headlineText.setText(selectAddressModel.orderSenderRecipientInfo.address)
            selectMapBinding.captionText.setText(selectAddressModel.orderSenderRecipientInfo.title)
            selectMapBinding.emailField.setText(selectAddressModel.orderSenderRecipientInfo.postalCode)
            selectMapBinding.etSenderRecipientNote.setText(selectAddressModel.orderSenderRecipientInfo.note)
        }

        // Sender variants use the sender pin and title and recipient variants use the recipient
        // pin and title. Other variants keep the layout defaults.
        when (viewModel.param) {
            is SelectMapParam.EditAddressSender,
            is SelectMapParam.AddSender,
            -> {
                selectMapBinding.hintText.setText(getString(R.string.senderLocationTitle))
                val selectMapIcon = R.drawable.sender_pin
                selectMapBinding.trailingIcon.setImageResource(selectMapIcon)
                selectMapBinding.leadingIcon.setImageResource(selectMapIcon)
            }
            is SelectMapParam.EditAddressRecipient,
            is SelectMapParam.AddRecipient,
            -> {
                selectMapBinding.hintText.setText(getString(R.string.recipientLocationTitle))
                val selectMapIcon = R.drawable.recipient_pin
                selectMapBinding.trailingIcon.setImageResource(selectMapIcon)
                selectMapBinding.leadingIcon.setImageResource(selectMapIcon)
            }
            else -> {
                // no-action
            }
        }

        // Edit variants surface problems at once. An Empty postal code or a Max-length note gets
        // its field error before the user types anything.
        when (viewModel.param) {
            is SelectMapParam.EditAddressRecipient,
            is SelectMapParam.EditAddressSender,
            -> {
                val validateResult =
                    selectAddressModel?.let { viewModel.validateOrderInfo(it) }
                if (validateResult != null) {
                    if (validateResult.contains(AddressValidationModel.PostalCode.Empty)) {
                        selectMapBinding.emailField.setError(getString(R.string.postalCodeError))
                    }
                    if (validateResult.contains(AddressValidationModel.AddressNotes.Max)) {
                        selectMapBinding.etSenderRecipientNote.setError(getString(R.string.senderRecipientNoteHelper))
                    }
                }
            }
            else -> {
                // no-action
            }
        }
    }

    private fun showInfoDialog(
        title: String,
        buttonText: String,
        info: String,
    ) {
        // The tag "Frozen Unavailable" identifies this dialog in childFragmentManager.
        FailureDialogFragment.newInstance(
            title,
            info,
            buttonText,
        ).show(childFragmentManager, "Frozen Unavailable")
    }

    /**
     * Camera priority is the stored geoloc2 first, then the last known device location, then one
     * fresh fix plus a fallback coordinate. The only call here, from onMapReady, uses the default
     * false.
     */
    @SuppressLint("MissingPermission")
    private fun moveToCurrentLocation(forceCurrentLocation: Boolean = false) {
        val permissionStatus = locationPermissionHandler.getPermissionState()

        if (permissionStatus == PERMISSION_GRANTED) {
            // gMap is non-null because onMapReady assigns it before this call. The blue-dot layer
            // is enabled only with permission.
            gMap!!.setMyLocationEnabled(true)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.geoloc2.length > 0 && !forceCurrentLocation) {
                // parseLatLng splits the stored "latitude,longitude" string into a pair, and the
                // camera jumps there without animation at zoom 15.
                val pair = parseLatLng(viewModel.geoloc2)
                val moveCamera = CameraUpdateFactory.newLatLngZoom(LatLng(pair.first, pair.second), 15f)
                gMap?.moveCamera(moveCamera)
                return@launch
            }

            // Without permission, no location request is made and the fallback branch runs
            // directly.
            val task =
                if (permissionStatus == PERMISSION_GRANTED) {
                    fusedLocationClient.getLastLocation().await()
                } else {
                    null
                }

            task.let {
                if (it != null) {
                    moveCameraToLocation(it)
                } else {
                    // With permission but no cached fix, a single fresh fix is requested.
                    // Meanwhile the camera jumps to the fixed fallback coordinate, and
                    // locationCallback animates away from it once the fix arrives.
                    if (permissionStatus == PERMISSION_GRANTED) {
                        startLocationUpdates()
                    }
                    // Fallback camera position when no location is available
                    val moveCamera =
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(-6.2407963913485380, 106.8451326493565400),
                            15f,
                        )
                    gMap?.moveCamera(moveCamera)
                }
            }
        }
    }

    /**
     * Reached only after permission is confirmed, either through checkAndRequestLocation's
     * callback or a granted onPermissionResult. A null cached location falls back to one fresh
     * fix.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            gMap!!.setMyLocationEnabled(true)
            val task = fusedLocationClient.getLastLocation()
            val location = task.await()
            if (location != null) {
                moveCameraToLocation(location)
            } else {
                startLocationUpdates()
            }
        }
    }

    /**
     * Requests exactly one high-accuracy fix with zero intervals, delivered on the main looper to
     * locationCallback. The request ends itself after that single update.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        val context = activity
        if (context == null) return

        val locationRequest =
            LocationRequest.create().apply {
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setInterval(0L)
                setFastestInterval(0L)
                setNumUpdates(1)
            }

        // Replaces the client created in initViews, so fusedLocationClient below uses this new
        // instance.
        locationClient = LocationServices.getFusedLocationProviderClient(context)

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper(),
        )
    }

    private fun moveCameraToLocation(location: Location?) {
        // The geoloc is stored in "latitude,longitude" form. A null location is stored and shown
        // as 0.0,0.0.
        viewModel.setGeoloc("${location?.latitude ?: 0.0},${location?.longitude ?: 0.0}")
        val position = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        val currentZoomLevel =
            computeZoomLevel(
                Location("").apply {
                    latitude = position.latitude
                    longitude = position.longitude
                },
            )
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, currentZoomLevel)
        // A 2000 ms animation with no completion callback. When it settles, onCameraIdle triggers
        // reverse geocoding of the new centre.
        gMap?.animateCamera(cameraUpdate, 2000, null)
    }

    // Zoom level scaled by the latitude of the location
    private fun computeZoomLevel(location: Location?): Float {
        // Zoom is log2(cos(lat) * 5.4E07 / 1200). At latitude 0 this is log2(45000) ≈ 15.46. At
        // latitude 60, cos is 0.5 and the zoom is log2(22500) ≈ 14.46, one level lower.
        val lat = location?.latitude ?: 0.0
        val eq = cos(lat * PI / 180) * 5.4E07

        val zoomLevel = log2(eq / 1200.0)
        return zoomLevel.toFloat()
    }

    /**
     * Enables selection only when the full check passes and, for edit variants, something differs
     * from the original address.
     */
    private fun updateSubmitButton() {
        var isSubmitAllowed = true

        val notes = selectMapBinding.etSenderRecipientNote.text.toString()
        val postalCode = selectMapBinding.emailField.text.toString()
        val geoLoc = viewModel.getSelectedAddress()

        // The headline text goes in the second position, the selected geoloc in the fourth (""
        // when nothing is selected), the postal code in the sixth and the notes in the seventh.
        // Other positions are empty.
        val validationResult =
            viewModel.orderValidationUseCase.loadServiceOptions(
                "",
                selectMapBinding.headlineText.text.toString(),
                "",
                if (geoLoc != null) "${geoLoc.latitude},${geoLoc.longitude}" else "",
                "",
                postalCode,
                notes,
            )
        // Any PostalCode, GeoLoc or AddressNotes entry blocks submission. Entries of other types
        // in the result do not.
        if (anyMatches(validationResult, AddressValidationModel.PostalCode::class, AddressValidationModel.GeoLoc::class, AddressValidationModel.AddressNotes::class)) {
            isSubmitAllowed = false
        }

        if (isSubmitAllowed) {
            when (val model = viewModel.param) {
                is SelectMapParam.EditAddressRecipient -> {
                    val info = model.selectAddressModel.orderSenderRecipientInfo
                    // Unchanged notes, postal code and geoloc string disable the button. For
                    // example, with a stored geoloc of "-6.1,106.8", re-selecting the same point
                    // keeps it disabled until the note or postal code is edited.
                    if (notes == info.note && postalCode == info.postalCode && info.geoloc == "${geoLoc!!.latitude},${geoLoc.longitude}") {
                        isSubmitAllowed = false
                    }
                }
                is SelectMapParam.EditAddressSender -> {
                    val info = model.selectAddressModel.orderSenderRecipientInfo
                    if (notes == info.note && postalCode == info.postalCode && info.geoloc == "${geoLoc!!.latitude},${geoLoc.longitude}") {
                        isSubmitAllowed = false
                    }
                }
                else -> {
                    // no-action
                }
            }
        }

        selectMapBinding.btnSelect.isEnabled = isSubmitAllowed
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // Only fine location counts. A coarse-only grant takes the denied-dialog path.
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            fetchLastLocation()
        } else {
            locationPermissionHandler.showPermissionDeniedDialog()
        }
    }

    private fun setupFragmentResults() {
        // Uses childFragmentManager because showPostalCodeSelector shows the picker there. The
        // chosen code fills emailField, which triggers the postal code watcher.
        PostalCodeSelectorFragment.observeResult(childFragmentManager, this) {
            selectMapBinding.emailField.setText(it)
        }

        // A pick from the address search screen arrives on parentFragmentManager. It fills the
        // fields, geoloc, title and address in the view model before the map moves.
        SelectAddressFragment.observeResult(parentFragmentManager, this) { senderRecipientDetail ->
            if (senderRecipientDetail.orderSenderRecipientInfo.postalCode.length == 0) {
                viewModel.setLoadFromSearch(false)
            } else {
                viewModel.setLoadFromSearch(true)
                val geoLoc = parseLatLng(senderRecipientDetail.orderSenderRecipientInfo.geoloc)
                // Posts a WrapperAddress built from the pick, so the geocodedAddress observer
                // fills the fields without any network geocode.
                viewModel.geocodedAddress.postValue(
                    WrapperAddress(
                        geoLoc.first,
                        geoLoc.second,
                        senderRecipientDetail.orderSenderRecipientInfo.title,
                        senderRecipientDetail.orderSenderRecipientInfo.address,
                        senderRecipientDetail.orderSenderRecipientInfo.postalCode,
                    ),
                )
            }
            selectMapBinding.emailField.setText(senderRecipientDetail.orderSenderRecipientInfo.postalCode)
            // The geocodedAddress observer later reads getTitle and address2 and clears them with
            // setTitle("") and setAddress("").
            viewModel.setGeoloc(senderRecipientDetail.orderSenderRecipientInfo.geoloc)
            viewModel.setTitle(senderRecipientDetail.orderSenderRecipientInfo.title)
            viewModel.setAddress(senderRecipientDetail.orderSenderRecipientInfo.address)

            viewLifecycleOwner.lifecycleScope.launch {
                // Keeps isLoadFromSearch set for 1.5 s. Any camera idle in that window skips
                // reverse geocoding, so the searched text is not overwritten.
                delay(1500)
                viewModel.setLoadFromSearch(false)
            }
        }
    }

    private fun showPostalCodeSelector() {
        // Aborts silently if there is no selected address or resolveDetail returns null. Otherwise
        // the postal code list for the current point is copied into an ArrayList for the picker.
        viewLifecycleOwner.lifecycleScope.launch {
            val selectedAddress =
                viewModel.getSelectedAddress() ?: return@launch
            val geoloc = "${selectedAddress.latitude},${selectedAddress.longitude}"
            val addressName = selectMapBinding.headlineText.text.toString()
            val addressLabel = selectMapBinding.captionText.text.toString()
            val senderRecipientDetail =
                viewModel.resolveDetail(geoloc, addressLabel, addressName) ?: return@launch
            val postalCodeList = senderRecipientDetail.orderSenderRecipientInfo.postalCodeList

            // The picker is shown in childFragmentManager with the tag "SelectPostalCode",
            // matching the manager used by observeResult in setupFragmentResults.
            PostalCodeSelectorFragment
                .newInstance(
                    ArrayList(postalCodeList),
                ).show(childFragmentManager, "SelectPostalCode")
        }
    }
}
