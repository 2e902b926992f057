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
import scroll.EndlessScrollListener
import app.util.FormatUtils
import util.safeClick
import viewmodel.ParentViewModel
import order.viewmodel.TransactionHistoryViewModel3

@AndroidEntryPoint
class BusinessTransactionHistoryFragment : Hilt_BusinessTransactionHistoryFragment() {

    private val viewModel by viewModels<TransactionHistoryViewModel3>()

    /**
     * This is shared with the parent fragment and its other children. requireParentFragment throws
     * if this fragment is not nested.
     */
    private val parentViewModel by viewModels<ParentViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * This works only after setupViews has set the adapter.
     */
    private val adapter get() = binding.recyclerView.adapter as TransactionHistoryAdapter

    private var _binding: FilterChipsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private var snackBar: CustomSnackBar? = null

    companion object {
        fun create(): BusinessTransactionHistoryFragment {
            return BusinessTransactionHistoryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        registerFilterResult()
        _binding = FilterChipsBinding.inflate(layoutInflater, container, false)
        snackBar = CustomSnackBar.from(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
        // Every resume, including a return from a detail screen, reloads from the first page and
        // scrolls to the top.
        viewModel.reset()
        binding.recyclerView.smoothScrollToPosition(0)
        val archived = viewModel.getArchivedOrders()
        // The parent fragment's flag is true only when the archived list has entries. The same
        // rule runs after each filter result.
        if (FormatUtils.isNonZeroInt(archived?.size)) {
            parentViewModel.localeState.value = true
        } else {
            parentViewModel.localeState.value = false
        }
    }

    private fun observeViewModels() {
        viewModel.listState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.includedFilter.root.visibility = View.GONE
                }
                is Resource.Success -> {
                    binding.refreshLayout.isRefreshing = false
                    binding.shimmerLayout.visibility = View.GONE
                    // An empty result shows the included filter view in place of the list.
                    binding.includedFilter.root.visibility =
                        if (resource.data.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility =
                        if (resource.data.isEmpty()) View.GONE else View.VISIBLE
                    // toMutableList hands the adapter a new list instance on every emission.
                    adapter.submitList(resource.data.toMutableList())
                }
                is Resource.Error -> {
                    val message = ResultUtils.getErrorMessage(resource)
                    val data = resource.data
                    binding.refreshLayout.isRefreshing = false
                    binding.shimmerLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.includedFilter.root.visibility = View.VISIBLE
                    snackBar?.createBuilder(message)
                        ?.setAnchorView(binding.root)
                        ?.show()
                }
            }
        }

        viewModel.detailState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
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
                    // These reads of the selected transaction must stay before
                    // setSelectedTransaction(null) below, or promo, payment method and number
                    // would all be null.
                    intent.putExtra("promo", viewModel.getSelectedTransaction()?.promo)
                    intent.putExtra("paymentMethod", viewModel.getSelectedTransaction()?.payMethod)
                    intent.putExtra("transactionNo", viewModel.getSelectedTransaction()?.transactionNo)
                    // first() throws on an empty order list, so a successful detail load must
                    // carry at least one order.
                    if (orders.first().serviceType == "ICE") {
                        intent.putExtra("serviceType", "ICE")
                    }
                    // Elvis binds tighter than ">", so this reads (totalAmount ?: 0.0) > 0.0. A
                    // missing selection or total gives false, and only a positive total enables
                    // the receipt.
                    intent.putExtra("enableReceipt", viewModel.getSelectedTransaction()?.totalAmount ?: 0.0 > 0.0)
                    startActivity(intent)
                    viewModel.setSelectedTransaction(null)
                }
                // Loading and Error states are not handled here.
                else -> Unit
            }
        }

        viewModel.localeState.observe(viewLifecycleOwner) { locale ->
            locale?.let {
                adapter.locale = it
            }
        }
    }

    private fun registerFilterResult() {
        // The dialog is shown on childFragmentManager, so the listener sits on the same manager.
        // Registering again on a new view replaces the listener for this key.
        childFragmentManager.setFragmentResultListener(
            "filteredData",
            this
        ) { requestKey: String, bundle: Bundle ->
            onFilterResult(requestKey, bundle)
        }
    }

    /**
     * Each bundle key feeds the setter named here, and showFilterDialog passes the matching
     * getters in this same order. Keep both in step when adding a filter.
     */
    private fun onFilterResult(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle
    ) {
        viewModel.setSearchKeyword(
            bundle.getString("sort", "")
        )
        viewModel.setOrderList(
            bundle.getStringArrayList("transactionType")
        )
        viewModel.setOriginList(
            bundle.getStringArrayList("paymentMethod")
        )
        viewModel.setSortBy(
            bundle.getString("transactionDate")
        )
        viewModel.setFilterStatus(
            bundle.getString("startDate", "")
        )
        viewModel.setPickupCode(
            bundle.getString("endDate", "")
        )
        viewModel.setArchivedOrders(
            bundle.getStringArrayList("filteredList")
        )
        // Reset only after every filter value is stored, so the reload uses the new filters.
        viewModel.reset()
        renderFilterChips()

        val archived = viewModel.getArchivedOrders()
        if (FormatUtils.isNonZeroInt(archived?.size)) {
            binding.emptyText.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            // Shows the number of archived entries in place of the title.
            binding.emptyText.text = "${viewModel.getArchivedOrders()?.size}"
        } else {
            binding.emptyText.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }


        if (FormatUtils.isNonZeroInt(viewModel.getArchivedOrders()?.size)) {
            parentViewModel.localeState.value = true
        } else {
            parentViewModel.localeState.value = false
        }
    }

    private fun setupViews() {
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = TransactionHistoryAdapter {
            safeClick {
                // Type 0 loads its detail and opens the order screen through detailState. Any
                // other type opens the subscription detail directly.
                if (it.transactionType == 0) {
                    viewModel.loadDetail(it)
                } else {
                    val intent = Intent(recyclerView.context, SubscriptionHistoryDetailActivity::class.java)
                    intent.putExtra("transactionNo", it.transactionNo)
                    startActivity(intent)
                }
            }
        }

        recyclerView.addOnScrollListener(object : EndlessScrollListener() {
            override fun getVisibleThreshold() = 10

            override fun isLastPage() = viewModel.isLastPage()

            // More pages load only while the current list state is a success.
            override fun isListLoaded(): Boolean {
                val state = viewModel.listState.value
                var result = false
                if (ResultUtils.isSuccess(state)) {
                    result = true
                }
                return result
            }

            // Loading is never reported, so isListLoaded is the only check that holds back another
            // page while one is in flight.
            override fun isLoading() = false

            override fun loadMore() {
                viewModel.loadNextPage()
            }
        })

        binding.headerLayout.setOnClickListener { view -> onFilterClicked(view) }
    }

    private fun onRefresh() {
        viewModel.reset()
    }

    private fun onFilterClicked(view: View) {
        showFilterDialog()
    }

    private fun renderFilterChips() {
        // Clearing first keeps chips from piling up across filter results.
        binding.chipGroup.removeAllViews()
        viewModel.getArchivedOrders()?.toMutableList()?.forEach { data ->
            val chip = layoutInflater.inflate(
                R.layout.item_filter_chip_orders_list,
                binding.chipGroup,
                false
            ) as Chip
            chip.text = data
            // Checked but not checkable, so the chips display state and cannot be toggled.
            chip.isChecked = true
            chip.isCheckable = false
            binding.chipGroup.addView(chip)
        }
    }

    private fun showFilterDialog() {
        val bottomSheetDialog = FilterTransactionsBottomSheet.FACTORY
            .newInstance(
                viewModel.getSearchKeyword(),
                viewModel.getOrderList(),
                viewModel.getOriginList(),
                viewModel.getSortBy(),
                viewModel.getFilterStatus(),
                viewModel.getPickupCode(),
                viewModel.getArchivedOrders()
            )
        bottomSheetDialog.show(childFragmentManager, null)
    }
}
