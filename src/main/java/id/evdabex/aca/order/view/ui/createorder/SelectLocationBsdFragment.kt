/*
 * Shows a full-height bottom sheet where the user picks a sender or recipient address from recent
 * addresses, saved address cards or a debounced text search, or chooses to pick on a map or add a
 * new address. User actions are passed to AddressSearchViewModel, and its LiveData streams drive
 * visibility and adapter contents. Each finished choice goes back as an AddressSelection through
 * the Fragment Result API, and the sheet then dismisses itself. Callers create the sheet with
 * newInstance and register with listenForResult on the fragment whose child FragmentManager shows
 * it.
 */
package id.evdabex.aca.order.view.ui.createorder

import adapter.AddressBookAdapter as IdListAdapter
import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding3.MainScreenBinding4
import app.ui.feedback.ActionStatus
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import adapter.RecentAddressAdapter
import adapter.AddressMapAdapter as SearchAddressAdapter
import id.evdabex.aca.interactor_customer.uimodel.AddressCard
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import id.evdabex.aca.interactor_customer.uimodel.RecentAddress
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils
import app.util.ViewUtils
import app.order.viewmodel.AddressSearchViewModel
import app.ui.widget.FailureDialogFragment

class SelectLocationBsdFragment :
    BaseOrderDetailsBottomSheet() {
    /**
     * Scoped to this fragment, so the search state lasts only as long as this sheet instance.
     */
    private val viewModel: AddressSearchViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: MainScreenBinding4? = null
    private var snackBar: CustomSnackBar? = null
    private var screenHeight: Int = 0
    /**
     * Reads the adapter back from the RecyclerView, so it is valid only after setupViews has
     * assigned it.
     */
    private val recentAdapter get() = requireBinding().topList.adapter as RecentAddressAdapter
    private val searchAdapter get() = requireBinding().productList.adapter as SearchAddressAdapter

    @Inject
    lateinit var moeEventHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            val behavior = bottomSheetDialog.behavior
            // Skipping the collapsed state together with starting expanded means the sheet never
            // rests half-open; dragging it down closes it.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        binding = MainScreenBinding4.inflate(inflater, container, false)
        screenHeight = ViewUtils.getScreenHeight(requireContext()).roundToInt()
        // Integer arithmetic: for a 1920 px screen, 1920 - 1920/6 + 50 = 1920 - 320 + 50 = 1650 px
        // minimum height.
        requireBinding().promoLayout.minHeight = (screenHeight) - ((screenHeight) / 6) + 50
        // Turned off so this list does not take scroll events from its enclosing scrolling parent.
        requireBinding().topList.isNestedScrollingEnabled = false
        snackBar = CustomSnackBar.createForFragment(this)
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        snackBar = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // Recent addresses RecyclerView
        requireBinding().topList.apply {
            // The cast assumes the layout already gives this RecyclerView a LinearLayoutManager;
            // with no manager, or a different type, this line throws.
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    (layoutManager as androidx.recyclerview.widget.LinearLayoutManager).orientation,
                ),
            )
            setHasFixedSize(true)
            adapter =
                RecentAddressAdapter(
                    ArrayList(),
                    object : RecentAddressAdapter.OnAddressClickListener {
                        // Does not send a result directly; the view model resolves the recent
                        // address and answers through selectedAddressResult.
                        override fun onAddressSelected(recentAddress: RecentAddress) {
                            ViewUtils.hideKeyboardFromView(requireActivity(), requireBinding().root)
                            viewModel.selectRecentAddress(recentAddress)
                        }
                    },
                )
        }
        // Search results RecyclerView
        requireBinding().productList.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    (layoutManager as androidx.recyclerview.widget.LinearLayoutManager).orientation,
                ),
            )
            setHasFixedSize(true)
            adapter =
                SearchAddressAdapter(
                    object : SearchAddressAdapter.OnAddressMapSelectedListener {
                        override fun onAddressMapSelected(searchAddress: AddressMap) {
                            // Dropping focus together with hiding the keyboard keeps the keyboard
                            // from reopening after the pick.
                            requireBinding().searchInput.clearFocus()
                            ViewUtils.hideKeyboardFromView(requireActivity(), requireBinding().root)
                            viewModel.selectSearchAddress(searchAddress)
                        }
                    },
                )
        }
        // Click listeners
        requireBinding().run {
            // Each view is wired to the handler written next to it, so the click targets follow
            // these three lines rather than the view names.
            footerLayout.setOnClickListener { onBackClick(it) }
            titleText.setOnClickListener { onCurrentLocationClick(it) }
            backLayout.setOnClickListener { onConfirmClick(it) }

            // Any value other than this exact string, including null, falls to the sender texts.
            if (viewModel.senderOrRecipient == "data_recipient") {
                labelFour.text =
                    getString(R.string.select_recipient_location)
                searchInput.hint =
                    getString(R.string.hint_search_recipient_address)
            } else {
                labelFour.text =
                    getString(R.string.select_sender_location)
                searchInput.hint =
                    getString(R.string.hint_search_sender_address)
            }

            // A new watcher is added each time setupViews runs, and each one carries its own
            // debounce flag.
            searchInput.addTextChangedListener(SearchTextWatcher())
            // Clearing the text goes through the watcher as well, which hides this icon and
            // schedules a search on empty text.
            micIcon.setOnClickListener { onClearClick(this, it) }
        }
    }

    private fun onBackClick(view: android.view.View) {
        ViewUtils.hideKeyboardFromView(requireActivity(), requireBinding().root)
        // No result is sent here; the outcome comes back through the selectedAddressResult
        // observer.
        viewModel.resolveSelectedAddress()
    }

    private fun onCurrentLocationClick(view: android.view.View) {
        sendResult(AddressSelection.PickOnMap.INSTANCE)
    }

    private fun onConfirmClick(v: android.view.View) {
        // Tracking is called before sendResult, because sendResult dismisses the sheet.
        moeEventHelper.trackAddAddress()
        sendResult(AddressSelection.AddNewAddress.INSTANCE)
    }

    private fun onClearClick(
        binding: MainScreenBinding4,
        view: android.view.View,
    ) {
        binding.searchInput.setText("")
    }

    private fun observeViewModel() {
        // Each handled value is reset to null at the end of the block, so a later re-observation
        // does not replay an old list or error; the null that this reset emits is skipped by the
        // ?.let.
        viewModel.recentAddresses.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                if (it is Resource.Success) {
                    val list = it.data as ArrayList<RecentAddress>
                    // An empty success hides the whole recent section and leaves the adapter's
                    // earlier items untouched.
                    if (list.isEmpty()) {
                        requireBinding().tabLayout.visibility = android.view.View.GONE
                    } else {
                        requireBinding().tabLayout.visibility = android.view.View.VISIBLE
                        recentAdapter.setAddresses(list)
                    }
                }
                if (it is Resource.Error) {
                    val list = it.data as ArrayList<RecentAddress>?
                    snackBar?.createBuilder(
                        ResultUtils.getErrorMessage(it),
                        ActionStatus.ACTION_ERROR,
                    )?.show()
                }
                viewModel.recentAddresses.value = null
            }
        }
        // The value is cleared before sendResult, because sendResult dismisses the sheet and the
        // event must not fire again.
        viewModel.addressDetailLiveData.observe(viewLifecycleOwner) { event ->
            event?.let {
                viewModel.addressDetailLiveData.value = null
                sendResult(AddressSelection.SavedAddress(it))
            }
        }

        // Unlike the other observers, this stream is never reset to null here, so its last value
        // is shown again whenever the view is recreated.
        viewModel.addressCards.observe(viewLifecycleOwner) {
            when (val it = it!!) {
                is Resource.Success -> {
                    val list = it.data as List<AddressCard>
                    requireBinding().loadingLayout.visibility = android.view.View.GONE
                    // On an empty success the loading view is hidden but the card views stay as
                    // the Loading branch left them, hidden.
                    if (list.isNotEmpty()) {
                        requireBinding().titleText.visibility = android.view.View.VISIBLE
                        requireBinding().cardsLayout.visibility = android.view.View.VISIBLE
                        requireBinding().categoryList.visibility = View.VISIBLE
                        // A new adapter and layout manager are built for every success. A card
                        // click loads its detail, which comes back through addressDetailLiveData
                        // as SavedAddress; the second callback sends ManualEntry.
                        val adapter =
                            IdListAdapter(
                                list,
                                { id ->
                                    viewModel.fetchAddressDetail(id)
                                },
                                {
                                    sendResult(AddressSelection.ManualEntry.INSTANCE)
                                },
                            )
                        requireBinding().categoryList.layoutManager =
                            LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false,
                            )
                        requireBinding().categoryList.adapter = adapter
                        requireBinding().categoryList.setHasFixedSize(true)
                    }
                }

                is Resource.Loading -> {
                    it.data as List<AddressCard>?
                    requireBinding().loadingLayout.visibility = android.view.View.VISIBLE
                    requireBinding().categoryList.visibility = View.GONE
                    requireBinding().titleText.visibility = android.view.View.GONE
                    requireBinding().cardsLayout.visibility = android.view.View.GONE
                }

                is Resource.Error -> {
                    val list = it.data as List<AddressCard>?
                    snackBar?.createBuilder(
                        ResultUtils.getErrorMessage(it),
                        ActionStatus.ACTION_ERROR,
                    )?.show()
                }

                else -> {}
            }
        }
        viewModel.searchResults.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                if (it is Resource.Success) {
                    val list = it.data as ArrayList<AddressMap>
                    // An empty result swaps the results list for searchLayout; a non-empty one
                    // fills the adapter and shows the list.
                    if (list.isEmpty()) {
                        requireBinding().cartLayout.visibility = android.view.View.GONE
                        requireBinding().searchLayout.visibility = android.view.View.VISIBLE
                    } else {
                        searchAdapter.setItems(list)
                        requireBinding().cartLayout.visibility = android.view.View.VISIBLE
                        requireBinding().searchLayout.visibility = android.view.View.GONE
                    }
                }
                if (it is Resource.Error) {
                    val list = it.data as ArrayList<AddressMap>?
                    snackBar?.createBuilder(
                        ResultUtils.getErrorMessage(it),
                        ActionStatus.ACTION_ERROR,
                    )?.show()
                }
                viewModel.searchResults.value = null
            }
        }
        // Success carries a pair whose first element is the selection; Error may carry a pair
        // whose second element is a numeric code that changes how the error is shown.
        viewModel.selectedAddressResult.observe(viewLifecycleOwner) { resource ->
            resource?.let { result ->
                if (result is Resource.Success) {
                    val pair = result.data
                    // A null first element counts as a failed selection and shows a fixed message
                    // instead of closing the sheet.
                    val addressSelection = pair.first as AddressSelection?
                    if (addressSelection != null) {
                        sendResult(addressSelection)
                    } else {
                        snackBar?.createBuilder(
                            getString(R.string.address_selection_failed),
                            ActionStatus.ACTION_ERROR,
                        )?.show()
                    }
                }
                if (result is Resource.Error) {
                    var errorMessage = ResultUtils.getErrorMessage(result)
                    // Without error data an empty pair is used, so the code is null and the view
                    // model's message is shown unchanged.
                    val codePair = result.data ?: Pair(null, null)
                    val errorCode = codePair.second
                    // Code -21 replaces the message with fixed text. Code -23 with product type
                    // "ICE" shows the message in a dialog instead, and the snackbar text is
                    // emptied.
                    if (errorCode == -21) {
                        errorMessage = "Incomplete parameter"
                    } else if (errorCode == -23 && viewModel.productType == "ICE") {
                        val title = getString(R.string.info_dialog_title)
                        val buttonText = getString(R.string.info_dialog_button)
                        showInfoDialog(title, buttonText, errorMessage)
                        errorMessage = ""
                    }
                    snackBar?.createBuilder(errorMessage, ActionStatus.ACTION_ERROR)?.show()
                }
                viewModel.selectedAddressResult.value = null
            }
        }
    }

    /**
     * Inner class, so it reads the binding, the view model and the view lifecycle of the fragment
     * that owns it.
     */
    private inner class SearchTextWatcher : android.text.TextWatcher {
        /**
         * True means no search is scheduled; the first edit flips it to false and starts the
         * countdown.
         */
        val pending = AtomicBoolean(true)

        override fun afterTextChanged(editable: android.text.Editable?) {
            // Debounce: one search per 2 s window, using the text at its end
            if (pending.compareAndSet(true, false)) {
                // Launched in the view lifecycle scope, so the pending search is cancelled when
                // the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(2000)
                    // Checked after the delay because the fragment may have been removed while the
                    // coroutine waited.
                    if (isActive && isAdded) {
                        // The flag is rearmed before the search call, so an edit made during the
                        // search starts a new window.
                        pending.set(true)
                        viewModel.onSearchTextChanged(requireBinding().searchInput.text.toString())
                    }
                }
            }
            if ((editable?.length ?: 0) > 0) {
                requireBinding().micIcon.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the input does not shift
                // as text appears.
                requireBinding().micIcon.visibility = View.INVISIBLE
            }
        }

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
    }

    /**
     * setFragmentResult posts to this fragment's parent FragmentManager; only a listener
     * registered there under RESULT_BACK receives it, and the sheet closes straight after.
     */
    private fun sendResult(status: AddressSelection) {
        setFragmentResult(
            RESULT_BACK,
            bundleOf(EVENT_RESULT to status),
        )
        dismiss()
    }

    private fun showInfoDialog(
        title: String,
        buttonLabel: String,
        message: String,
    ) {
        // Shown through this sheet's child manager, so the dialog is tied to the sheet and goes
        // away when the sheet is destroyed.
        FailureDialogFragment
            .newInstance(
                title,
                message,
                buttonLabel,
            ).show(childFragmentManager, "Info")
    }

    private fun requireBinding(): MainScreenBinding4 = binding!!

    /**
     * Both keys are private, so other code can send or receive these results only through
     * sendResult and listenForResult.
     */
    companion object Factory {
        private const val RESULT_BACK =
            "id.evdabex.aca.order.view.ui.createorder.SelectLocationBsdFragment.RESULT_BACK"
        private const val EVENT_RESULT =
            "id.evdabex.aca.order.view.ui.createorder.SelectLocationBsdFragment.EVENT_RESULT"

        fun newInstance(
            position: Int,
            senderOrRecipient: String,
            orderType: String,
            productType: String,
            currentLocation: String,
            senderDistrictCode: String,
            lastDistrictCodeInputted: String,
        ): SelectLocationBsdFragment =
            SelectLocationBsdFragment().apply {
                // Keys are plain strings; anything that reads these arguments must use exactly the
                // same spellings.
                arguments =
                    bundleOf(
                        "position" to position,
                        "senderOrRecipient" to senderOrRecipient,
                        "orderType" to orderType,
                        "productType" to productType,
                        "currentLocation" to currentLocation,
                        "senderDistrictCode" to senderDistrictCode,
                        "lastDistrictCodeInputted" to lastDistrictCodeInputted,
                    )
            }

        fun listenForResult(
            fragment: androidx.fragment.app.Fragment,
            onStateResult: (AddressSelection) -> Unit,
        ) = with(fragment) {
            // Registers on the caller's childFragmentManager, so the sheet must be shown with that
            // same manager for sendResult to reach this listener. The caller is the lifecycle
            // owner, so delivery waits until it is at least STARTED.
            childFragmentManager.setFragmentResultListener(
                RESULT_BACK,
                this,
                { requestKey, bundle -> handleResult(onStateResult, requestKey, bundle) },
            )
        }

        /**
         * The request key is ignored because only RESULT_BACK is registered. A bundle without a
         * selection under EVENT_RESULT never calls the callback.
         */
        private fun handleResult(
            onStateResult: (AddressSelection) -> Unit,
            requestKey: String,
            bundle: Bundle,
        ) {
            bundle.getParcelable<AddressSelection>(EVENT_RESULT)?.let {
                onStateResult(it)
            }
        }
    }
}
