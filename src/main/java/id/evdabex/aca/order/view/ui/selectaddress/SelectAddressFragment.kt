/*
 * Lets the user choose a sender or recipient address from four sources: saved address cards, a
 * recent-address list, a debounced place search, and an address book activity; a footer also opens
 * a map picker. View events call the view model (searchPlaces, loadAddressDetail,
 * selectHistoryAddress, selectSearchAddress), and five LiveData observers turn the resulting
 * Resource values into shimmer, list and snackbar states. A resolved address with its coverage
 * check either returns a fragment result and pops the back stack, or navigates to
 * selectMapFragment with a SelectMapParam. Binding, snackbar and loading dialog exist only between
 * onCreateView and onDestroyView, and setupRecyclerViews must run before observeViewModel because
 * the observers use the adapters it creates.
 */
package id.evdabex.aca.order.view.ui.selectaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import adapter.RecentAddressAdapter2 as RecentAddressAdapter
import adapter.AddressMapAdapter as SearchAddressAdapter
import id.evdabex.aca.customer.view.ui.AddressBookTabRevampActivity
import id.evdabex.aca.interactor_customer.uimodel.AddressDetail
import id.evdabex.aca.interactor_customer.uimodel.AddressMap
import id.evdabex.aca.interactor_customer.uimodel.HistoryAddress
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import id.evdabex.aca.navigation_param.EditSelectAddressType
import id.evdabex.aca.navigation_param.SelectAddressCompletion
import id.evdabex.aca.navigation_param.SelectAddressParam
import id.evdabex.aca.navigation_param.SelectMapParam
import id.evdabex.aca.R
import adapter.AddressBookAdapter
import app.customer.adapter.CoverageResult as AddressCheckResult
import app.databinding3.MainScreenBinding2
import app.ui.widget.FailureDialogFragment
import app.ui.feedback.ActionStatus
import app.util.ViewUtils
import app.result.Resource
import app.result.ResultUtils
import selectaddress.SelectAddressViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectAddressFragment : Hilt_SelectAddressFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; read it through getBinding, never directly.
     */
    private var binding: MainScreenBinding2? = null
    /**
     * Created per view and nulled on destroy; every error path calls it with ?. so a late result
     * after the view is gone shows nothing.
     */
    private var snackBar: CustomSnackBar? = null
    private var loadingDialog: AlertDialog? = null
    /**
     * Holds the most recently scheduled search so the next keystroke can remove it from handler
     * before it runs.
     */
    private var pendingSearchRunnable: Runnable? = null
    /**
     * checkNotNull throws IllegalStateException when read outside the onCreateView to
     * onDestroyView window, for example from a callback that fires after the view is destroyed.
     */
    private val getBinding
        get() = checkNotNull(binding)

    /**
     * Assigned in setupRecyclerViews; the addressBookLiveData observer writes into it, so it must
     * exist before observers are registered.
     */
    private lateinit var recentAddressAdapter: RecentAddressAdapter

    companion object {
        /**
         * Lets the screen that opened this one receive the address chosen when isEdit is
         * SelectMap; detailResultLiveData sets this RESULT_BACK key before popping back. Call it
         * with the fragment manager this fragment's result is delivered to.
         */
        fun observeResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onStateResult: (SenderRecipientDetail) -> Unit
        ) {
            // The listener is tied to lifecycleOwner, so it is removed when that owner is
            // destroyed and results are delivered only while it is at least started.
            fragmentManager.setFragmentResultListener(
                "id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment.RESULT_BACK",
                lifecycleOwner
            ) { _: String, bundle: Bundle ->
                bundle.getParcelable<SenderRecipientDetail>("id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment.DATA")?.let {
                    // A bundle without a SenderRecipientDetail under the DATA key is ignored;
                    // onStateResult is not called.
                    onStateResult(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainScreenBinding2.inflate(inflater, container, false)
        // With nested scrolling off, listView does not pass nested scroll events to an enclosing
        // scrolling parent.
        getBinding.listView.isNestedScrollingEnabled = false
        snackBar = CustomSnackBar.createForFragment(this)
        // One dialog per view, reused: the detail observers call show() and hide() on it rather
        // than creating a new one each time.
        loadingDialog = ViewUtils.createTransparentActivityDialog(requireActivity())
        return getBinding.root
    }

    override fun onDestroyView() {
        // Dismissed before the reference is dropped, so a showing dialog is not left on the
        // activity window after the view is gone.
        loadingDialog?.dismiss()
        binding = null
        snackBar = null
        loadingDialog = null
        // The super call comes last so the fields are cleared while the view is still being torn
        // down.
        super.onDestroyView()
    }

    /**
     * Bound to the main looper, so the debounced search runnable runs on the UI thread where views
     * and viewLifecycleOwner may be touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupRecyclerViews also sets up the toolbar and creates
        // recentAddressAdapter and the search adapter, and the observers registered next read
        // both.
        setupRecyclerViews()
        setupListeners()
        viewModel.apply {
            observeViewModel()
        }
    }

    private fun setupListeners() {
        // onRootTouched clears search focus when the user touches outside the field and returns
        // false, so the touch still reaches other views.
        getBinding.coordinatorLayout.setOnTouchListener(::onRootTouched)
        getBinding.footerLayout.setOnClickListener(::onSelectMapClicked)
        getBinding.titleView.setOnClickListener(::onAddressBookClicked)

        getBinding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Removing the pending runnable here, before afterTextChanged schedules a new one,
            // leaves at most one search waiting at any time.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                pendingSearchRunnable?.let(handler::removeCallbacks)
            }

            override fun afterTextChanged(s: Editable?) {
                // Debounced search: runs only after typing pauses
                pendingSearchRunnable = Runnable {
                    // The runnable can fire up to 800 ms after it was posted; if the view was
                    // destroyed meanwhile, viewLifecycleOwner would throw, so the search is
                    // skipped.
                    if (view !== null) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Example: after typing "ab" and pausing, the query has length 2, so
                            // searchText is reset and the suggestions are emptied; after "abc"
                            // searchPlaces is called.
                            val searchQuery = s?.toString() ?: ""
                            val isTextEmpty = searchQuery.isEmpty()
                            if (!isTextEmpty && searchQuery.length >= 3) {
                                // Reads the field's text at the moment the runnable runs, not when
                                // it was posted.
                                viewModel.searchPlaces(getBinding.searchField.text.toString())
                            } else {
                                viewModel.searchText = ""
                                searchAdapter.setItems(ArrayList())
                            }
                        }
                    }
                }
                // Typing "jal" and then "a" within 800 ms cancels the first runnable, so a single
                // search runs 800 ms after the last key. The !! holds because the field was
                // assigned on the line above.
                handler.postDelayed(pendingSearchRunnable!!, 800L) // delay time here
                // Unlike the search itself, these visibility changes happen on every keystroke;
                // when the text becomes empty, the suggestions are hidden and cleared at once,
                // without waiting for the debounce.
                if (s != null && s.isNotEmpty()) {
                    getBinding.closeIcon.visibility = View.VISIBLE
                    getBinding.headerLayout.visibility = View.VISIBLE
                    getBinding.filterLayout.visibility = View.GONE
                    getBinding.suggestionView.visibility = View.VISIBLE
                } else {
                    getBinding.headerLayout.visibility = View.GONE
                    getBinding.filterLayout.visibility = View.VISIBLE
                    getBinding.suggestionView.visibility = View.GONE
                    getBinding.closeIcon.visibility = View.INVISIBLE
                    searchAdapter.setItems(ArrayList())
                }
            }

        })

        // Focus styling and the clear icon are wired after the TextWatcher; clearing the text
        // through closeIcon goes through that watcher.
        getBinding.searchField.setOnFocusChangeListener(::onSearchFocusChanged)
        getBinding.closeIcon.setOnClickListener(::onSearchClearClicked)

    }

    /**
     * Runs on both focus gain and loss; onRootTouched and search-result selection clear focus,
     * which leads to the else branch.
     */
    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            getBinding.cardView.strokeColor =
                ResourcesCompat.getColor(resources, R.color.strokeActiveColor, null)
            getBinding.searchField.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.textActiveColor,
                    null
                )
            )
            // A 4 px active stroke against a 1 px inactive one makes the focused state visible on
            // the card.
            getBinding.cardView.strokeWidth = 4
        } else {
            // Hides the keyboard and brings back filterLayout in place of headerLayout.
            // suggestionView keeps whatever visibility the TextWatcher last set.
            ViewUtils.hideKeyboardFromView(requireActivity(), getBinding.root)
            getBinding.cardView.strokeColor =
                ResourcesCompat.getColor(resources, R.color.strokeInactiveColor, null)
            getBinding.searchField.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.textInactiveColor,
                    null
                )
            )
            getBinding.cardView.strokeWidth = 1
            getBinding.headerLayout.visibility = View.GONE
            getBinding.filterLayout.visibility = View.VISIBLE
        }
    }

    private fun onSearchClearClicked(view: View) {
        // setText("") goes through the TextWatcher, which hides the suggestions, empties the
        // adapter and schedules a debounced run that resets searchText again.
        getBinding.searchField.setText("")
        viewModel.searchText = ""
    }

    /**
     * Builds the map-picker parameter from viewModel.param. productType must be non-null, or the
     * !! throws.
     */
    private fun onSelectMapClicked(view: View) {
        ViewUtils.hideKeyboardFromView(requireActivity(), getBinding.root)
        val param = when (val from = viewModel.param) {
            is SelectAddressParam.SelectRecipient -> {
                // When isEdit is SelectMap, the map step is reached by navigating up instead of
                // pushing another selectMapFragment.
                if (from.isEdit == EditSelectAddressType.SelectMap) {
                    findNavController().navigateUp()
                    return
                }
                // Only the recipient variant passes position and senderDistrictCode.
                // isEditSelectAddress is true only for EditSelectAddressType.SelectAddress.
                SelectMapParam.AddRecipient(
                    productType = viewModel.param.productType!!,
                    from.position,
                    from.senderDistrictCode,
                    isEditSelectAddress = from.isEdit == EditSelectAddressType.SelectAddress,
                    selectAddressCompletion = viewModel.param.selectAddressCompletion,
                    selectAddressModel = viewModel.senderRecipientDetail
                )
            }
            is SelectAddressParam.SelectSender -> {
                if (from.isEdit == EditSelectAddressType.SelectMap) {
                    findNavController().navigateUp()
                    return
                }
                SelectMapParam.AddSender(
                    productType = viewModel.param.productType!!,
                    selectAddressModel = viewModel.senderRecipientDetail,
                    isEditSelectAddress = from.isEdit == EditSelectAddressType.SelectAddress,
                    selectAddressCompletion = viewModel.param.selectAddressCompletion
                )
            }
        }
        // selectMapFragment reads its parameter from the "param" bundle key; both branches above
        // produce a SelectMapParam for it.
        findNavController().navigate(
            R.id.selectMapFragment,
            bundleOf("param" to param)
        )
    }

    /**
     * The activity's result is handled by addressLauncher, which loads the returned address and
     * reloads the saved cards.
     */
    private fun onAddressBookClicked(view: View) {
        addressLauncher.launch(
            Intent(requireContext(), AddressBookTabRevampActivity::class.java).apply {
                putExtra("actionFrom", "createOrder")
                putExtra(
                    "selectedAddressId",
                    viewModel.senderRecipientDetail.orderSenderRecipientInfo.idAddressBook
                )
                // "data_recipient" is sent only for SelectRecipient; every other parameter type is
                // sent as "data_sender".
                putExtra(
                    "dataFrom",
                    if (viewModel.param is SelectAddressParam.SelectRecipient) "data_recipient" else "data_sender"
                )
            }
        )
    }

    /**
     * Returning false leaves the touch unconsumed; the only effect is clearing search focus.
     */
    private fun onRootTouched(view: View, event: MotionEvent): Boolean {
        getBinding.searchField.clearFocus()
        return false
    }

    /**
     * Registers five observers on the view lifecycle. Each one handles Loading, Success and Error
     * as separate if checks on the same Resource, and any other Resource type is ignored.
     */
    private fun observeViewModel() {

        viewModel.apply {
            // Recent-address list. Trace: Loading hides listView and shows shimmerList; a later
            // Success with an empty list hides only secondaryText, so listView stays hidden from
            // the Loading step.
            addressBookLiveData.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    if (result is Resource.Loading) {
                        val data = result.data as ArrayList<HistoryAddress>
                        getBinding.secondaryText.visibility = View.GONE
                        getBinding.listView.visibility = View.GONE
                        getBinding.shimmerList.visibility = View.VISIBLE
                    }
                    if (result is Resource.Success) {
                        val data = result.data as ArrayList<HistoryAddress>
                        if (data.isEmpty()) {
                            getBinding.secondaryText.visibility = View.GONE
                        } else {
                            getBinding.secondaryText.visibility = View.VISIBLE
                            getBinding.listView.visibility = View.VISIBLE
                        }
                        getBinding.shimmerList.visibility = View.GONE
                        // The adapter's contents are replaced on every Success, including with an
                        // empty list.
                        recentAddressAdapter.apply {
                            replaceAddresses(data)
                        }
                    }
                    // On error, listView is shown again with whatever items it already held, and
                    // the message goes to the snackbar.
                    if (result is Resource.Error) {
                        val error = ResultUtils.getErrorMessage(result)
                        getBinding.emptyLayout.visibility = View.GONE
                        getBinding.shimmerList.visibility = View.GONE
                        getBinding.listView.visibility = View.VISIBLE
                        snackBar?.createBuilder(
                            message = error,
                            ActionStatus.ACTION_ERROR,
                        )
                            ?.show()
                    }
                }
            }
            // Result of loadAddressDetail, called from a saved card or from the address book
            // result. data.first is the address detail; data.second is its coverage check, which
            // decides the outcome.
            addressDetailLiveData.observe(viewLifecycleOwner) { result ->
                if (result is Resource.Loading) {
                    loadingDialog?.show()
                }
                if (result is Resource.Success) {
                    val data = result.data!!
                    loadingDialog?.hide()
                    val senderRecipientDetail = data.first
                    val addressCheck = data.second
                    // Only InCoverage completes selection, and only when the completion is
                    // Default; any other completion type does nothing here.
                    if (addressCheck is AddressCheckResult.InCoverage) {
                        when (val completion = viewModel.param.selectAddressCompletion) {
                            is SelectAddressCompletion.Default -> {
                                // Sends the address to the screen listening on this key, marked as
                                // coming from a saved address and not newly saved, before popping
                                // back to it.
                                setFragmentResult(
                                    "id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment.RESULT_KEY",
                                    bundleOf(
                                        "id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment.senderRecipientDetail" to senderRecipientDetail,
                                        "FROM_SAVED_ADDRESS" to true,
                                        "id.evdabex.aca.order.view.ui.createorder.SenderRecipientDetailsFragment.isSaved" to false
                                    )
                                )
                                // inclusive = false pops every destination above
                                // completeDestinationId and leaves that destination on top to
                                // receive the result.
                                findNavController().popBackStack(
                                    completion.completeDestinationId,
                                    false
                                )
                            }
                            else -> {}
                        }
                    } else if (addressCheck is AddressCheckResult.ErrorFrozen) {
                        // ErrorFrozen shows a dialog carrying the message from the check; the
                        // other failures below use the snackbar.
                        showInfoDialog(
                            getString(R.string.infoDialogTitle),
                            getString(R.string.infoDialogButton),
                            addressCheck.message,
                        )
                    } else if (addressCheck is AddressCheckResult.Unknown) {
                        snackBar?.createBuilder(
                            message = "Incomplete Parameter",
                            ActionStatus.ACTION_ERROR
                        )
                            ?.show()
                    } else if (addressCheck is AddressCheckResult.OutOfCoverage) {
                        val errorMessage =
                            getString(R.string.addressCheckError)
                        snackBar?.createBuilder(
                            message = errorMessage,
                            ActionStatus.ACTION_ERROR
                        )
                            ?.show()
                    }
                }
                if (result is Resource.Error) {
                    val error = ResultUtils.getErrorMessage(result)
                    loadingDialog?.hide()
                    snackBar?.createBuilder(
                        message = error,
                        ActionStatus.ACTION_ERROR,
                    )
                        ?.show()
                }
            }
            // Saved address cards in a horizontal list. A new adapter is built on every Success,
            // with the current idAddressBook passed as the selected one.
            addressCardsLiveData.observe(viewLifecycleOwner) { result ->
                if (result is Resource.Success) {
                    val data = result.data!!
                    getBinding.shimmerRecent.visibility = View.GONE
                    if (data.isNotEmpty()) {
                        getBinding.titleView.visibility = View.VISIBLE
                        getBinding.recentView.visibility = View.VISIBLE
                        getBinding.resultCountText.visibility = View.VISIBLE
                        // The first callback resolves a tapped card through loadAddressDetail; the
                        // second opens the address book with actionFrom "createOrderAddAddress".
                        // Both outcomes come back through addressDetailLiveData or
                        // addressLauncher.
                        val adapter = AddressBookAdapter(data, { id ->
                            viewModel.loadAddressDetail(id)
                        }, {
                            addressLauncher.launch(
                                Intent(
                                    requireContext(),
                                    AddressBookTabRevampActivity::class.java
                                ).apply {
                                    putExtra("actionFrom", "createOrderAddAddress")
                                    putExtra(
                                        "dataFrom",
                                        if (viewModel.param is SelectAddressParam.SelectRecipient) "data_recipient" else "data_sender"
                                    )
                                }
                            )
                        }, viewModel.senderRecipientDetail.orderSenderRecipientInfo.idAddressBook)
                        getBinding.recentView.layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        getBinding.recentView.adapter = adapter
                        getBinding.recentView.setHasFixedSize(true)
                    } else {
                        // With no cards, titleView, recentView and resultCountText keep the GONE
                        // state set during Loading; dividerView and errorLayout are hidden as
                        // well.
                        getBinding.dividerView.visibility = View.GONE
                        getBinding.errorLayout.visibility = View.GONE
                    }
                }
                if (result is Resource.Loading) {
                    getBinding.shimmerRecent.visibility = View.VISIBLE
                    getBinding.recentView.visibility = View.GONE
                    getBinding.titleView.visibility = View.GONE
                    getBinding.resultCountText.visibility = View.GONE
                }
                // On error, the divider and the error layout are both hidden, so the failure shows
                // only as a snackbar.
                if (result is Resource.Error) {
                    val error = ResultUtils.getErrorMessage(result)
                    getBinding.shimmerRecent.visibility = View.GONE
                    getBinding.dividerView.visibility = View.GONE
                    getBinding.errorLayout.visibility = View.GONE
                    snackBar?.createBuilder(
                        message = error,
                        ActionStatus.ACTION_ERROR,
                    )
                        ?.show()
                }
            }
            // Place-search suggestions from searchPlaces. An empty Success shows emptyText; a
            // non-empty one shows suggestionView again even if a keystroke had hidden it.
            mapSearchLiveData.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    if (result is Resource.Success) {
                        val data = result.data as ArrayList<AddressMap>
                        getBinding.shimmerSuggestion.visibility = View.GONE
                        searchAdapter.setItems(data)
                        if (data.isEmpty()) {
                            getBinding.emptyText.visibility = View.VISIBLE
                        } else {
                            getBinding.suggestionView.visibility = View.VISIBLE
                            getBinding.emptyText.visibility = View.GONE
                        }
                    }
                    if (result is Resource.Loading) {
                        getBinding.shimmerSuggestion.visibility = View.VISIBLE
                        getBinding.emptyText.visibility = View.GONE
                    }
                    if (result is Resource.Error) {
                        val error = ResultUtils.getErrorMessage(result)
                        getBinding.shimmerSuggestion.visibility = View.GONE
                        snackBar?.createBuilder(
                            message = error,
                            ActionStatus.ACTION_ERROR,
                        )
                            ?.show()
                    }
                }
            }
            // Resolved address for a history or search selection, with its coverage check. Success
            // is handled once and then cleared, and the null checks let the cleared value pass
            // through without effect.
            detailResultLiveData.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    if (result is Resource.Loading) {
                        loadingDialog?.show()
                    }
                }
                if (result != null) {
                    if (result is Resource.Success) {
                        val data = result.data!!
                        loadingDialog?.hide()
                        val senderRecipientDetail = data.first
                        val addressCheck = data.second
                        if (addressCheck is AddressCheckResult.InCoverage) {
                            // from is viewModel.param itself, so from.productType and
                            // viewModel.param.productType are the same value.
                            when (val from = viewModel.param) {
                                is SelectAddressParam.SelectRecipient -> {
                                    if (from.isEdit == EditSelectAddressType.SelectMap) {
                                        // Edit-from-map case: returns the address under
                                        // RESULT_BACK, which observeResult delivers to the
                                        // previous screen, then pops only this fragment.
                                        setFragmentResult(
                                            "id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment.RESULT_BACK",
                                            bundleOf(
                                                "id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment.DATA" to senderRecipientDetail
                                            )
                                        )
                                        findNavController().popBackStack()
                                    } else {
                                        // Otherwise the user continues to the map picker with the
                                        // resolved address as selectAddressModel, so the map
                                        // screen starts from it.
                                        val param = SelectMapParam.AddRecipient(
                                            productType = viewModel.param.productType!!,
                                            from.position,
                                            from.senderDistrictCode,
                                            isEditSelectAddress = from.isEdit == EditSelectAddressType.SelectAddress,
                                            selectAddressCompletion = viewModel.param.selectAddressCompletion,
                                            selectAddressModel = senderRecipientDetail
                                        )
                                        findNavController().navigate(
                                            R.id.selectMapFragment,
                                            bundleOf(
                                                "param" to param
                                            )
                                        )
                                    }
                                }
                                is SelectAddressParam.SelectSender -> {
                                    if (from.isEdit == EditSelectAddressType.SelectMap) {
                                        setFragmentResult(
                                            "id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment.RESULT_BACK",
                                            bundleOf(
                                                "id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment.DATA" to senderRecipientDetail
                                            )
                                        )
                                        findNavController().popBackStack()
                                    } else {
                                        val param = SelectMapParam.AddSender(
                                            productType = from.productType!!,
                                            isEditSelectAddress = from.isEdit == EditSelectAddressType.SelectAddress,
                                            selectAddressCompletion = viewModel.param.selectAddressCompletion,
                                            selectAddressModel = senderRecipientDetail
                                        )
                                        findNavController().navigate(
                                            R.id.selectMapFragment,
                                            bundleOf(
                                                "param" to param
                                            )
                                        )
                                    }
                                }
                            }
                        } else if (addressCheck is AddressCheckResult.ErrorFrozen) {
                            showInfoDialog(
                                getString(R.string.infoDialogTitle),
                                getString(R.string.infoDialogButton),
                                addressCheck.message,
                            )
                        } else if (addressCheck is AddressCheckResult.Unknown) {
                            snackBar?.createBuilder(
                                message = "Incomplete Parameter",
                                ActionStatus.ACTION_ERROR
                            )
                                ?.show()
                        } else if (addressCheck is AddressCheckResult.OutOfCoverage) {
                            val errorMessage =
                                getString(R.string.addressCheckError)
                            snackBar?.createBuilder(
                                message = errorMessage,
                                ActionStatus.ACTION_ERROR
                            )
                                ?.show()
                        }
                        // Resetting the value stops LiveData from replaying this Success to the
                        // new observer when the view is created again, for example after coming
                        // back from selectMapFragment, which would repeat the navigation or
                        // result.
                        viewModel.detailResultLiveData.value = null
                    }
                }
                if (result != null) {
                    if (result is Resource.Error) {
                        val error = ResultUtils.getErrorMessage(result)
                        loadingDialog?.hide()
                        snackBar?.createBuilder(
                            message = error,
                            ActionStatus.ACTION_ERROR,
                        )
                            ?.show()
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, when the fragment is constructed, which is before it
     * is created, as registerForActivityResult requires.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with an "address" extra loads detail; the AddressDetail itself is
            // passed along with its id.
            result.data?.getParcelableExtra<AddressDetail>("address")?.let { address ->
                viewModel.loadAddressDetail(address.id, address)
            }
        }
        // Runs for every result code, including cancel, so the saved cards are refreshed after any
        // visit to the address book.
        viewModel.loadAddressBooksWithDistricts()
    }

    /**
     * Stops the user from dragging the app bar directly; a Behavior is created first if the layout
     * did not set one. Requires the host activity to be an AppCompatActivity, or the casts throw.
     */
    private fun setupToolbar() {
        val layoutParamsAppBar = getBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (layoutParamsAppBar.behavior == null) {
            layoutParamsAppBar.behavior = AppBarLayout.Behavior()
        }
        val appBarLayoutBehavior = layoutParamsAppBar.behavior as AppBarLayout.Behavior
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        (requireActivity() as AppCompatActivity).setSupportActionBar(getBinding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The when covers both parameter types, so the title is always set to the sender or
            // recipient string.
            title = when (viewModel.param) {
                is SelectAddressParam.SelectSender -> getString(R.string.selectSenderTitle)
                is SelectAddressParam.SelectRecipient -> getString(R.string.selectRecipientTitle)
            }
        }
        getBinding.toolbar.setNavigationOnClickListener(::onNavigationClicked)
    }

    /**
     * Hides the keyboard first so it does not stay open over the previous screen.
     */
    private fun onNavigationClicked(view: View) {
        ViewUtils.hideKeyboardFromView(requireActivity(), getBinding.root)
        findNavController().navigateUp()
    }

    /**
     * Also calls setupToolbar. listView's layoutManager must already be a LinearLayoutManager,
     * since its orientation is read here before any manager is assigned in code.
     */
    private fun setupRecyclerViews() {
        setupToolbar()
        getBinding.listView.apply {
            val dividerItemDecoration = DividerItemDecoration(
                this@SelectAddressFragment.requireContext(),
                (layoutManager as LinearLayoutManager).orientation
            )
            addItemDecoration(dividerItemDecoration)
            setHasFixedSize(true)
            // Starts empty and is filled by the addressBookLiveData observer; choosing an item
            // hides the keyboard and passes the item to selectHistoryAddress.
            recentAddressAdapter = RecentAddressAdapter(ArrayList(), object :
                RecentAddressAdapter.OnAddressClickListener {
                override fun onAddressSelected(recentAddress: HistoryAddress) {
                    ViewUtils.hideKeyboardFromView(requireActivity(), getBinding.root)
                    viewModel.selectHistoryAddress(recentAddress)
                }

            }, requireContext())
            adapter = recentAddressAdapter
        }
        getBinding.suggestionView.apply {
            // The manager is assigned before the divider reads its orientation on the next line.
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(
                this@SelectAddressFragment.requireContext(),
                (layoutManager as LinearLayoutManager).orientation
            )
            addItemDecoration(dividerItemDecoration)
            setHasFixedSize(true)
            // The adapter set here is what the searchAdapter getter casts back, so that getter
            // works only after this line.
            adapter = SearchAddressAdapter(object : SearchAddressAdapter.OnAddressMapSelectedListener {
                override fun onAddressMapSelected(searchAddress: AddressMap) {
                    // Clearing focus runs onSearchFocusChanged's unfocused branch, which restores
                    // filterLayout.
                    getBinding.searchField.clearFocus()
                    ViewUtils.hideKeyboardFromView(requireActivity(), getBinding.root)
                    viewModel.selectSearchAddress(searchAddress)
                }
            })
            // Both parameter types behave the same: when initialFocusSearch is set, the field
            // takes focus and the keyboard is requested 200 ms later. The coroutine uses the view
            // lifecycle scope, so it is cancelled if the view is destroyed first.
            when (val param = viewModel.param) {
                is SelectAddressParam.SelectRecipient -> {
                    if (param.initialFocusSearch) {
                        getBinding.searchField.requestFocus()
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            val imm =
                                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(
                                getBinding.searchField,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    }
                }
                is SelectAddressParam.SelectSender -> {
                    if (param.initialFocusSearch) {
                        getBinding.searchField.requestFocus()
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            val imm =
                                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(
                                getBinding.searchField,
                                InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The parameters go to newInstance in a different order (info, desc, button) than they arrive
     * here; the dialog is shown under the tag "Info" in the child fragment manager.
     */
    private fun showInfoDialog(info: String, button: String, desc: String) {
        FailureDialogFragment.newInstance(info, desc, button)
            .show(childFragmentManager, "Info")
    }

    /**
     * Throws if called before setupRecyclerViews assigns the adapter or after the binding is
     * cleared, because of the !! and getBinding.
     */
    private val searchAdapter
        get() = getBinding.suggestionView.adapter!! as SearchAddressAdapter

    /**
     * Created lazily on first access and scoped to this fragment; viewModel.param decides the
     * sender or recipient behaviour throughout the screen.
     */
    private val viewModel: SelectAddressViewModel by viewModels()
}
