/*
 * Shows a paged, searchable and filterable list of past orders and lets the user pick one to hand
 * back to the previous screen. Filter values come back from FilterTransactionsBottomSheet as the
 * "filteredData" result on the parent fragment manager. They are stored in OrderHistoryViewModel
 * and trigger a refresh, and the view model's result LiveData then drives the shimmer, header,
 * list and error snackbar. A tapped row is posted into the view model's error LiveData, which
 * enables the action button; pressing it publishes that row under REQUEST_KEY and pops the back
 * stack. Callers receive it through registerResultListener.
 */
package id.evdabex.aca.order.view.ui.historyorder

import adapter.HistoryOrderAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.MainScreenBinding3
import feature.OrderHistoryViewModel
import app.ui.feedback.ActionStatus
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.interactor_order.uimodel.HistoryOrder
import id.evdabex.aca.navigation_param.FilterTransactionsBsdParam
import id.evdabex.aca.order.view.ui.FilterTransactionsBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listener.EndlessScrollListener
import androidx.navigation.fragment.findNavController
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils
import app.util.FormatUtils
import app.util.ViewUtils
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class HistoryOrderFragment : Hilt_HistoryOrderFragment() {

    private var _binding: MainScreenBinding3? = null
    /**
     * checkNotNull throws IllegalStateException when this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel by viewModels<OrderHistoryViewModel>()
    private var snackBar: CustomSnackBar? = null

    /**
     * The cast only holds after setupViews has installed a HistoryOrderAdapter on the list.
     */
    private val adapter get() = binding.recyclerView.adapter as HistoryOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, so the listener survives view recreation;
        // results are delivered only while the fragment is at least started, when the binding used
        // below exists.
        parentFragmentManager.setFragmentResultListener(
            "filteredData", this
        ) { _, bundle ->
            viewModel.setFilterTo(bundle.getString("startDate").orEmpty())
            // The bundle's "endDate" goes into setKeyword, and showFilterSheet passes getKeyword
            // back in the same second slot, so each value returns to the position it came from.
            viewModel.setKeyword(bundle.getString("endDate").orEmpty())
            // getStringArrayList yields null when the key is absent, and that null is passed on,
            // which is why getItems is treated as nullable below.
            bundle.getStringArrayList("filteredList")
                .let { viewModel.setItems(it) }
            viewModel.setFilterFrom(bundle.getString("transactionDate"))

            viewModel.refresh()
            showAppliedFilterChips()
            // For two selected filter items the card shows with the text 2; when isNonZeroInt
            // rejects the size, the card is hidden.
            if (FormatUtils.instance.isNonZeroInt(viewModel.getItems()?.size)) {
                binding.topCard.isVisible = true
                binding.headingText.text = viewModel.getItems()?.size.toString()
            } else {
                binding.topCard.isVisible = false
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainScreenBinding3.inflate(
            layoutInflater, container, false
        )

        // The snackbar helper is made per view and dropped in onDestroyView together with the
        // binding.
        snackBar = CustomSnackBar.createForFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released; later reads of
        // binding throw rather than touch stale views.
        _binding = null
        snackBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        observeViewModel()
    }

    private fun observeViewModel() {
        // This LiveData holds the currently picked row; each non-null value calls
        // decrementRemaining, and the action button is enabled only while a row is held.
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) { value ->
            if (value != null) {
                viewModel.decrementRemaining()
            }
            binding.actionButton.isEnabled = value != null
        }

        viewModel.getRemainingLiveData().observe(viewLifecycleOwner) {
            binding.footerText.text = getString(R.string.format_upper_x, it)
        }

        viewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                val data = result.data
                // The shimmer covers only the first page, so rows already shown stay visible while
                // further pages load.
                if (viewModel.getPageIndex() == 0) {
                    binding.shimmerLayout.isVisible = true
                }

                binding.headerLayout.isInvisible = true

            }

            if (result is Resource.Success) {
                // isEqual is true for an empty page; then the header is shown and the list hidden,
                // otherwise the list is shown and the header kept invisible but still laid out.
                val isEqual = result.data.isEmpty()
                // The footer is rebound in place at the last position before the new list is
                // submitted; if that holder is off screen or not a FooterHolder, the as? cast
                // yields null and nothing is rebound.
                val lastIndex = adapter.itemCount - 1
                (binding.recyclerView.findViewHolderForAdapterPosition(lastIndex) as? HistoryOrderAdapter.FooterHolder)
                    ?.bind(viewModel.isEndReached())
                binding.refreshLayout.isRefreshing = false
                binding.shimmerLayout.isVisible = false
                binding.headerLayout.isInvisible = !isEqual
                binding.recyclerView.isVisible = !isEqual
                // The adapter receives a fresh ArrayList copy of the page data.
                adapter.submitItems(ArrayList(result.data.toList()), viewModel.isEndReached())
            }

            // On error the list and shimmer are hidden, the header shown, and the message anchored
            // above the divider.
            if (result is Resource.Error) {
                val message = ResultUtils.getErrorMessage(result)
                val error = result.data
                binding.refreshLayout.isRefreshing = false
                binding.shimmerLayout.isVisible = false
                binding.recyclerView.isVisible = false
                binding.headerLayout.isVisible = true
                snackBar?.createBuilder(message, ActionStatus.ACTION_ERROR)
                    ?.setAnchorView(binding.divider)?.show()

            }
        }
    }

    private fun setupViews() {
        setupToolbar()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
            // After a pull-to-refresh the adapter gets clearItemSelection so it can unmark rows.
            adapter.setOnClearSelection(::clearItemSelection)
        }

        binding.recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null

            // On a tap, the row's holder is marked selected when it is on screen, and the item is
            // posted to the error LiveData. postValue delivers it later on the main thread, where
            // the observer enables the button.
            adapter = HistoryOrderAdapter { item, pos ->
                actionWithDebounce {
                    (binding.recyclerView.findViewHolderForAdapterPosition(pos) as? HistoryOrderAdapter.ItemHolder)?.apply {
                        this.view.isSelected = true
                    }
                    viewModel.getErrorLiveData().postValue(item)
                }
            }

            // A further page is requested through restart only when the last result passed
            // ResultUtils.isSuccess and the end is not reached; isLoading is always false here.
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold get() = 10
                override val isReachedEnd get() = viewModel.isEndReached()
                override val isReady get() =
                    ResultUtils.isSuccess(viewModel.getResultLiveData().value)
                override val isLoading get() = false

                override fun onLoadMore() {
                    viewModel.restart()
                }
            })
        }

        binding.topLayout.setOnClickListener {
            showFilterSheet()
        }

        // The flag debounces typing: the first change launches one coroutine and later changes
        // launch none until it resets. s is the field's Editable, so after the second's pause it
        // reads the current text. For "abc" typed quickly, one search("abc") runs.
        val shouldListenToTextChange = AtomicBoolean(true)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (shouldListenToTextChange.compareAndSet(true, false)) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // wait for the user to stop typing
                        delay(1000L)
                        if (isActive && isAdded) {
                            // reset this as to allow for further trigger
                            shouldListenToTextChange.set(true)

                            // The elvis binds before the comparison, so null text counts as length
                            // 0; one or two characters trigger nothing.
                            if (s?.length ?: 0 >= 3) {
                                adapter.setOnClearSelection(::clearItemSelection)
                                s?.let { text ->
                                    viewModel.search(text.toString())
                                }
                            } else if (s?.isNullOrEmpty() == true) {
                                viewModel.setSearchText("")
                                viewModel.refresh()
                                adapter.setOnClearSelection(::clearItemSelection)
                            }
                        }
                    }
                }
                // The clear icon follows every change at once, independent of the debounce.
                val newState = if ((s?.length ?: 0) > 0) View.VISIBLE else View.INVISIBLE
                binding.startIcon.visibility = newState
            }

        })

        // Focus switches the card stroke between the accent colour at width 4 and the plain stroke
        // at width 1; losing focus also hides the keyboard.
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.bottomCard.apply {
                    strokeColor = this@HistoryOrderFragment.resources.getColor(R.color.colorAccent)
                    strokeWidth = 4
                }
                binding.searchInput.setTextColor(
                    resources.getColor(R.color.colorAccentText)
                )
            } else {
                ViewUtils.hideKeyboardFromView(requireActivity(), binding.root)
                binding.bottomCard.apply {
                    strokeColor = this@HistoryOrderFragment.resources.getColor(R.color.colorStroke)
                    strokeWidth = 1
                }
                binding.searchInput.apply {
                    setTextColor(this@HistoryOrderFragment.resources.getColor(R.color.colorText))
                }
            }
        }

        // Without a held row the click does nothing. KEY_SELECTED must carry a Parcelable, because
        // registerResultListener reads it with getParcelable.
        binding.actionButton.setOnClickListener {
            val result = viewModel.getErrorLiveData().value
            if (result != null) {
                moeEventHelper.trackAddShipmentHistory()
                setFragmentResult(
                    REQUEST_KEY, bundleOf(
                        KEY_SELECTED to result, KEY_POSITION to viewModel.getInitialPosition()
                    )
                )
                findNavController().popBackStack()
            }
        }

        binding.startIcon.setOnClickListener {
            binding.searchInput.setText("")
        }

        // Any touch on the scroll area clears search focus, and returning true reports the touch
        // as consumed.
        binding.scrollView.setOnTouchListener { _, _ ->

            binding.searchInput.clearFocus()
            true
        }
    }


    /**
     * Rows that are off screen have no holder, so only visible ones are unmarked.
     */
    private fun clearItemSelection(position: Int) {
        val holder =
            binding.recyclerView.findViewHolderForAdapterPosition(position) as HistoryOrderAdapter.ItemHolder?
        holder?.view?.isSelected = false
    }

    /**
     * Chips are rebuilt from scratch, one checked, non-checkable chip per selected item; a null
     * list leaves the group empty.
     */
    private fun showAppliedFilterChips() {
        binding.chipGroup.removeAllViews()
        viewModel.getItems()?.toList()?.forEach {
            (layoutInflater.inflate(R.layout.item_filter_chip, binding.chipGroup, false) as Chip)
                .apply {
                    text = it
                    isChecked = true
                    isCheckable = false
                }
                .let { binding.chipGroup.addView(it) }
        }
    }

    /**
     * The sheet is seeded with the current values, and its result returns through the
     * "filteredData" listener set in onCreate.
     */
    private fun showFilterSheet() {
        FilterTransactionsBottomSheet.newInstance(
            FilterTransactionsBsdParam.ReOrderHistory(
                viewModel.getFilterTo(),
                viewModel.getKeyword(),
                viewModel.getItems() ?: ArrayList(),
                viewModel.getFilterFrom()
            )
        ).show(parentFragmentManager, null)
    }

    private fun setupToolbar() {
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // A behavior is installed when absent so that dragging the app bar can be disabled.
            if (behavior == null) behavior = AppBarLayout.Behavior()
            (behavior as AppBarLayout.Behavior)
                    .setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout) = false
                    })
        }

        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar?.apply {
            // Show the Up button in the action bar.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    companion object {
        private const val REQUEST_KEY =
            "id.evdabex.aca.order.view.ui.historyorder.HistoryOrderFragment.REQUEST_KEY"

        const val KEY_SELECTED = "SELECTED"

        const val KEY_POSITION = "POSITION"

        /**
         * Delivery needs the caller and this fragment to share a parent fragment manager, since
         * both sides use parentFragmentManager. The !! throws if KEY_SELECTED is missing, and
         * getInt yields 0 when KEY_POSITION is absent.
         */
        fun registerResultListener(
            fragment: Fragment, onResult: (Int, HistoryOrder) -> Unit
        ) {
            fragment.apply {
                parentFragmentManager.setFragmentResultListener(
                    REQUEST_KEY, fragment
                ) { _, bundle: Bundle ->
                    bundle.getParcelable<HistoryOrder>(KEY_SELECTED)!!.also {
                        onResult(bundle.getInt(KEY_POSITION), it)
                    }
                }
            }
        }
    }
}
