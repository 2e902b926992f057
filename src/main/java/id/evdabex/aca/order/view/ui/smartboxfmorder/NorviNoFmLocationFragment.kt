/*
 * Shows a paged list of norvino locations near the device, lets the user narrow it with a
 * district/city/province autocomplete search or a filter dialog, and hands the tapped item on.
 * onViewCreated creates the fused location client, sets up the list, search box and toolbar, binds
 * listeners and observes the ViewModel; if no list is held yet it reads the last known location,
 * stores it in the ViewModel and starts a search. The fields selectedItems, sortOrder and
 * sortField are the shared filter state passed to every refresh, search and page load. Clearing
 * the search, picking a suggestion and returning from the filter dialog each rewrite that state. A
 * tapped item is either returned as a fragment result or carried forward to the sender/recipient
 * details screen.
 */
package id.evdabex.aca.order.view.ui.smartboxfmorder

import adapter.DistrictAdapter
import com.moengage.inapp.MoEInAppHelper
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.RefreshableListBinding
import app.ui.widget.FilterDialogFragment
import id.evdabex.aca.customer.view.ui.WebViewRevampActivity
import id.evdabex.aca.interactor_common.uimodel.Norvino
import id.evdabex.aca.interactor_customer.uimodel.District
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.interactor_order.uimodel.NorviNoInfo
import app.ui.widget.TncBottomSheet
import javax.inject.Inject
import id.evdabex.aca.R
import listener.EndlessScrollListener
import app.norvino.ui.NorvinoAdapter as NorviNoFmLocationAdapter
import timber.log.Timber
import app.util.ViewUtils
import app.util.ViewUtils.showFragmentErrorFeedback
import id.evdabex.aca.interactor_common.uimodel.NorvinoCity
import app.order.viewmodel.NorvinoViewModel2

@AndroidEntryPoint
class NorviNoFmLocationFragment : Hilt_NorviNoFmLocationFragment() {
    /**
     * Scoping the ViewModel to this fragment keeps the list, paging and location state alive
     * across view recreation, such as coming back from the details screen, until the fragment
     * itself is destroyed.
     */
    private val viewModel: NorvinoViewModel2 by viewModels({ this })
    /**
     * Assigned in onViewCreated and again in requestLocationUpdates, in both cases only while an
     * activity is attached.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    @Inject
    lateinit var searchAdapter: DistrictAdapter
    private var popupWindow: PopupWindow? = null
    /**
     * Holds the last text seen by searchWatcher. It starts as null, so the first empty-text event
     * still differs from "" and triggers a reset.
     */
    private var searchQuery: String? = null
    /**
     * This scope key is shared by the autocomplete adapter and the scope popup; the code uses
     * "districtName", "cityName" and "provinceName".
     */
    private var scope = "cityName"
    /**
     * These fields are the filter state. An empty sortOrder means the default order, which goes
     * with sortField "location"; a name-based search or a filter result switches sortField to
     * "name".
     */
    private var selectedItems: ArrayList<String> = ArrayList()
    private var sortOrder = ""
    private var sortField = "location"
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: RefreshableListBinding? = null
    companion object {
        private const val RESULT_KEY =
            "id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmLocationFragment.RESULT_KEY"
        private const val NORVINO =
            "id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmLocationFragment.NORVINO"

        /**
         * The callback fires only when the result bundle holds a parcel under NORVINO. Results
         * without one are dropped.
         */
        fun setResultListener(fragment: Fragment, onResult: (SenderRecipientDetail.SenderNorviNo) -> Unit) {
            // Listens on the same RESULT_KEY that the item click uses with setFragmentResult when
            // this screen was opened for a result.
            fragment.setFragmentResultListener(RESULT_KEY) { _, bundle ->
                bundle.getParcelable<SenderRecipientDetail.SenderNorviNo>(NORVINO)?.let { norvino ->
                    onResult(norvino)
                }
            }
        }
    }

    private val requireBinding get() = binding!!
    /**
     * Typing never queries by itself; it only shows the clear icon. When the text becomes empty
     * after having been non-empty, the filter resets to defaults and the list reloads. Example:
     * "band" then cleared gives refreshNorvino([], "", "location") and hides the icon. Further
     * empty events while searchQuery is "" do nothing.
     */
    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                requireBinding.iconOne.visibility = View.VISIBLE
            } else if (searchQuery != "") {
                selectedItems = ArrayList()
                sortOrder = ""
                sortField = "location"
                viewModel.refreshNorvino(selectedItems, sortOrder, sortField)
                requireBinding.iconOne.visibility = View.INVISIBLE
            }
            searchQuery = s?.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    }

    private fun bindListeners() {
        with(requireBinding) {
            // When the nav controller has no current destination, the activity's back handling is
            // used instead of popping the back stack.
            toolbar.setNavigationOnClickListener {
                if (findNavController().currentBackStackEntry
                        ?.destination == null
                ) {
                    requireActivity().onBackPressed()
                } else {
                    findNavController().popBackStack()
                }
            }
            // Pull-to-refresh re-reads the device location, not just the list.
            refreshLayout.setOnRefreshListener { refreshLocation() }
            iconFour.setOnClickListener { showScopeMenu(it, scope) }
            // Setting the text below fires searchWatcher with non-empty text, so only the clear
            // icon changes there. The list is then filtered to the one formatted district value,
            // sorted by name ascending.
            autoCompleteInput.setOnItemClickListener { parent, _, position, _ ->
                val district = parent.adapter.getItem(position) as District
                autoCompleteInput.setText(
                    DistrictAdapter.getFormattedDistrictDisplay(
                        district,
                        scope
                    )
                )
                sortOrder = "asc"
                sortField = "name"
                selectedItems = arrayListOf(DistrictAdapter.getFormattedDistrict(district, scope))

                viewModel.refreshNorvino(selectedItems, sortOrder, sortField)
            }
            autoCompleteInput.addTextChangedListener(searchWatcher)
            // Clearing the text runs searchWatcher's reset path, which reloads the unfiltered
            // list.
            iconOne.setOnClickListener {
                autoCompleteInput.setText("")
            }
            // The filter dialog reports back through onActivityResult.
            footerLayout.setOnClickListener { showFilterDialog() }

            actionText.setOnClickListener {
                // The terms page depends only on whether languageCode equals "in"; any other code
                // gets the second page.
                val mLanguageCode =
                    if (viewModel.languageCode == "in") "https://parcel.example/id/tnc-details/norvino" else "https://parcel.example/en/tnc-details/norvino"
                val intent = Intent(requireContext(), WebViewRevampActivity::class.java)
                intent.putExtra("WebViewActivity.INTENT_WEBVIEW_URL", mLanguageCode)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    private fun observeViewModel() {
        // Only Norvino entries reach the adapter; any other item types in the list are dropped.
        viewModel.norvinoList.observe(viewLifecycleOwner) { list ->
            listAdapter.submitSmartBoxes(list.filterIsInstance<Norvino>())
        }

        // Each error is shown once and then replaced with "". The blank check stops the resulting
        // "" notification, and a re-observe after view recreation, from showing it again.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            it?.let { msg ->
                if (msg.isNotBlank()) {
                    showFragmentErrorFeedback(requireBinding.root, msg)
                    viewModel.errorLiveData.setValue("")
                }
            }
        }

        // The footer is hidden while a load is in progress.
        viewModel.loading.observe(viewLifecycleOwner) {
            requireBinding.footerLayout.isVisible = !it
        }

        // When a page load finishes, the empty-state subtitle shows only if the list is null or
        // empty.
        viewModel.loadingMore.observe(viewLifecycleOwner) {
            if (it) {
                listAdapter.showLoading()
            } else {
                listAdapter.showContent()
                requireBinding.subtitleText.isVisible = viewModel.norvinoList.value.isNullOrEmpty()
            }
        }

        // Uses the same show-once-then-clear pattern for the terms text requested in onCreateView.
        viewModel.tncLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showInfoDialog(it)
                viewModel.tncLiveData.setValue("")
            }
        }
    }

    /**
     * The refresh spinner is stopped at once rather than tied to the load. A failed or null last
     * location starts location updates instead, and no search runs in that branch. Example:
     * latitude 1.5 and longitude 2.25 are stored as "1.5, 2.25".
     */
    private fun refreshLocation() {
        requireBinding.refreshLayout.isRefreshing = false
        fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                val location = task.result
                viewModel.location = location.latitude.toString() + ", " + location.longitude
                viewModel.searchNorvino(
                    selectedItems,
                    sortOrder,
                    sortField
                )
            } else requestLocationUpdates()
        }
    }

    /**
     * Valid only while the binding exists and after setupRecycler has set the adapter.
     */
    private val listAdapter: NorviNoFmLocationAdapter
        get() = requireBinding.recyclerView.adapter as NorviNoFmLocationAdapter

    private fun setupToolbar() {
        // Installs an AppBarLayout.Behavior if none is set, then blocks dragging the app bar by
        // touch.
        val params = (requireBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams)
        if (params.behavior == null) params.behavior = AppBarLayout.Behavior()
        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.title_norvino_location))
        }
    }

    private fun setupUi() {
        setupRecycler()
        setupSearchView()
        setupToolbar()
    }

    private fun requestLocationUpdates() {
        activity?.let {
            // Requests high-accuracy updates about every 10 s and at most every 5 s, delivered on
            // the main thread.
            val locationRequest = LocationRequest.create().apply {
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setInterval(10000L)
                setFastestInterval(5000L)
            }
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * onPause must remove updates with this same instance that was passed when requesting them.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {}

    private fun setupRecycler() {
        val adapter = NorviNoFmLocationAdapter(object : NorviNoFmLocationAdapter.OnNorvinoClickListener {
            override fun onNorvinoClick(norvino: Norvino) {
                norvino?.let {
                    ViewUtils.hideKeyboard(requireActivity())
                    Timber.tag("Norvino").i("set address using norvino, $norvino")
                    val navController = findNavController()
                    // Coordinates are joined as "lat,long" with no space, unlike the "lat, long"
                    // string stored for the search.
                    val recipientNorviNo = SenderRecipientDetail.createSenderNorviNo(
                        it.norvinoNo,
                        NorviNoInfo(it.norvinoName, it.operationalTime),
                        it.detailAddress,
                        "${it.lat},${it.long}",
                        "",
                        "",
                        provinceCode = it.provinceCode,
                        cityCode = it.cityCode,
                        districtCode = it.districtCode,
                        postalCode = it.postalCode,
                    )
                    // On norvino_result_destination the choice is returned as a fragment result
                    // under RESULT_KEY. Otherwise it navigates forward, carrying the sender and
                    // order state held by the ViewModel.
                    if (navController
                            .currentBackStackEntry?.destination?.id == R.id.norvino_result_destination
                    ) {
                        // The result is set before popping, so the listener from setResultListener
                        // on the previous screen receives it when that screen resumes.
                        setFragmentResult(RESULT_KEY, bundleOf(NORVINO to recipientNorviNo))
                        navController.popBackStack()
                    } else {
                        // Forwards the sender, page and order/draft state held by the ViewModel
                        // together with the picked item and its district code.
                        val action = NorviNoFmLocationFragmentDirections.actionToSenderRecipientDetails(
                            viewModel.dataSender,
                            viewModel.page,
                            it.districtCode,
                            recipientNorviNo,
                            viewModel.orderBundle,
                            viewModel.orderList,
                            viewModel.draftOrderBundle,
                            viewModel.draftOrderList,
                        )
                        navController.navigate(action)
                    }
                }
            }
        })
        with(requireBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
            itemAnimator = null // hide norvino list item change animation
            // Loads the next page when the scroll comes within 10 items of the end, unless the
            // ViewModel reports the end reached or a page load already running.
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int
                    get() = 10

                override val isReachedEnd: Boolean
                    get() = viewModel.endReached

                override val isLoading: Boolean get() {
                    return viewModel.loadingMore.value!!
                }

                override val isReady: Boolean = false

                override fun onLoadMore() {
                    // Reuses the current filter state, so later pages match the first one.
                    viewModel.loadNorvino(selectedItems, sortOrder, sortField)
                }

            })
        }
    }

    private fun setupSearchView() {
        requireBinding.autoCompleteInput.apply {
            // The adapter must know the scope before it is attached; suggestions start after 3
            // typed characters.
            searchAdapter.updateSearchScope(scope)
            threshold = 3
            setAdapter(searchAdapter)
        }
    }

    private fun showInfoDialog(info: String) {
        TncBottomSheet.newInstance(info).show(childFragmentManager, "NorviNo Fm Info")
    }

    private fun showFilterDialog() {
        // Builds a city code to name map from NorvinoCity entries only; a repeated code keeps the
        // last name.
        val mapCity = HashMap<String, String>()
        for (city in viewModel.cityList.filterIsInstance<NorvinoCity>()) {
            mapCity[city.cityCode] = city.cityName
        }
        val dialog = FilterDialogFragment.newInstance(mapCity, sortOrder, selectedItems)

        // Request code 115 must match the check in onActivityResult.
        dialog.setTargetFragment(this, 115)
        dialog.show(parentFragmentManager, "Sort Filter Item")
    }

    /**
     * The scope parameter only sets the initial radio check; the listener writes the field through
     * this.scope.
     */
    private fun showScopeMenu(anchorView: View, scope: String) {
        ViewUtils.hideKeyboard(requireActivity())
        val inflater = layoutInflater
        val popupView =
            inflater.inflate(R.layout.popup_search_scope, null)

        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val radioGroup: RadioGroup = popupView.findViewById(R.id.rg_search_scope)
        val districtRadioButton: RadioButton =
            popupView.findViewById(R.id.rb_district)
        val cityRadioButton: RadioButton =
            popupView.findViewById(R.id.rb_city)
        val provinceRadioButton: RadioButton =
            popupView.findViewById(R.id.rb_province)
        val provinceOption = popupView.findViewById<View>(R.id.view_province_option)
        val cityOption = popupView.findViewById<View>(R.id.view_city_option)
        // Only the city option stays visible; the district and province radios and their option
        // rows are hidden.
        districtRadioButton.isVisible = false
        provinceRadioButton.isVisible = false
        provinceOption.isVisible = false
        cityOption.isVisible = false
        // The initial check is set before the listener is attached, so it does not fire a scope
        // change. Any unrecognised scope falls back to district.
        when (scope) {
            "districtName" -> districtRadioButton.isChecked = true
            "cityName" -> cityRadioButton.isChecked = true
            "provinceName" -> provinceRadioButton.isChecked = true
            else -> districtRadioButton.isChecked = true
        }
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                districtRadioButton.id -> {
                    this.scope = "districtName"
                }
                cityRadioButton.id -> {
                    this.scope = "cityName"
                }
                provinceRadioButton.id -> {
                    this.scope = "provinceName"
                }
            }
            //reset adapter to change scope
            searchAdapter.updateSearchScope(this.scope)
            // Clearing the text runs searchWatcher, which reloads the unfiltered list if the box
            // held text.
            requireBinding.autoCompleteInput.setText("")

            popupWindow?.dismiss()
        }
        // Touches that reach the popup's root view dismiss it and are consumed.
        popupView.setOnTouchListener { _, _ ->
            popupWindow?.dismiss()
            true
        }

        // Places the popup at the top-end of the window, offset by the anchor's width horizontally
        // and just below the anchor vertically.
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        popupWindow?.showAtLocation(
            requireActivity().window.decorView,
            Gravity.TOP or Gravity.END,
            anchorView.width,
            location[1] + anchorView.height
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The page is reset to 1 and the returned codes replace the filter; a missing or empty
        // list means no filter. The watcher is detached while the text is cleared so it does not
        // start its own reset refresh. Example: sort "asc" with codes ["X"] gives
        // refreshNorvino(["X"], "asc", "name"); sort "" gives sortField "location".
        if (requestCode == 115 && resultCode == RESULT_OK) {
            val newSort = data?.getStringExtra("sort") ?: ""
            val newCode = data?.getStringArrayListExtra("selectedCode")
            Timber.tag("sort").d(newSort)
            Timber.tag("newCode").d(newCode.toString())
            viewModel.currentPage = 1 // reset page
            selectedItems = ArrayList()
            newCode?.let {
                if (newCode.isNotEmpty()) {
                    selectedItems = newCode
                }
            }
            requireBinding.apply {
                val autoCompleteEt = autoCompleteInput
                iconOne.visibility = View.INVISIBLE
                autoCompleteEt.removeTextChangedListener(searchWatcher)
                autoCompleteEt.setText("")
                autoCompleteEt.addTextChangedListener(searchWatcher)
            }
            sortField = if (newSort == "") "location" else "name"
            this.sortOrder = newSort
            viewModel.refreshNorvino(
                selectedItems,
                sortOrder,
                sortField
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The terms text is requested on every view creation, and the observer shows it once each
        // time.
        binding = RefreshableListBinding.inflate(inflater, container, false)
        viewModel.loadTnc()
        return requireBinding.root
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Updates stop while paused; onResume requests them again.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }

    override fun onResume() {
        requestLocationUpdates()
        // Resets the MoEngage in-app context on every resume.
        MoEInAppHelper.getInstance().resetInAppContext()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The popup is dismissed and released on stop, so showScopeMenu creates a new one next
        // time.
        popupWindow?.run {
            if (isShowing) {
                dismiss()
            }
            popupWindow = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client must exist before refreshLocation below reads its last location.
        activity?.let { fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it) }
        setupUi()
        bindListeners()
        observeViewModel()
        // A list already held by the retained ViewModel is reused instead of fetching the location
        // again.
        if (viewModel.norvinoList.value.isNullOrEmpty()) {
            refreshLocation()
        }
    }
}
