/*
 * Screen for adding or editing one address-book entry: form fields, a small preview map, a contact
 * picker and confirmation sheets all write into AddressEditViewModel, and the screen reacts to its
 * LiveData states. Input flows from text watchers and dialog results into view-model properties,
 * and each change re-evaluates whether the save button is enabled. The map is created in
 * setupViews, and only once it is ready does the screen read the device location and attach its
 * observers, so every camera move finds googleMap set. A save runs a coverage check, and success
 * finishes the screen with the address as its result; a delete finishes it with a message extra.
 */
package id.evdabex.aca.customer.view.ui

import com.google.android.gms.location.Priority
import android.view.WindowManager
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.binding.FormLayoutBinding
import app.ui.widget.ActionDialogFactory
import app.ui.widget.SaveAddressSheetFragment
import androidx.appcompat.content.res.AppCompatResources
import app.ui.feedback.ActionStatus
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationCallback
import timber.log.Timber
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import app.result.Resource
import app.result.ResultUtils
import app.sheets.ConfirmBottomSheet
import app.sheets.SettingsBottomSheet
import app.util.AppConstants
import app.util.MainActivityNavigator
import app.util.TextExtensions
import app.viewmodel.AddressEditViewModel
import app.viewmodel.ScreenAction
import kotlin.math.cos
import kotlin.math.roundToInt

class AddEditAddressBookActivity :
    AddEditAddressBookActivityBase(),
    OnMapReadyCallback {

    private val binding by lazy { FormLayoutBinding.inflate(layoutInflater) }
    private val viewModel: AddressEditViewModel by viewModels()

    private val locationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    private val snackBar: CustomSnackBar by lazy { CustomSnackBar(this) }

    private var googleMap: GoogleMap? = null

    /**
     * One-shot location callback: writes "lat, lng" into viewModel.districtCode, or an empty
     * string when no fix came back, then recentres the map from that value. An empty value makes
     * moveMapCamera return without moving.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val loc = locationResult.lastLocation
            val coordinate = if (loc == null) "" else "${loc.latitude}, ${loc.longitude}"
            viewModel.districtCode = coordinate
            moveMapCamera()
        }
    }

    /**
     * The three launchers are field initializers so they are registered before the activity
     * reaches STARTED, as the Activity Result API requires. Their bodies hand off to companion
     * functions that receive this activity explicitly.
     */
    private val mapResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onMapResult(this, result)
    }
    private val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        onContactPicked(this, uri)
    }
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(this, isGranted)
    }
    // ----- Lifecycle & UI Binding -----
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragment result listeners are registered before any sheet can be shown, so results
        // delivered after recreation are not lost.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        registerFragmentResultListeners()
        setupViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Each debounced click passes 600 to clickWithDebounce. This one opens the map picker with
        // the current type, coordinate and displayed address texts; the result returns through
        // onMapResult.
        clickWithDebounce(binding.textDescription, 600) {
            val intent = Intent(this, SelectViaMapActivity::class.java).apply {
                putExtra("senderOrRecipient", viewModel.addressType)
                putExtra("latitudeLongitude", viewModel.districtCode)
                putExtra("addressLabel", binding.textError.text.toString())
                putExtra("addressDetail", binding.textAction.text.toString())
                putExtra("lastDistrictCodeInputted", "")
            }

            mapResultLauncher.launch(intent)
        }

        clickWithDebounce(binding.layoutMiddle, 600) {
            showSelectLocationDialog()
        }

        binding.fieldCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty postal code, which the form check then sees as
                // unfilled.
                viewModel.postalCode = s?.toString() ?: ""
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.fieldCode.setEndIconOnClickListener {
            // The picker sheet opens only after loadPostalCodes has filled the list; with an empty
            // list the icon does nothing.
            if (viewModel.postalCodes.isNotEmpty()) showPostalCodeDialog()
        }

        binding.fieldPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Strip the characters matched by the regex, then trim
                val cleaned = s?.replace(AppConstants.getInvalidCharsRegex(), "")?.trim() ?: ""
                viewModel.note = cleaned
                // The error clears at exactly 200 characters and appears from 201 on; the save
                // state is refreshed either way.
                if (viewModel.note.length <= 200) {
                    binding.fieldPassword.error = null
                } else {
                    binding.fieldPassword.error = getString(R.string.maxCharacterError, 200)
                }
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.fieldPassword.setEndIconOnClickListener {
            // The end icon starts the contact flow, which later fills this field with a contact's
            // name and fieldName with a number.
            checkContactsPermission()
        }

        binding.fieldName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.phone = s.toString()
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.fieldPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The 104-character check reads viewModel.addressLine before the new text is
                // stored into it on the next step.
                if (viewModel.addressLine.length <= 104) {
                    binding.fieldPhone.error = null
                } else {
                    binding.fieldPhone.error = getString(R.string.maxCharacterError, 104)
                }
                viewModel.addressLine = s.toString()
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.fieldEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Leading and trailing spaces are trimmed before storing, so a field of only
                // spaces stores an empty name.
                viewModel.recipientName = s?.trim()?.toString() ?: ""
                updateSaveButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.fieldEmail.setEndIconOnClickListener {
            showAddressAsDialog()
        }

        clickWithDebounce(binding.buttonSecondary, 600) {
            showDeleteDialog()
        }

        clickWithDebounce(binding.buttonPrimary, 600) {
            // A main address, or an unchecked switch, saves at once; otherwise the user confirms
            // first and the "requestSetMainAddress" listener makes the same submit call.
            if (viewModel.isMainAddressFlag || !binding.switchToggle.isChecked) {
                submitSetMainAddress()
            } else showSetMainDialog()
        }
    }
    private fun observeViewModel() {
        // Fills the form from a loaded or saved address. The label is the first comma-separated
        // part unless that part is at most 5 characters and a second part exists: "12345, Main St,
        // City" shows "Main St".
        viewModel.addressLiveData.observe(this) { result ->
            binding.textError.text = result.address.split(",").toTypedArray().let { arr ->
                if (arr[0].length <= 5 && arr.getOrNull(1) != null) arr[1].trim() else arr[0]
            }
            // The detail line is the last "||" segment, or the whole address when it contains no
            // "||".
            binding.textAction.text = result.address.split("||").toTypedArray().last().trim()
            viewModel.lastDistrictCode = result.districtCode
            binding.fieldPhone.setText(result.notes)
            binding.fieldCode.setText(result.postalCode)
            binding.fieldPassword.setText(result.name)
            binding.fieldName.setText(result.phone)
            binding.fieldEmail.setText(result.alias)

            binding.textHint.visibility = View.GONE
            binding.textError.visibility = View.VISIBLE
            binding.textAction.visibility = View.VISIBLE
            binding.textTitle.visibility = View.VISIBLE

            // Postal codes are loaded for the address's district, and the camera animates to the
            // stored coordinate instead of the device location.
            viewModel.loadPostalCodes(result.districtCode)
            moveMapCamera(result.coordinate)
        }

        viewModel.saveState.observe(this) { state ->
            state ?: return@observe
            when (state) {
                is Resource.Loading -> {
                    val response = state.data
                    viewModel.saveState.setValue(null)
                }
                is Resource.Success -> {
                    val data = state.data
                    viewModel.saveState.setValue(null)
                    // A successful save with data republishes it through addressLiveData, which
                    // refreshes the form through the observer above.
                    data?.let { viewModel.addressLiveData.setValue(it) } ?: run {
                        snackBar.createBuilder(getString(R.string.genericError)).show()
                    }
                }
                is Resource.Error -> {
                    val message =  ResultUtils.getErrorMessage(state)
                    val data = state.data
                    snackBar.createBuilder(message).show()
                }
            }
            viewModel.saveState.setValue(null)
        }

        viewModel.coverageState.observe(this) { state ->
            state ?: return@observe
            when (state) {
                is Resource.Loading -> {
                    val data = state.data
                    viewModel.coverageState.setValue(null)
                    setLoadingState(true)
                }
                is Resource.Success -> {
                    val data =  state.data
                    viewModel.coverageState.setValue(null)
                    if (data.first != null) {
                        snackBar.createBuilder(getString(R.string.saveAddressSuccess), ActionStatus.ACTION_SUCCESS).show()
                        setLoadingState(false)
                        // The delay keyed "finish" gives the success snackbar time to appear
                        // before the screen closes.
                        actionDelay.runDelayed("finish", 500) {
                            setResult(RESULT_OK, intent.putExtra("address", data.first))
                            finish()
                        }
                    } else {
                        snackBar.createBuilder(getString(R.string.genericError)).show()
                        setLoadingState(false)
                    }

                }
                is Resource.Error -> {
                    var message = ResultUtils.getErrorMessage(state)
                    val data = state.data
                    viewModel.coverageState.setValue(null)
                    // The second value of the error data picks the message: -11 and -21 share one
                    // text, -44 uses the rejection string, and any other code keeps the message
                    // from ResultUtils.
                    when (data?.second) {
                        -11, -21 -> message = "Incomplete parameter"
                        -44 -> message = getString(R.string.saveAddressRejected)
                        else -> {

                        }
                    }

                    snackBar.createBuilder(message, ActionStatus.ACTION_ERROR).show()
                    setLoadingState(false)
                }
            }
        }

        viewModel.deleteState.observe(this) { result ->
            result ?: return@observe
            when (result) {
                is Resource.Loading -> {
                    val data = result.data
                    viewModel.deleteState.setValue(null)
                    setLoadingState(true)
                }
                is Resource.Success -> {
                    val data = result.data
                    viewModel.deleteState.setValue(null)
                    setLoadingState(false)
                    setResult(RESULT_OK, intent.putExtra("showMessage", getString(R.string.deleteAddressSuccess)))
                    finish()
                }
                is Resource.Error -> {
                    val message =  ResultUtils.getErrorMessage(result)
                    val data = result.data
                    viewModel.deleteState.setValue(null)
                    snackBar.createBuilder(message).show()
                    setLoadingState(false)
                }
            }
        }
    }

    private fun checkContactsPermission() {
        // Granted permission opens the picker directly. If the system says to show a rationale, a
        // sheet explains first; otherwise the system request is made straight away.
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED -> {
                pickContact()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS) -> {
                showPermissionRationale()
            }
            else -> requestContactsPermission()
        }
    }

    private fun updateSaveButtonState() {
        // Called after every field change so the button always reflects viewModel.isFormValid()
        // for the current values.
        binding.buttonPrimary.setEnabled(viewModel.isFormValid())
    }

    // ----- Helper & UI -----
    private fun submitSetMainAddress() {
        // Both direct saves and confirmed main-address saves go through this coverage check with
        // an empty argument.
        viewModel.checkSenderCoverage("")
    }

    private fun pickContact() {
        contactPickerLauncher.launch(null)
    }

    private fun fetchCurrentLocation() {
        // Without fine-location permission the screen does not ask for it; it sends the user to
        // home through MainActivityNavigator and stops.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            MainActivityNavigator.INSTANCE.openHome(this)
            return
        }
        locationClient.lastLocation
            .addOnCompleteListener { location ->
                // If successfully retrieved, process the location immediately
                if (location.isSuccessful && location.result != null) {
                    val loc = location.result!!
                    viewModel.districtCode = "${loc.latitude}, ${loc.longitude}"
                    // The device location only moves the camera when the loaded address has no
                    // coordinate, so an existing address keeps its own position.
                    if (viewModel.addressLiveData.value?.coordinate.isNullOrEmpty()) {
                        moveMapCamera()
                    }
                } else startLocationUpdates()
            }
    }

    private fun moveMapCamera(coordinate: String = "") {
        // An empty argument means use viewModel.districtCode with an instant jump at zoom 15; a
        // given coordinate animates over 2000 ms to a zoom from computeMapZoom. With both empty,
        // nothing moves, and a null googleMap also leaves the camera unchanged.
        if (coordinate.isEmpty() && viewModel.districtCode.isEmpty()) {
            return
        } else if (coordinate.isEmpty()) {
            val (lat, lng) = viewModel.districtCode.toLatLngPair()
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat.toDouble(), lng.toDouble()), 15f))
        } else {
            val (lat, lng) = coordinate.toLatLngPair()
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat.toDouble(), lng.toDouble()), computeMapZoom(Location("").apply {
                latitude = lat.toDouble()
                longitude = lng.toDouble()
            })), 2000, null)
        }
    }

    private fun setupToolbar() {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // AppBarLayout.Behavior is created when the layout has none, so the cast below cannot
        // fail; the drag callback then stops the app bar from being dragged by touch.
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        (params.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // Only the exact type "data_recipient" selects the recipient title; any other value,
            // including empty, gets the sender title.
            setTitle(getString(if (viewModel.addressType == "data_recipient") R.string.recipientAddressTitle else R.string.senderAddressTitle))
        }
    }

    private fun setupViews() {
        setupMapFragment()

        if (viewModel.addressType == "data_recipient") {
            binding.textSubtitle.text = getString(R.string.recipientDataLabel)
            binding.fieldPassword.setHint(R.string.recipientNameHint)
        }

        binding.switchToggle.apply {
            thumbDrawable = AppCompatResources.getDrawable(this@AddEditAddressBookActivity, R.drawable.switch_thumb)
            // The checked state is set before the listener is attached, so this initial change
            // does not write viewModel.isSubmitted.
            if (viewModel.isMainAddressFlag) {
                isChecked = true
                isEnabled = false
                trackDrawable = AppCompatResources.getDrawable(this@AddEditAddressBookActivity, R.drawable.switch_track_disabled)
            } else {
                trackDrawable =
                    AppCompatResources.getDrawable(this@AddEditAddressBookActivity, R.drawable.switch_track)
            }
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.isSubmitted = isChecked
            }
        }

        // Runs once at start so the button reflects initial view-model values before any text is
        // typed.
        updateSaveButtonState()
        setupToolbar()
        setLoadingState(false)
    }

    private fun setupMapFragment() {
        // A new map fragment replaces whatever the container holds; getMapAsync later calls
        // onMapReady on this activity.
        val mapFragment = SupportMapFragment().apply { getMapAsync(this@AddEditAddressBookActivity) }
        supportFragmentManager.beginTransaction()
            .replace(binding.containerFrame.id, mapFragment)
            .commit()
    }

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        // Only pinch zoom stays enabled; scrolling, rotating and tilting are off, so the map works
        // as a fixed preview.
        googleMap?.uiSettings?.apply {
            setCompassEnabled(false)
            setMyLocationButtonEnabled(false)
            setRotateGesturesEnabled(false)
            setScrollGesturesEnabled(false)
            setTiltGesturesEnabled(false)
            setZoomGesturesEnabled(true)
            setIndoorLevelPickerEnabled(false)
            setMapToolbarEnabled(false)
        }
        // Location and observers start here rather than in onCreate, because both may move the
        // camera, which needs googleMap.
        fetchCurrentLocation()
        observeViewModel()
    }

    // Zoom level derived from the latitude of the location
    private fun computeMapZoom(location: Location?): Float {
        // The latitude in degrees is converted to radians before the cosine. At latitude 0 the
        // result is 5.4E7 / 1200 = 45000; at 60 degrees the cosine is 0.5, giving 22500. A null
        // location counts as latitude 0.
        val scale = cos((location?.latitude ?: 0.0) * Math.PI / 180) * 5.4E7
        return (scale / 1200.0).roundToInt().toFloat()
    }

    // ----- Location & Permission Handling -----
    private fun startLocationUpdates() {
        // Zero intervals with one update ask for a single fix as soon as possible, delivered on
        // the main thread so the callback can touch views and the view model.
        locationClient.requestLocationUpdates(LocationRequest.create().apply {
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            setInterval(0)
            setFastestInterval(0)
            setNumUpdates(1)
        }, locationCallback, Looper.getMainLooper())
    }

    private fun requestContactsPermission() {
        permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    // ----- Fragment Result Listeners & Dialogs -----
    private fun registerFragmentResultListeners() {
        // The confirmation sheets report through fragment results; only an "actionResult" of
        // exactly "yes" acts, and any other value is ignored.
        supportFragmentManager.setFragmentResultListener("requestDeleteAddress", this) { _, bundle ->
            if (bundle.getString("actionResult") == "yes") {
                viewModel.deleteAddress()
            }
        }
        supportFragmentManager.setFragmentResultListener("requestSetMainAddress", this) { _, bundle ->
            if (bundle.getString("actionResult") == "yes") {
                submitSetMainAddress()
            }
        }
        // Setting the text here also fires the fieldCode watcher, which stores the postal code and
        // refreshes the save button.
        PostalCodeBottomSheet.observeResult(supportFragmentManager, this) { postalCode ->
            binding.fieldCode.setText(postalCode)
        }

        // Listen for address result
        supportFragmentManager.setFragmentResultListener("requestAddressAs", this) { _, bundle ->
            val value = bundle.getString("ADDRESS_AS", "")!!
            // An empty choice focuses the alias field and opens the keyboard after 200 ms for free
            // typing; a non-empty choice is written into the field directly.
            if (value.isEmpty()) {
                actionDelay.runDelayed("setFocus", 200) {
                    binding.fieldEmail.requestFocus()
                    val imm = binding.fieldEmail.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.fieldEmail, InputMethodManager.SHOW_IMPLICIT)
                }
            } else binding.fieldEmail.setText(value)
        }
        supportFragmentManager.setFragmentResultListener("requestSelectLocation", this) { _, bundle ->
            val action = bundle.getParcelable<ScreenAction>("actionResult")

            // ThirdAction resolves the current coordinate, while a search result builds "lat,lng"
            // without a space from its location, which must be non-null, and passes the entity
            // along. Other actions do nothing.
            when (action) {
                is ScreenAction.ThirdAction -> {
                    viewModel.resolveLocation(viewModel.districtCode)
                }
                is ScreenAction.SearchAddressAction -> {
                    val searchAddressEntity = action.searchAddress
                    val latLng = "${searchAddressEntity.location!!.lat},${searchAddressEntity.location!!.lng}"
                    viewModel.resolveLocation(latLng, searchAddressEntity)
                }
                else -> {}
            }

        }

    }

    private fun showAddressAsDialog() {
        val dialog = SaveAddressSheetFragment.newInstance("requestAddressAs")
        dialog.show(supportFragmentManager, "Show Address As")
    }

    private fun showDeleteDialog() {
        // The string arrays must hold at least two entries: index 0 is the confirm label, index 1
        // the cancel label.
        val myDialogFragment = ActionDialogFactory.newInstance(
            requestKey = "requestDeleteAddress",
            confirmationInfo = getString(R.string.deleteAddressTitle),
            yesBtn = applicationContext.resources.getStringArray(R.array.deleteAddressActions)[0],
            noBtn = applicationContext.resources.getStringArray(R.array.deleteAddressActions)[1]
        )
        myDialogFragment.show(supportFragmentManager, "Delete Address")
    }

    private fun showSelectLocationDialog() {
        AddressSearchDialog
            .newInstance("requestSelectLocation", viewModel.addressType,
                viewModel.districtCode, "")
            .show(supportFragmentManager, "Select Location")
    }

    private fun showPostalCodeDialog() {
        PostalCodeBottomSheet.newInstance(viewModel.postalCodes)
            .show(supportFragmentManager, "Select Postal Code")
    }

    private fun showSetMainDialog() {
        val myDialogFragment = ActionDialogFactory.newInstance(
            requestKey = "requestSetMainAddress",
            confirmationInfo = getString(R.string.setMainAddressTitle),
            yesBtn = applicationContext.resources.getStringArray(R.array.setMainAddressActions)[0],
            noBtn = applicationContext.resources.getStringArray(R.array.setMainAddressActions)[1]
        )
        myDialogFragment.show(supportFragmentManager, "Set Main Address")
    }

    private fun showPermissionDeniedDialog() {
        SettingsBottomSheet.newInstance(getString(R.string.contactPermissionDenied))
            .show(supportFragmentManager, "Denied BSD")
    }

    private fun showPermissionRationale() {
        // Confirming the rationale makes the system request; declining shows the sheet that points
        // the user to settings.
        ConfirmBottomSheet.newInstance(getString(R.string.contactPermissionRationale)) { isYes ->
            if (isYes) requestContactsPermission() else showPermissionDeniedDialog()
        }.show(supportFragmentManager, "Rationale BSD")
    }

    private fun setLoadingState(isShow: Boolean) {
        // While loading, the buttons turn INVISIBLE so the layout keeps its size, and
        // FLAG_NOT_TOUCHABLE blocks all touches until the flag is cleared.
        if (isShow) {
            binding.progressBar.visibility = View.VISIBLE
            binding.buttonSecondary.visibility = View.INVISIBLE
            binding.buttonPrimary.visibility = View.INVISIBLE
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            binding.progressBar.visibility = View.INVISIBLE
            // The delete button is shown only when viewModel.type is "update"; for any other type
            // it is removed from the layout.
            binding.buttonSecondary.visibility = if (viewModel.type == "update") View.VISIBLE else View.GONE
            binding.buttonPrimary.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    // ----- Navigation & Map Callbacks -----
    override fun onSupportNavigateUp(): Boolean {
        // Toolbar up goes through onBackPressed so the loading guard applies to it too.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Back is ignored while the progress bar is visible, so a save or delete in progress
        // cannot be left midway.
        if (binding.progressBar.visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks for one fresh fix if permission is held; onPause removes the callback
        // so no update arrives while the screen is paused.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        locationClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }

    private fun String.toLatLngPair() = TextExtensions.parseLatLng(this) as Pair<Double, Double>

    companion object {
        // --- Activity Result Callbacks ---
        private fun onPermissionResult(activity: AddEditAddressBookActivity, isGranted: Boolean?) {
            // A null result does nothing; only an explicit true or false leads to the picker or
            // the denied sheet.
            if (isGranted == true) {
                activity.pickContact()
            } else if (isGranted == false) {
                activity.showPermissionDeniedDialog()
            }
        }

        private fun onMapResult(activity: AddEditAddressBookActivity, result: ActivityResult) {
            // The view model changes only on RESULT_OK with a "selectedMap" extra present; a
            // cancelled picker leaves the form unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<AddressDetail>("selectedMap")
                    ?.let { activity.viewModel.applySelectedMap(it) }
            }
        }

        private fun onContactPicked(activity: AddEditAddressBookActivity, uri: Uri?) {
            var cursor: Cursor? = null
            var phonesCursor: Cursor? = null
            try {
                // A null uri, from a cancelled pick, skips all queries; only the first contact row
                // is read.
                cursor = if (uri != null) activity.contentResolver.query(uri, null, null, null, null) else null
                if (cursor != null && cursor.moveToFirst()) {
                    val fullname = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    // Characters other than word characters, digits, periods, commas, spaces and
                    // parentheses are removed before trimming; a null name throws here and is
                    // handled by the catch below.
                    activity.binding.fieldPassword.setText(fullname?.replace(Regex("[^\\w\\d., ()]"), "")?.trim()!!)
                    phonesCursor = activity.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactId), null
                    )
                    phonesCursor?.let {
                        // Each phone number overwrites fieldName, so the contact's last number is
                        // the one kept.
                        while (it.moveToNext()) {
                            val number = it.getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))!!
                            // Non-digits are stripped first, so a "+" is already gone and only a
                            // leading 62 is replaced: "+62 811-000" becomes "62811000" and then
                            // "0811000".
                            activity.binding.fieldName.setText(number.replace(AppConstants.getNonDigitRegex(), "").replace(Regex("^(\\+62|62)"), "0"))
                        }
                    }
                    phonesCursor?.close()
                }
            } catch (e: Exception) {
                // A failed query or missing column is logged and the phone cursor closed; the
                // finally block always closes the contact cursor.
                Timber.tag("getFromContact").e(e)
                phonesCursor?.close()
            } finally {
                cursor?.close()
            }
        }
    }

}
