/*
 * Shows a map and a paged list of drop-off entries, centred on the device's location, and lets the
 * user pick one entry, filter the list by a searched region, or open the pick in Google Maps.
 * Locations come either from the fused provider's last known location or from periodic updates,
 * and both paths write into the view model's locationLive. The locationLive observer redraws the
 * centre marker, zooms the camera when zoomPending allows it, and starts the first list load once.
 * Picking a list item writes reloadLive, whose observer draws the selected marker, enables
 * backButton and moves the camera. The map arrives asynchronously, so the marker and camera
 * helpers return early until googleMap is set, and onMapReady replays the current selection.
 */
package id.evdabex.aca.order.view.ui.dropofforder

import com.google.android.gms.tasks.Task
import H5.AdmrAssistanceAnalytics
import order.viewmodel.DropoffViewModel
import app.util.MarkerBitmapUtils
import app.util.ViewUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.R
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_customer.uimodel.District
import id.evdabex.aca.interactor_order.uimodel.AgentDropOffRewrite
import app.databinding3.ShimmerScreenBinding
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.log2
import l7.PaginationScrollListener
import ui.agentdropoff.AgentDropOffAdapter
import timber.log.Timber
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import adapter.DistrictAdapter

/**
 * Hilt generates the Hilt_ superclass, and super.onCreate uses it to inject searchAdapter before
 * that adapter is used in setupListeners.
 */
@AndroidEntryPoint
class FindDropoffMitraActivity : Hilt_FindDropoffMitraActivity(), OnMapReadyCallback {

    companion object

    private val binding by lazy { ShimmerScreenBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<DropoffViewModel>()
    /**
     * Set to true when the next delivered location should move the camera. The locationLive
     * observer consumes it with getAndSet(false), so only one location per set triggers a zoom.
     */
    private val zoomPending = AtomicBoolean(true)
    /**
     * Nothing sets this back to true, so only the first location delivered to this activity
     * instance clears the filter and reloads the list.
     */
    private val reloadPending = AtomicBoolean(true)

    private lateinit var mapFragment: SupportMapFragment
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private lateinit var mitraAdapter: AgentDropOffAdapter
    /**
     * Mirrors the second value of progressLive. The pagination listener reads it so that no
     * further page is requested while one is loading.
     */
    private var loadingMore = false
    /**
     * Both markers are kept so that each redraw can remove the previous one, leaving at most one
     * of each on the map.
     */
    private var centerMarker: Marker? = null
    private var mitraMarker: Marker? = null

    private lateinit var googleMap: GoogleMap

    private var popupWindow: PopupWindow? = null

    /**
     * Holds one of "districtName", "cityName" or "provinceName". The DistrictAdapter formatters
     * and updateSearchScope receive it.
     */
    private var searchScope = "districtName" // default scope

    @Inject
    lateinit var searchAdapter: DistrictAdapter

    private lateinit var customSnackBar: CustomSnackBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // setupViews must run first: it creates mitraAdapter, customSnackBar and
        // fusedLocationProviderClient, which the listeners and observers below use.
        setupViews()
        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    /**
     * Shows the clear icon iconOne only while the search text is non-empty. This includes the
     * programmatic setText("") calls, which hide it.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //do nothing
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //do nothing
        }
        override fun afterTextChanged(s: Editable?) {
            if (s?.isNotEmpty() == true) {
                binding.iconOne.visibility = View.VISIBLE
            } else {
                binding.iconOne.visibility = View.GONE
            }
        }
    }
    override fun onDestroy() {
        popupWindow?.run {
            if (isShowing) dismiss()
            popupWindow = null
        }
        super.onDestroy()
    }
    override fun onPause() {
        // Pairs with requestLocationUpdates in onResume, so updates flow only while the activity
        // is in the foreground.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }
    override fun onResume() {
        requestLocationUpdates()
        AdmrAssistanceAnalytics.getInstance().dropOffMitra()
        super.onResume()
    }

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        // The observer may already have consumed zoomPending while the map was missing, in which
        // case animateCameraTo returned early. Resetting the flag makes the next location zoom the
        // now-ready map.
        zoomPending.set(true)
        // Redraws a selection made before the map existed, because showMitraMarker skipped it
        // then.
        viewModel.reloadLive.value?.let { showMitraMarker(it.shopName, LatLng(it.latitude, it.longitude)) }
        fetchLastLocation()
        googleMap.uiSettings.apply {
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isScrollGesturesEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = true
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
        }
    }

    private fun setupListeners(){
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.actionButton.setOnClickListener {
            // Re-centres the camera: it re-arms the zoom and then pushes a fresh last location
            // through locationLive.
            zoomPending.set(true)
            fetchLastLocation()
        }

        binding.iconThree.setOnClickListener {
            showScopePopup(it, searchScope)
        }

        binding.searchInput.apply {
            threshold = 3 // Trigger search after 3 characters
            setAdapter(searchAdapter)
            setOnItemClickListener { parent, _, position, _ ->
                ViewUtils.hideKeyboard(this@FindDropoffMitraActivity)
                // Assumes every item of the autocomplete adapter is a District.
                val selected = parent.adapter.getItem(position) as District
                setText(DistrictAdapter.getFormattedDistrictDisplay(selected, searchScope))
                // Replaces the whole filter with a single formatted entry for the current scope.
                // clearAndReload then drops the selected marker and refreshes the list.
                viewModel.dropoffs = mutableSetOf(DistrictAdapter.getFormattedDistrict(selected, searchScope))
                clearAndReload()
            }
        }
        binding.searchInput.addTextChangedListener(textWatcher)

        binding.iconOne.setOnClickListener {
            binding.searchInput.setText("")
            // Empties the filter before reloading, so the refreshed list is built without any
            // search entry.
            viewModel.dropoffs.clear()
            clearAndReload()
        }

        binding.nextButton.setOnClickListener {
            // Returns RESULT_OK to the caller without opening anything.
            setResult(RESULT_OK)
            onBackPressed()
        }
        binding.backButton.setOnClickListener {
            // The !! relies on the reloadLive observer, which disables backButton whenever the
            // selection is null.
            val mitra = viewModel.reloadLive.value!!
            // For example, latitude -6.2, longitude 106.8 and the name "Toko A" give
            // geo:0,0?q=-6.2,106.8(Toko%20A). Uri.encode escapes the name so that spaces and
            // brackets cannot break the query.
            val geoUri = Uri.parse("geo:0,0?q=${mitra.latitude},${mitra.longitude}" +
                    "(${Uri.encode(mitra.shopName)})")

            Timber.tag("URL MAP").i(geoUri.toString())

            val intent = Intent(Intent.ACTION_VIEW, geoUri).apply {
                setPackage("com.google.android.apps.maps") // Ensure Google Maps is used
            }
            startActivity(intent)
            setResult(RESULT_OK)
            onBackPressed()
        }
    }

    private fun observeViewModel(){

        viewModel.locationLive.observe(this){
            // A null location is drawn at 0.0, 0.0.
            showCenterMarker(LatLng(it?.latitude ?: 0.0, it?.longitude ?: 0.0))
            if (zoomPending.getAndSet(false)) animateCameraTo(it)

            // Runs once per activity instance, the first time a location is delivered, and loads
            // the list without any filter.
            if (reloadPending.getAndSet(false)) {
                viewModel.dropoffs.clear()
                clearAndReload()
            }
        }

        viewModel.dropoffsLive.observe(this){
            // Passes both parts of the pair to the adapter unchanged.
            mitraAdapter.setMitras(it.first, it.second)
        }

        viewModel.errorLive.observe(this){
            // Null or blank messages show no snackbar.
            if (!it.isNullOrBlank()) {
                customSnackBar.createBuilder(it)
                    .setAnchorView(binding.root)
                    .show()
            }
        }

        viewModel.emptyLive.observe(this){
            binding.titleText.setVisibility(if (it) View.VISIBLE else View.GONE)
            binding.animationView.setVisibility(if (it) View.VISIBLE else View.GONE)
        }

        // The first value picks the indicator: true means the full shimmerLayout, false means a
        // loading row at the end of the list. The second value shows or hides it. For example,
        // (false, true) appends the loading row and sets loadingMore, which blocks further page
        // requests until (false, false) arrives.
        viewModel.progressLive.observe(this){
            loadingMore = it.second
            if (it.first) {
                if (it.second) {
                    binding.shimmerLayout.visibility = View.VISIBLE
                } else {
                    binding.shimmerLayout.visibility = View.GONE
                }
            } else {
                if (it.second) {
                    mitraAdapter.addLoading()
                } else {
                    mitraAdapter.removeLoading()
                }
            }
        }

        viewModel.reloadLive.observe(this){
            // A cleared selection resets the adapter's highlight, removes the selected marker and
            // disables the maps button.
            if(it == null){
                mitraAdapter.clearSelected()
                mitraMarker?.remove()
                binding.backButton.isEnabled = false
            } else {
                showMitraMarker(it.shopName, LatLng(it.latitude, it.longitude))
                binding.backButton.isEnabled = true
                // Wraps the coordinates in a Location so that animateCameraTo can be reused.
                // Unlike location-driven moves, this camera move ignores zoomPending.
                Location("").apply {
                    latitude = it.latitude
                    longitude = it.longitude
                }.let(::animateCameraTo)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.findDropoffMitraTitle)
        }
    }
    private fun setupViews() {
        customSnackBar = CustomSnackBar.createForActivity(this@FindDropoffMitraActivity)
        // The map is requested before the fragment is committed. onMapReady fires later, and until
        // then googleMap stays uninitialized.
        mapFragment = SupportMapFragment().also { it.getMapAsync(this) }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.mapContainer, mapFragment)
            .commit()

        mitraAdapter = AgentDropOffAdapter(object : AgentDropOffAdapter.OnMitraSelectedListener {
            override fun onMitraSelected(mitra: AgentDropOffRewrite) {
                // Tapping a list item only writes reloadLive. All of the marker, button and camera
                // work happens in the reloadLive observer.
                viewModel.reloadLive.setValue(mitra)
            }
        })

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(this@FindDropoffMitraActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mitraAdapter

            // Supplies the paging state from the view model and loadingMore. When the listener
            // decides that more items are needed, it calls fetchDropoffs.
            addOnScrollListener(object : PaginationScrollListener() {
                override fun pageSize(): Int {
                    return viewModel.pageSize
                }

                override fun isLastPage(): Boolean {
                    return viewModel.endOfList
                }

                override fun isLoading(): Boolean {
                    return loadingMore
                }

                // Pull-to-refresh never counts as refreshing here.
                override fun isRefreshing(): Boolean = false

                override fun loadMoreItems() {
                    viewModel.fetchDropoffs()
                }
            })
        }

        binding.itemList.disableRefreshAnimation()
    }

    private fun RecyclerView.disableRefreshAnimation() {
        // Without an item animator, list updates from setMitras, addLoading and removeLoading are
        // applied without change animations.
        itemAnimator = null
    }

    private fun clearAndReload() {
        // Drops the selected marker before refreshing, so that it does not stay on the map for an
        // entry that may no longer be listed.
        mitraMarker?.remove()
        viewModel.refresh()
    }

    /**
     * Every update follows the same path as a last-location result: it sets locationLive and so
     * goes through the observer.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            viewModel.locationLive.setValue(locationResult.lastLocation)
        }
    }

    /**
     * Assumes that location permission has already been granted before this activity runs.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Asks for high-accuracy fixes about every 10 s, and accepts them as often as every 5 s.
        val locationRequest = LocationRequest.create().apply {
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            setInterval(10000)
            setFastestInterval(5000)
        }

        // Replaces the client created in setupViews. fetchLastLocation and onPause then use this
        // latest instance.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient
            .requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation(){
        fusedLocationProviderClient
            .lastLocation
            .addOnCompleteListener(this@FindDropoffMitraActivity::onLastLocationResult)
    }

    private fun onLastLocationResult(it: Task<Location>){
        // If there is no cached location or the task failed, it falls back to live updates, whose
        // results arrive through locationCallback.
        if (it.isSuccessful && it.result != null) {
            viewModel.locationLive.setValue(it.result)
        } else {
            requestLocationUpdates()
        }
    }

    private fun showCenterMarker(latLong: LatLng) {
        // Marker helpers do nothing until onMapReady has set googleMap.
        if (!::googleMap.isInitialized) return
        val marker = BitmapDescriptorFactory.fromBitmap(
            MarkerBitmapUtils.createMarkerBitmap(layoutInflater, "")
        )
        centerMarker?.remove()
        centerMarker = googleMap.addMarker(
            MarkerOptions()
                .icon(marker)
                .position(latLong)
                .anchor(0.5f, MarkerBitmapUtils.getScaleFactor())
        )
    }

    private fun showMitraMarker(mitraName: String, latLong: LatLng){
        if (!::googleMap.isInitialized) return
        val marker = BitmapDescriptorFactory.fromBitmap(
            MarkerBitmapUtils.createMarkerBitmap(layoutInflater, mitraName)
        )
        mitraMarker?.remove()
        mitraMarker = googleMap.addMarker(
            MarkerOptions()
                .icon(marker)
                .position(latLong)
                .anchor(0.5f, MarkerBitmapUtils.getScaleFactor())
        )
    }

    /**
     * Returns the value that animateCameraTo uses as the zoom level: log2 of cos(latitude in
     * radians) × 54000000 / 1200. At latitude 0 this is log2(45000) ≈ 15.46, and at latitude 60 it
     * is log2(22500) ≈ 14.46. A null location is treated as latitude 0.
     */
    private fun getMetersPerPixel(location: Location?): Float {
        return log2(
            (cos((location?.latitude ?: 0.0) * 3.141592653589793 / 180) * 54000000) / 1200
        ).toFloat()
    }
    private fun showScopePopup(anchorView: View, scope: String) {
        ViewUtils.hideKeyboard(this@FindDropoffMitraActivity)

        val popupView = layoutInflater.inflate(R.layout.popup_search_scope, null)
        // The last argument makes the popup focusable. A new PopupWindow is built on every open,
        // and onDestroy dismisses only the most recent one.
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val radioGroup = popupView.findViewById<RadioGroup>(R.id.rg_search_scope)
        val radioDistrict = popupView.findViewById<RadioButton>(R.id.rb_district)
        val radioCity = popupView.findViewById<RadioButton>(R.id.rb_city)
        val radioProvince = popupView.findViewById<RadioButton>(R.id.rb_province)

        // Pre-checks the current scope. Any unknown value falls back to district.
        when (scope) {
            "districtName" -> radioDistrict.isChecked = true
            "cityName" -> radioCity.isChecked = true
            "provinceName" -> radioProvince.isChecked = true
            else -> radioDistrict.isChecked = true
        }


        // Changing the scope updates the autocomplete adapter and clears the input text. It does
        // not touch viewModel.dropoffs, so the current list filter stays in place until a new item
        // is picked.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            searchScope = when (checkedId) {
                radioDistrict.id -> "districtName"
                radioCity.id -> "cityName"
                radioProvince.id -> "provinceName"
                else -> searchScope
            }
            searchAdapter.updateSearchScope(searchScope)
            binding.searchInput.setText("")
            popupWindow?.dismiss()
        }

        // A touch that reaches popupView itself closes the popup, and returning true consumes it.
        popupView.setOnTouchListener { _, _ ->
            popupWindow?.dismiss()
            true
        }
        // With Gravity.END or Gravity.TOP, x is an inset from the window's right edge equal to the
        // anchor's width. y is the anchor's bottom in window coordinates; for example, an anchor
        // at y 200 with height 48 puts the popup top at 248.
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val x = anchorView.width
        val y = location[1] + anchorView.height

        popupWindow?.showAtLocation(window.decorView, Gravity.END or Gravity.TOP, x, y)
    }

    private fun animateCameraTo(location: Location?) {
        if (!::googleMap.isInitialized) return
        val mapZoomLevel = getMetersPerPixel(location)
        val latLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        // Moves the camera over 2000 ms with no completion callback. A null location is sent to
        // 0,0 at zoom about 15.46.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, mapZoomLevel),
            2000,
            null
        )
    }


}
