/*
 * Shows a business transaction history list with pull-to-refresh, endless paging and filter chips,
 * all driven by BusinessTransactionHistoryViewModel. Filters go out to
 * FilterTransactionsBottomSheet and come back through the child fragment manager under
 * "filteredData". They are written onto the view model, which is then refreshed before the chips
 * are redrawn. historyLiveData switches between shimmer, list and placeholder, while
 * ordersLiveData opens CreateNewOrderActivity for a tapped history row. The parent fragment's
 * loadingState follows the order-code filter count on resume and after each filter result. The
 * binding exists only between onCreateView and onDestroyView.
 */
package id.evdabex.aca.order.view.ui

import app.adapter.TransactionHistoryAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.FilterChipsBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import id.evdabex.aca.R
import app.result.Resource
import app.result.ResultUtils
import listener.EndlessScrollListener
import app.util.FormatUtils
import id.evdabex.aca.order.viewmodel.TransactionNewViewModel
import id.evdabex.aca.order.viewmodel.BusinessTransactionHistoryViewModel

@AndroidEntryPoint
class BusinessTransactionHistoryFragment : Hilt_BusinessTransactionHistoryFragment() {

    private val viewModel by viewModels<BusinessTransactionHistoryViewModel>()

    /**
     * Shared with the parent fragment; requireParentFragment throws if this fragment is not nested
     * inside another.
     */
    private val parentViewModel by viewModels<TransactionNewViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Reads the adapter assigned in setupViews; reading it before then throws, because the cast
     * target is non-null.
     */
    private val adapter get() = binding.recyclerView.adapter as TransactionHistoryAdapter

    private var _binding: FilterChipsBinding? = null
    /**
     * Throws outside the view's lifetime; observers use viewLifecycleOwner so they stop before
     * _binding is cleared.
     */
    private val binding get() = _binding!!
    private var snackBar: CustomSnackBar? = null

    companion object {
        fun newInstance(): BusinessTransactionHistoryFragment {
            return BusinessTransactionHistoryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on the child fragment manager, the same manager showFilterDialog uses, so the
        // bottom sheet's result reaches onFilterResult; registering again for the same key
        // replaces the earlier listener.
        registerFilterResult()
        _binding = FilterChipsBinding.inflate(layoutInflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and snackbar releases the destroyed view hierarchy while the
        // fragment instance lives on.
        _binding = null
        snackBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads the history and scrolls back to the top.
        viewModel.refresh()
        binding.recyclerView.smoothScrollToPosition(0)
        val archived = viewModel.orderCodeFilters
        // loadingState follows isNonZeroInt applied to the order-code filter count, the same rule
        // onFilterResult uses.
        if (FormatUtils.instance.isNonZeroInt(archived?.size)) {
            parentViewModel.loadingState.value = true
        } else {
            parentViewModel.loadingState.value = false
        }
    }

    private fun observeViewModels() {
        viewModel.historyLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // While loading, only the shimmer is visible; the list and placeholder are
                    // hidden.
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.includedFilter?.root?.visibility = View.GONE
                }
                is Resource.Success -> {
                    // Success stops the refresh spinner; an empty result shows the includedFilter
                    // placeholder instead of the list.
                    binding.refreshLayout.isRefreshing = false
                    binding.shimmerLayout.visibility = View.GONE
                    binding.includedFilter?.root?.visibility =
                        if (resource.data.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility =
                        if (resource.data.isEmpty()) View.GONE else View.VISIBLE
                    adapter.submitList(resource.data.toMutableList())
                }
                is Resource.Error -> {
                    // On error, the list is hidden and the placeholder is shown, and the message
                    // appears in a snackbar anchored to the root view.
                    val message = ResultUtils.getErrorMessage(resource)
                    val data = resource.data
                    binding.refreshLayout.isRefreshing = false
                    binding.shimmerLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.includedFilter?.root?.visibility = View.VISIBLE
                    snackBar?.createBuilder(message)
                        ?.setAnchorView(binding.root)
                        ?.show()
                }
            }
        }

        viewModel.ordersLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Acts only after a row tap set selectedHistory. Clearing it after
                    // startActivity keeps a redelivered success, such as after view recreation,
                    // from opening the screen again.
                    if (viewModel.selectedHistory == null) return@observe
                    val orders = resource.data

                    val intent =
                        Intent(
                            context,
                            CreateNewOrderActivity::class.java
                        )
                    intent.putExtra(
                        "orderList",
                        orders.toTypedArray()
                    )
                    intent.putExtra("isHistory", true)
                    intent.putExtra("promo", viewModel.selectedHistory?.promo)
                    intent.putExtra("paymentMethod", viewModel.selectedHistory?.payMethod)
                    intent.putExtra("transactionNo", viewModel.selectedHistory?.transactionNo)
                    // first() throws if the order list is empty.
                    if (orders.first().serviceType == "ICE") {
                        intent.putExtra("serviceType", "ICE")
                    }
                    // Elvis binds tighter than the comparison, so a totalAmount of 12500.0 gives
                    // true, while null becomes 0.0 and gives false.
                    intent.putExtra("enableReceipt", viewModel.selectedHistory?.totalAmount ?: 0.0 > 0.0)
                    startActivity(intent)
                    viewModel.selectedHistory = null
                }
                // Loading and Error states are not handled here.
                else -> Unit
            }
        }

        // A null locale is skipped and leaves the adapter's locale unchanged.
        viewModel.localeLiveData.observe(viewLifecycleOwner) { locale ->
            locale?.let {
                adapter.setLocale(it)
            }
        }
    }

    private fun registerFilterResult() {
        childFragmentManager.setFragmentResultListener(
            "filteredData",
            this
        ) { requestKey: String, bundle: Bundle ->
            onFilterResult(requestKey, bundle)
        }
    }

    private fun onFilterResult(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle
    ) {
        // Each bundle key is copied into the view model field it is paired with here. Missing
        // strings become "", missing lists become empty, and startDate has no default, so it can
        // be null.
        viewModel.searchQuery =
            bundle.getString("sort", "")
        viewModel.statusFilters =
            bundle.getStringArrayList("transactionType") ?: arrayListOf()
        viewModel.typeFilters =
            bundle.getStringArrayList("paymentMethod") ?: arrayListOf()
        viewModel.startDate =
            bundle.getString("transactionDate")
        viewModel.endDate =
            bundle.getString("startDate", "")
        viewModel.orderType =
            bundle.getString("endDate", "")
        viewModel.orderCodeFilters =
            bundle.getStringArrayList("filteredList") ?: arrayListOf()
        // refresh runs only after every field is set, so the reload uses the complete new filter
        // set.
        viewModel.refresh()
        renderFilterChips()

        val archived = viewModel.orderCodeFilters
        if (FormatUtils.instance.isNonZeroInt(archived?.size)) {
            // When order-code filters are present, the count replaces the title, for example "2"
            // for two codes.
            binding.emptyText.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.emptyText.text = "${viewModel.orderCodeFilters?.size}"
        } else {
            binding.emptyText.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }


        // Same loadingState rule as in onResume.
        if (FormatUtils.instance.isNonZeroInt(viewModel.orderCodeFilters?.size)) {
            parentViewModel.loadingState.value = true
        } else {
            parentViewModel.loadingState.value = false
        }
    }

    private fun setupViews() {
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Row taps go through actionWithDebounce. A transactionType of 0 asks the view model for
        // orders, which arrive through ordersLiveData. Any other type opens
        // SubscriptionHistoryDetailActivity with only the transaction number.
        recyclerView.adapter = TransactionHistoryAdapter {
            actionWithDebounce {
                if (it.transactionType == 0) {
                    viewModel.getOrders(it)
                } else {
                    val intent = Intent(recyclerView.context, SubscriptionHistoryDetailActivity::class.java)
                    intent.putExtra("transactionNo", it.transactionNo)
                    startActivity(intent)
                }
            }
        }

        // Paging is driven by the listener's threshold, the view model's endReached flag and the
        // isReady check below.
        recyclerView.addOnScrollListener(object : EndlessScrollListener() {
            override val threshold = 10

            override val isReachedEnd get() = viewModel.endReached

            // True only while the current history value passes ResultUtils.isSuccess, so no
            // further page is requested during loading or after an error.
            override val isReady: Boolean get() {
                val state = viewModel.historyLiveData.value
                var result = false
                if (ResultUtils.isSuccess(state)) {
                    result = true
                }
                return result
            }

            // Loading is never reported, so isReady is the only check that holds back another
            // page while one is in flight.
            override val isLoading = false

            // Paging calls fetch, while pull-to-refresh, filter results and onResume call refresh.
            override fun onLoadMore() {
                viewModel.fetch()
            }
        })

        // Tapping the header opens the filter bottom sheet.
        binding.headerLayout.setOnClickListener { view -> onFilterClicked(view) }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onFilterClicked(view: View) {
        showFilterDialog()
    }

    private fun renderFilterChips() {
        // The group is cleared first so repeated filter results don't stack chips. Each order code
        // becomes a checked, non-checkable chip, and a null list leaves the group empty.
        binding.chipGroup.removeAllViews()
        viewModel.orderCodeFilters?.toMutableList()?.forEach { data ->
            val chip = layoutInflater.inflate(
                R.layout.item_filter_chip_orders_list,
                binding.chipGroup,
                false
            ) as Chip
            chip.text = data
            chip.isChecked = true
            chip.isCheckable = false
            binding.chipGroup.addView(chip)
        }
    }

    private fun showFilterDialog() {
        // The sheet starts from the filters currently held by the view model, so reopening it
        // shows the active selection.
        val bottomSheetDialog = FilterTransactionsBottomSheet
            .newInstanceFromValues(
                viewModel.searchQuery,
                viewModel.statusFilters,
                viewModel.typeFilters,
                viewModel.startDate,
                viewModel.endDate,
                viewModel.orderType,
                viewModel.orderCodeFilters
            )
        bottomSheetDialog.show(childFragmentManager, null)
    }
}
