/*
 * Lets the user pick a sender or recipient address by panning a map, and returns the confirmed
 * address to the caller. The map fragment is added in setupView. onMapReady then centres the
 * camera on stored or device coordinates and attaches camera listeners. Each time the camera comes
 * to rest, it asks the view model to reverse-geocode the centre. Address updates from the view
 * model enable the footer; tapping the footer copies the address into the form, and the confirm
 * button submits it. A successful submit returns the result through setResult. The
 * "senderOrRecipient" extra picks the texts, and the view model's initialLoad flag makes the first
 * address fill the form automatically.
 */
package id.evdabex.aca.customer.view.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import app.ui.binding.FloatingFormBinding
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.log2
import maps.MapListenerBase
import app.result.Resource
import app.result.getErrorMessage
import app.util.MainActivityNavigator
import app.util.ViewUtils
import app.util.TextExtensions
import app.viewmodel.AddressFormViewModel

/**
 * An activity that lets the user pick an address by moving a Google map.
 */
class SelectViaMapActivity : SelectViaMapActivityBase(), com.google.android.gms.maps.OnMapReadyCallback {

    private var googleMap: com.google.android.gms.maps.GoogleMap? = null

    /**
     * Inflated once, on first access in onCreate, and reused for the whole activity.
     */
    private val binding: FloatingFormBinding by lazy { FloatingFormBinding.inflate(layoutInflater)!! }

    private val viewModel: AddressFormViewModel by viewModels()

    private val loadingDialog by lazy {
        ViewUtils.createTransparentActivityDialog(this)
    }

    private val locationClient by lazy {
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
    }

    private val mapFragment by lazy { TouchableMapFragment() }

    private val snackBar by lazy {
        CustomSnackBar(this)
    }

    /**
     * Receives the single fix requested by startLocationUpdates; a null lastLocation ends up
     * centring on latitude 0, longitude 0.
     */
    private val locationCallback = object : com.google.android.gms.location.LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            moveCameraTo(location)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // Any value other than "data_recipient", including a missing extra, gets the sender
            // title.
            val fromActivity = intent.getStringExtra("senderOrRecipient") ?: "data_sender"
            setTitle(
                getString(
                    if (fromActivity == "data_recipient") R.string.recipientActionTitle
                    else R.string.senderActionTitle
                )
            )
        }
    }

    private fun setupView() {
        // Show loading dialog at the start
        loadingDialog.show()

        // Add map to frame
        mapFragment.getMapAsync(this)
        supportFragmentManager.beginTransaction()
            .replace(binding.frame.id, mapFragment)
            .commit()

        // Same extra and default as setupToolbar, so the title and the form texts always match.
        val fromActivity = intent.getStringExtra("senderOrRecipient") ?: "data_sender"
        if (fromActivity == "data_recipient") {
            binding.subtitleText.text = getString(R.string.recipientTitle)
            binding.inputText.hint = getString(R.string.recipientHint)
            binding.button.text = getString(R.string.recipientButtonText)
        } else {
            binding.subtitleText.text = getString(R.string.senderTitle)
            binding.inputText.hint = getString(R.string.senderHint)
            binding.button.text = getString(R.string.senderButtonText)
        }

        viewModel.apply {
            // A non-empty addressDetail means the view model already holds an address; the form is
            // filled from it, and its stored coordinates are reverse-geocoded so that an address
            // update follows.
            if (addressDetail.isNotEmpty()) {
                binding.inputText.setText(addressLabel)
                binding.titleText.text = addressDetail
                binding.titleText.visibility = View.VISIBLE
                binding.footerText.visibility = View.GONE
                val (lat, lng) = latitudeLongitude.parseLatLng()
                reverseGeocode(lat, lng)
            }
        }

        setupToolbar()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Create the location request to start receiving updates
        val locationRequest = LocationRequest.create().apply {
            // Asks for exactly one high-accuracy fix as soon as possible, delivered on the main
            // thread so the callback can move the camera directly.
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(0)
            setFastestInterval(0)
            setNumUpdates(1)
        }

        // Request location updates
        locationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Calculates a camera zoom level from the location's latitude:
     * log2(cos(latitude) * 5.4e7 / 1200).
     */
    private fun calculateZoom(location: Location?): Float {
        // Worked values: at latitude 0, cos is 1, 5.4e7 / 1200 = 45000, and log2(45000) ≈ 15.46;
        // at latitude 60, cos is 0.5, giving 22500 and about 14.46, so the zoom drops slightly
        // toward the poles.
        val zoom = log2(
            cos(PI * (location?.latitude ?: 0.0) / 180) * 5.4E7 / 1200.0
        ).toFloat()
        return zoom
    }

    /**
     * A null location centres on (0, 0) with zoom ≈ 15.46; the camera animates over 2000 ms, and
     * when it stops, onCameraIdle triggers a reverse geocode.
     */
    private fun moveCameraTo(location: Location?) {
        val latLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        val latLngLoc = Location("").apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
        }
        googleMap?.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, calculateZoom(latLngLoc)),
            2000,
            null
        )
    }

    private fun bindListeners() {
        binding.apply {
            fab.setOnClickListener(::onCurrentLocationClick)
            footerText.setOnClickListener(::onAddressPicked)
            button.setOnClickListener(::onConfirmClick)
        }
    }

    private fun onCurrentLocationClick(view: View) {
        requestCurrentLocation()
    }

    private fun onAddressPicked(view: View) {
        // Cleared so that later address updates no longer auto-click the footer.
        viewModel.initialLoad = false
        val address = viewModel.addressLiveData.value
        // Nothing happens until the view model has produced an address.
        if (address == null) return
        viewModel.geocodedAddress = address
        if (viewModel.addressDetail.isEmpty()) {
            val addressLine = address.getAddressLine(0)
            // Shows a short label taken from the address line. For "12, Main Street, City", the
            // first part "12" is at most 5 characters and a second part exists, so "Main Street"
            // is used. For "Main Street, City", the first part is used.
            binding.inputText.setText(addressLine.split(",").let {
                if (it[0].length <= 5 && it.getOrNull(1) != null) it[1].trim()
                else it[0]
            })
            binding.titleText.text = addressLine
        } else {
            // Uses the pre-filled label and detail once, then clears them, so later picks fall
            // into the geocoded branch.
            binding.inputText.setText(viewModel.addressLabel)
            binding.titleText.text = viewModel.addressDetail
            viewModel.addressLabel = ""
            viewModel.addressDetail = ""
        }
        binding.titleText.visibility = View.VISIBLE
        binding.footerText.visibility = View.GONE
        binding.button.isEnabled = true
    }

    private fun onConfirmClick(view: View) {
        viewModel.initialLoad = false
        // Confirm does nothing until onAddressPicked has stored a geocoded address.
        val geocodedAddress = viewModel.geocodedAddress ?: return
        // The submitted text is whatever titleText shows, which can be the pre-filled detail
        // rather than the geocoded line; a missing postal code becomes an empty string.
        viewModel.submitAddress(
            geoloc = "${geocodedAddress.latitude},${geocodedAddress.longitude}",
            address = binding.titleText.text.toString(),
            postalCode = geocodedAddress.postalCode ?: ""
        )
    }

    private fun observeViewModel() {
        viewModel.apply {
            addressLiveData.observe(this@SelectViaMapActivity) { addr ->
                if (addr != null) {
                    // With a pre-filled detail, the confirm button is enabled directly; otherwise
                    // the footer must be tapped first.
                    if (addressDetail.isNotEmpty()) {
                        binding.button.isEnabled = true
                    } else {
                        updateNextButton(true)
                    }
                } else {
                    if (addressDetail.isEmpty()) {
                        updateNextButton(false)
                    }
                }

                // On the first load, the footer is clicked programmatically, so the address fills
                // the form without a tap; onAddressPicked then clears initialLoad.
                if (viewModel.initialLoad)
                    binding.footerText.performClick()

                // Dismiss loading dialog when address text is updated
                loadingDialog.dismiss()
            }

            resultLiveData.observe(this@SelectViaMapActivity) { resource ->
                resource?.apply {
                    if (this@apply is Resource.Loading) {
                        loadingDialog.show()
                    }

                    if (this@apply is Resource.Success) {
                        // On success, data holds a pair whose first element is the saved address
                        // detail.
                        val (address, _) = data as Pair<id.evdabex.aca.interactor_customer.uimodel.AddressDetail?, *>
                        loadingDialog.dismiss()
                        // Check address received
                        if (address != null) {
                            // The detail is returned in this activity's own intent under
                            // "selectedMap", with RESULT_OK.
                            intent.putExtra("selectedMap", address)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            snackBar.createBuilder(getString(R.string.submitFailedMessage))
                                .setAnchorView(binding.button)
                                .show()
                        }
                    }
                    if (this@apply is Resource.Error) {
                        // A null data falls back to a null pair, so the error code is null and the
                        // generic message is used.
                        val (_, errorCode) = data as Pair<*, *>? ?: Pair(null, null)
                        loadingDialog.dismiss()
                        // Handle error response code when available
                        val message =
                            if (errorCode == -21) "Incomplete parameter" else getErrorMessage()

                        snackBar.createBuilder(message, ActionStatus.ACTION_ERROR)
                            .setAnchorView(binding.button)
                            .show()
                    }
                    // Reset after handling, because LiveData re-delivers its last value to new
                    // observers; the null reset is skipped by the resource?.apply guard.
                    viewModel.resultLiveData.value = null
                }
            }
        }
    }

    /**
     * The footer stays visible either way; when disabled it is dimmed to 25% opacity and ignores
     * taps.
     */
    private fun updateNextButton(isEnabled: Boolean) {
        binding.footerText.isEnabled = isEnabled
        binding.footerText.visibility = View.VISIBLE
        if (isEnabled) binding.footerText.alpha = 1f else binding.footerText.alpha = 0.25f
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        fetchLocation(true)
    }

    @SuppressLint("MissingPermission")
    private fun fetchLocation(useCurrentLoc: Boolean) {
        // Without fine-location permission, the user is sent to the home screen and no location is
        // read.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            MainActivityNavigator.INSTANCE.openHome(this)
            return
        }

        // Use the FusedLocationProviderClient to get the last known location
        locationClient.lastLocation
            .addOnCompleteListener { task ->
                val location = (if (task.isSuccessful) task.result else null) as Location?
                if (viewModel.latitudeLongitude.isNotEmpty() && !useCurrentLoc) {
                    // Stored coordinates take priority over the device location; the camera jumps
                    // to them at a fixed zoom of 15 without animation.
                    val (lat, lng) = viewModel.latitudeLongitude.parseLatLng()
                    if (!useCurrentLoc) {
                        googleMap?.moveCamera(
                            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f)
                        )
                    } else {
                        val latLngLocation = Location("").apply {
                            latitude = lat
                            longitude = lng
                        }
                        googleMap?.animateCamera(
                            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                                LatLng(lat, lng),
                                calculateZoom(latLngLocation)
                            ),
                            2000,
                            null
                        )
                    }
                } else if (location != null) {
                    // A last known location is used when there are no stored coordinates or the
                    // current location was explicitly requested.
                    moveCameraTo(location)
                } else {
                    // Location is null, request a fresh location update
                    startLocationUpdates()
                }
            }
    }

    // Toolbar up navigation behaves like back
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onMapReady(gMap: com.google.android.gms.maps.GoogleMap) {
        this.googleMap = gMap
        // Stored coordinates being empty is what makes this pass use the device location.
        fetchLocation(viewModel.latitudeLongitude.isEmpty())
        googleMap?.uiSettings?.apply {
            // Only panning and pinch-zoom stay enabled, so the map centre is the single input for
            // the picked point.
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isScrollGesturesEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = true
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
        }
        googleMap?.let { map ->
            object : MapListenerBase(map, mapFragment, this@SelectViaMapActivity) {
                override fun onCameraMoveStarted() {
                    // Moving the map cancels the automatic fill and disables both actions until
                    // the camera rests and a new address arrives.
                    viewModel.initialLoad = false
                    updateNextButton(false)
                    binding.button.isEnabled = false
                }

                override fun onCameraMove() {}

                override fun onCameraMoveCanceled() {}

                override fun onCameraIdle() {
                    val target = map.cameraPosition.target
                    // Each rest of the camera triggers a new lookup, whose result reaches the
                    // addressLiveData observer.
                    viewModel.reverseGeocode(target.latitude, target.longitude)
                }
            }
        }
    }

    /**
     * Returns the latitude first and the longitude second, as the callers destructure it.
     */
    private fun String.parseLatLng() = TextExtensions.parseLatLng(this) as Pair<Double, Double>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // setupView may start a reverse geocode before the observers exist; LiveData still
        // delivers the latest value once observeViewModel attaches them.
        setupView()
        bindListeners()
        observeViewModel()
    }
}
