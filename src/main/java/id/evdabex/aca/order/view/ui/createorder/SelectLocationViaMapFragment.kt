/*
 * A map screen where the user picks a sender or recipient location by dragging the map. Each time
 * the camera stops, its centre is sent to the view model's locateAddress. The resulting
 * addressLiveData enables hintText, and tapping it copies the address into the form. Tapping
 * btnSelect sends the coordinates, display text and postal code to suggestDistrict. A successful
 * districtLiveData result is posted under REQUEST_KEY and the screen pops back, so callers must
 * register through setResultListener to receive it. The view model's initialized flag,
 * addressLabel, addressDetail and address carry state between these steps.
 */
package id.evdabex.aca.order.view.ui.createorder

import com.google.android.gms.location.Priority
import com.moengage.inapp.MoEInAppHelper
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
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
import app.databinding3.AddressFormBinding
import app.ui.widget.FailureDialogFragment
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.customer.view.ui.TouchableMapFragment
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import maps.MapListenerBase as MapListener
import app.order.viewmodel.AddressFormViewModel
import selectlocation.RewardItemModel
import app.result.Resource
import app.result.getErrorMessage
import timber.log.Timber
import app.util.ViewUtils
import app.util.TextExtensions
import kotlin.math.cos

/**
 * A fragment that displays a map view for selecting a location.
 */
@AndroidEntryPoint
class SelectLocationViaMapFragment : Hilt_SelectLocationViaMapFragment(), OnMapReadyCallback {

    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: AddressFormBinding? = null
    /**
     * Created in setupMap and cleared in onDestroyView, so the mapFragment getter throws outside
     * that window.
     */
    private var _mapFragment: TouchableMapFragment? = null
    /**
     * Set in onMapReady. Until then, camera calls made through safe calls are skipped.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Bound to the hosting activity in setupMap, rebound in requestLocationUpdates and cleared in
     * onDestroyView.
     */
    private var _fusedLocationClient: FusedLocationProviderClient? = null
    private val viewModel by viewModels<AddressFormViewModel>()
    /**
     * Shown in onCreateView and dismissed on each addressLiveData emission or when the view is
     * destroyed.
     */
    private var loadingDialog: AlertDialog? = null
    private var snackBar: CustomSnackBar? = null

    companion object {

        /**
         * Both keys are shared by the setFragmentResult calls below and setResultListener, so
         * changing one without the other breaks delivery.
         */
        private const val REQUEST_KEY =
            "id.evdabex.aca.order.view.ui.createorder.SelectLocationViaMapFragment.REQUEST_KEY"
        private const val ADDRESS_KEY =
            "id.evdabex.aca.order.view.ui.createorder.SelectLocationViaMapFragment.ADDRESS"

        /**
         * Registers on the caller's parentFragmentManager with the caller as lifecycle owner. This
         * fragment posts through its own parentFragmentManager, so both must share that manager.
         * Bundles without a RewardItemModel under ADDRESS_KEY are ignored.
         */
        fun setResultListener(fragment: Fragment, result: (RewardItemModel) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(REQUEST_KEY, fragment) { _, bundle ->
                bundle.getParcelable<RewardItemModel>(ADDRESS_KEY)
                    ?.let { address: RewardItemModel -> result(address) }
            }
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: AddressFormBinding
        get() = _binding!!

    private val fusedLocationClient: FusedLocationProviderClient
        get() = _fusedLocationClient!!

    private val mapFragment: TouchableMapFragment
        get() = _mapFragment!!

    /**
     * Receives the single update requested by requestLocationUpdates. The same instance must be
     * passed to removeLocationUpdates for the request to be cancelled.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            Timber.tag(">>>PASSED").d(">>>>>>>>>>>>>>>>>>")
            val location = locationResult.lastLocation
            moveToLocation(location)
        }
    }

    /**
     * Toggles hintText rather than btnSelect: it is kept visible and dimmed to 25% opacity while
     * no address is resolved.
     */
    private fun setSelectButtonEnabled(isEnabled: Boolean) {
        binding.hintText.isEnabled = isEnabled

        binding.hintText.visibility = View.VISIBLE
        if (isEnabled) {
            binding.hintText.alpha = 1f // Set opacity to 100%
        } else {
            binding.hintText.alpha = 0.25f // Set opacity to 25%
        }
    }

    /**
     * Method references keep each handler separate. hintText passes the binding receiver along so
     * its handler can write to the form.
     */
    private fun setupClickListeners() = with(binding) {
        toolbar.setNavigationOnClickListener(::onBackClicked)
        fab.setOnClickListener(::onCurrentLocationClicked)
        thirdCard.setOnClickListener(::onSelectClicked)
        hintText.setOnClickListener { onUseAddressClicked(this, it) }
        btnSelect.setOnClickListener(::onSelectCoordinatesClicked)
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onCurrentLocationClicked(view: View) {
        requestCurrentLocation()
    }

    /**
     * Stops any pending location update, posts RewardItemModel.Empty instead of a resolved detail,
     * and leaves the screen.
     */
    private fun onSelectClicked(view: View) {
        fusedLocationClient.removeLocationUpdates(locationCallback)

        setFragmentResult(REQUEST_KEY, bundleOf(ADDRESS_KEY to RewardItemModel.Empty))
        findNavController().popBackStack()
    }

    /**
     * Clearing initialized stops the observer from auto-clicking again. Without a resolved address
     * nothing changes. A preset label and detail win once and are then cleared, so later taps use
     * the geocoded line.
     */
    private fun onUseAddressClicked(binding: AddressFormBinding, view: View) {
        viewModel.initialized = false
        val address = viewModel.addressLiveData.value ?: return
        viewModel.address = address
        if (viewModel.addressDetail.isNotEmpty()) {
            binding.inputField.setText(viewModel.addressLabel)
            binding.titleText.text = viewModel.addressDetail
            viewModel.addressLabel = ""
            viewModel.addressDetail = ""
        } else {
            // The short name is the first comma-separated part, unless that part has at most 5
            // characters and a second exists. For example, "No 7, Elm Road, City" gives "No 7" (4
            // characters), so "Elm Road" is used.
            val address1 = address.getAddressLine(0)
            binding.inputField.setText(
                address1.split(",").let {
                    if (it[0].length <= 5 && it.getOrNull(1) != null) it[1].trim() else it[0]
                }
            )
            binding.titleText.text = address1
        }
        binding.titleText.visibility = View.VISIBLE
        binding.hintText.visibility = View.GONE
        binding.btnSelect.isEnabled = true
    }

    /**
     * Needs viewModel.address, which is set only by onUseAddressClicked; otherwise it returns.
     * Coordinates are sent as "lat,lng", and a missing postal code becomes an empty string.
     */
    private fun onSelectCoordinatesClicked(view: View) {
        viewModel.initialized = false
        val address = viewModel.address ?: return
        val latLng = "${address.latitude},${address.longitude}"
        val displayAddress = binding.titleText.text.toString()
        val postalCode = address.postalCode.orEmpty()
        viewModel.suggestDistrict(latLng, displayAddress, postalCode)
    }

    private fun observeViewModel() {
        // Each emission re-evaluates the hint state. A null address dims the hint only when no
        // preset detail is showing.
        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.addressDetail.isNotEmpty()) {
                    binding.btnSelect.isEnabled = true
                } else {
                    setSelectButtonEnabled(true)
                }
            } else {
                if (viewModel.addressDetail.isEmpty()) {
                    setSelectButtonEnabled(false)
                }
            }

            // While initialized is true, the resolved address is applied without a user tap.
            // Camera movement and the click handlers clear the flag.
            if (viewModel.initialized) {
                binding.hintText.performClick()
            }

            // Dismisses the loading dialog shown in onCreateView on the first emission.
            loadingDialog?.dismiss()
        }
        // Handles the suggestDistrict outcome. A null value is the reset state written at the end
        // of this observer and is skipped.
        viewModel.districtLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it is Resource.Success) {
                    // Success data is expected to be a Pair whose first element is the detail. A
                    // null detail shows a snackbar and keeps the user on this screen.
                    val senderRecipientDetail =
                        (it.data as Pair<*, *>).first as SenderRecipientDetail?

                    if (senderRecipientDetail != null) {
                        setFragmentResult(
                            REQUEST_KEY,
                            bundleOf(
                                ADDRESS_KEY to RewardItemModel.Detail(
                                    senderRecipientDetail
                                )
                            )
                        )
                        findNavController().popBackStack()
                    } else {
                        snackBar?.createBuilder(
                            getString(R.string.addressDetailUnavailable), ActionStatus.ACTION_ERROR
                        )?.setAnchorView(binding.btnSelect)?.show()
                    }
                }

                if (it is Resource.Error) {
                    var message = it.getErrorMessage()
                    // Error data is treated as a Pair whose second element is a code. Null data
                    // falls back to (null, null), so neither code matches and the plain error
                    // message is shown. -21 replaces the message with fixed text. -23 for an "ICE"
                    // product opens a failure dialog and blanks the snackbar text.
                    if ((it.data as Pair<*, *>? ?: null to null).second == -21) {
                        message = "Incomplete parameter"
                    } else if ((it.data as Pair<*, *>? ?: null to null).second == -23) {
                        if (viewModel.orderBundle.productType == "ICE") {
                            requestResultFeedback(
                                getString(R.string.frozenUnavailableInfo),
                                getString(R.string.frozenUnavailableButton),
                                message
                            )
                            message = ""
                        }
                    }

                    snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                        ?.setAnchorView(binding.btnSelect)?.show()
                }
                // Resets the value so the same result is not handled again when the observer
                // re-attaches to a recreated view.
                viewModel.districtLiveData.setValue(null)
            }
        }
    }

    private fun requestResultFeedback(info: String, button: String, desc: String) {
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        FailureDialogFragment.newInstance(info, desc, button).show(childFragmentManager, "Frozen Unavailable")
    }

    /**
     * Installs the binding toolbar as the activity's action bar and titles it by whether the
     * recipient or the sender is being edited.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(
                if (viewModel.senderOrRecipient == "data_recipient") getString(R.string.recipientLocationTitle) else getString(
                    R.string.senderLocationTitle
                )
            )
        }
    }

    /**
     * getMapAsync leads to onMapReady once the map loads. The map fragment is placed in the frame
     * container with replace, so the frame holds one map.
     */
    private fun setupMap() {
        _mapFragment = TouchableMapFragment().also {
            it.getMapAsync(this)
        }

        activity?.let {
            _fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
        }
        childFragmentManager.beginTransaction()
            .replace(binding.frame.id, mapFragment)
            .commit()

        val binding = binding

        // Only a recipient whose order is not "DROPOFF" and whose product is not "ICE" gets the
        // label and third card. For that case btnSelect is re-anchored below bottom_layout and
        // titleText is hidden.
        if (viewModel.senderOrRecipient == "data_recipient") {
            if (viewModel.orderBundle.orderType != "DROPOFF" && viewModel.orderBundle.productType != "ICE") {
                binding.titleText.visibility = View.GONE
                binding.labelText.visibility = View.VISIBLE
                binding.thirdCard.visibility = View.VISIBLE
                binding.btnSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToBottom = R.id.bottom_layout
                }
            } else {
                binding.labelText.visibility = View.GONE
                binding.thirdCard.visibility = View.GONE
            }
        } else {
            binding.labelText.visibility = View.GONE
            binding.thirdCard.visibility = View.GONE
        }


        if (viewModel.senderOrRecipient == "data_recipient") {
            binding.valueText.text = getString(R.string.recipientLocationLabel)
            binding.inputField.hint = getString(R.string.recipientAddressHint)
            binding.btnSelect.text = getString(R.string.recipientSelectButton)
        } else {
            binding.valueText.text = getString(R.string.senderLocationLabel)
            binding.inputField.hint = getString(R.string.senderAddressHint)
            binding.btnSelect.text = getString(R.string.senderSelectButton)
        }

        // Check for existing selected address
        if (viewModel.addressDetail.isNotEmpty()) {
            // A previously chosen address is shown right away. Geocoding its stored coordinates
            // makes addressLiveData emit, which enables selection.
            binding.inputField.setText(viewModel.addressLabel)
            binding.titleText.text = viewModel.addressDetail
            binding.titleText.visibility = View.VISIBLE
            binding.hintText.visibility = View.GONE

            val latitudeLongitude = viewModel.latitudeLongitude.let(TextExtensions::parseLatLng)
            val latitude = latitudeLongitude.first
            val longitude = latitudeLongitude.second

            viewModel.locateAddress(
                latitude.toDouble(),
                longitude.toDouble()
            )
        }

        setupToolbar()
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() = requestLocation(true)

    /**
     * Asks for one high-accuracy fix with no interval delay, delivered on the main looper to
     * locationCallback, which animates the camera.
     */
    @SuppressLint("MissingPermission", "VisibleForTests")
    private fun requestLocationUpdates() {
        activity?.let {
            val locationRequest = LocationRequest.create().apply {
                setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                setInterval(0L)
                setFastestInterval(0L)
                setNumUpdates(1)
            }
            _fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Without fine-location permission the whole activity finishes. Otherwise stored coordinates
     * win unless useCurrentLoc is true, and they move the camera instantly at zoom 15. Without
     * them, the last known location is animated to. If that is missing or the task failed, a
     * single fresh update is requested.
     */
    @SuppressLint("VisibleForTests")
    private fun requestLocation(useCurrentLoc: Boolean = false) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requireActivity().finish()
            return
        } else {
            fusedLocationClient.lastLocation.addOnCompleteListener {
                val location = if (it.isSuccessful) it.result else null
                val hasInitialLocation = viewModel.latitudeLongitude.isNotEmpty()
                if (hasInitialLocation && !useCurrentLoc) {
                    val latlng = viewModel
                        .latitudeLongitude
                        .let(TextExtensions::parseLatLng)
                    val latitude = latlng.first.toDouble()
                    val longitude = latlng.second.toDouble()

                    if (!useCurrentLoc) {
                        googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15f)
                        )
                    }
                } else if (location != null) {
                    moveToLocation(location)
                } else {
                    // Handle location retrieval failure
                    requestLocationUpdates()
                }
            }
        }
    }

    /**
     * Records the target as "lat,lng" in lastLatLng. A null location becomes 0.0 for both values.
     */
    private fun moveToLocation(location: Location?) {
        viewModel.lastLatLng = ("${location?.latitude ?: 0.0},${location?.longitude ?: 0.0}")
        val latLng = LatLng(
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0
        )

        // Zoom level depends on the latitude of the location
        val latLngLocation = Location("").apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
        }
        val zoom = calculateZoom(latLngLocation)

        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                zoom
            ),
            2000,
            null
        )
    }

    /**
     * At latitude 0, cos is 1, 5.4E07/1200 is 45000 and log2 gives about 15.46. At latitude 60,
     * cos is 0.5, giving 22500 and about 14.46. Each halving of the cosine lowers the zoom by one
     * level.
     */
    private fun calculateZoom(location: Location?): Float {
        val latitude = (location?.latitude ?: 0.0)

        // Scale a fixed distance by the cosine of the latitude
        return kotlin.math.log2(cos(latitude * Math.PI / 180) * 5.4E07 / 1200.0).toFloat()
    }

    override fun onMapReady(gMap: GoogleMap) {
        // Stored before requestLocation, whose completion listener moves the camera through
        // googleMap.
        this.googleMap = gMap

        this.requestLocation()

        // Only scroll and zoom gestures stay enabled, so the camera centre, which is what gets
        // geocoded, changes only by panning and zooming.
        this.googleMap!!.uiSettings.apply {
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isScrollGesturesEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = true
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
        }

        // Set up listener for map dragging
        object : MapListener(this.googleMap!!, this.mapFragment, this@SelectLocationViaMapFragment.requireActivity()) {
            /**
             * Clears the auto-apply flag and dims the hint so an address from the previous
             * position is not used while the map moves.
             */
            override fun onCameraMoveStarted() {
                viewModel.initialized = false
                setSelectButtonEnabled(false)
            }

            override fun onCameraMove() {
            }

            override fun onCameraMoveCanceled() {
            }

            /**
             * isAdded guards against callbacks arriving after detach. The resolved address comes
             * back through addressLiveData.
             */
            override fun onCameraIdle() {
                if (isAdded) {
                    this@SelectLocationViaMapFragment.googleMap?.cameraPosition?.target?.let { target ->
                        viewModel.locateAddress(
                            target.latitude,
                            target.longitude
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The loading dialog is created against the activity and stays up until the first address
        // result arrives.
        _binding = AddressFormBinding.inflate(inflater, container, false)
        this.loadingDialog =
            ViewUtils.createTransparentActivityDialog(
                this@SelectLocationViaMapFragment.requireActivity()
            )
        loadingDialog?.show()

        // Used by the districtLiveData observer to show error messages anchored to btnSelect.
        snackBar = CustomSnackBar.createForFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases every view-bound reference. The mapFragment and fusedLocationClient getters
        // throw until setupMap runs again.
        _binding = null
        loadingDialog?.dismiss()
        loadingDialog = null
        _mapFragment = null
        _fusedLocationClient = null
        snackBar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resets the in-app messaging context each time the screen resumes.
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupMap fills the form and may start geocoding before the observers attach. LiveData
        // still delivers the latest value once observeViewModel registers on viewLifecycleOwner.
        super.onViewCreated(view, savedInstanceState)

        // Initialize the map fragment and set up the click listeners
        setupMap()
        setupClickListeners()
        observeViewModel()
    }
}
