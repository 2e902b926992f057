/*
 * Shows a paged, filterable list of the user's past transactions and lets them reopen one as a new
 * order or open a subscription's detail. The view model's history, order and locale streams drive
 * the list, a loading shimmer and an empty placeholder. Scrolling near the end of the list asks
 * the view model for the next page. Filter values come back from a bottom sheet through the child
 * fragment manager, are copied into the view model, trigger a refresh and are shown as chips.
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
import id.evdabex.aca.interactor_order.uimodel.TransactionHistory
import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity
import listener.EndlessScrollListener
import id.evdabex.aca.R
import app.result.Resource
import app.result.getErrorMessage
import app.result.isSuccess
import app.util.FormatUtils
import id.evdabex.aca.order.viewmodel.PersonalTransactionHistoryViewModel
import id.evdabex.aca.order.viewmodel.TransactionNewViewModel

@AndroidEntryPoint
class PersonalTransactionHistoryFragment : Hilt_PersonalTransactionHistoryFragment() {


    private val viewModel: PersonalTransactionHistoryViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so its loadingState is shared with the parent and set here
     * from whether any order-code filter is active.
     */
    private val parentViewModel: TransactionNewViewModel by viewModels({ requireParentFragment() })

    private var _binding: FilterChipsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var snackBar: CustomSnackBar? = null

    /**
     * Casts the adapter installed in setupViews, so reading it before setupViews runs or after
     * onDestroyView throws.
     */
    private val historyAdapter: TransactionHistoryAdapter
        get() = binding.recyclerView.adapter as TransactionHistoryAdapter

    companion object {
        fun newInstance(): PersonalTransactionHistoryFragment {
            return PersonalTransactionHistoryFragment()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and receive the
     * latest value again when a new view is created.
     */
    private fun observeViewModel() {
        viewModel.historyLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.includedFilter?.root?.visibility = View.GONE
                }
                is Resource.Success -> {
                    // An empty success shows the included filter placeholder instead of the list;
                    // a non-empty one shows the list and hides the placeholder.
                    binding.refreshLayout.isRefreshing = false
                    binding.shimmerLayout.visibility = View.GONE
                    binding.includedFilter?.root?.visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (it.data.isEmpty()) View.GONE else View.VISIBLE
                    historyAdapter.submitList(it.data.toList())
                }
                is Resource.Error -> {
                    val error = it.getErrorMessage()
                    binding.refreshLayout.isRefreshing = false
                    binding.shimmerLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.includedFilter?.root?.visibility = View.VISIBLE
                    // snackBar is null after onDestroyView, so the safe calls skip showing the
                    // error in that case.
                    snackBar ?.createBuilder(error)
                        ?.setAnchorView(binding.root)
                        ?.show()
                }
            }
        }

        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            // Navigation needs a user-picked item; clearing selectedItem after launch stops a
            // redelivered Success, such as on view re-creation, from opening the activity again.
            if (it is Resource.Success && viewModel.selectedItem != null) {
                val intent = Intent(context, CreateNewOrderActivity::class.java)
                intent.putExtra("orderList", it.data.toTypedArray())
                intent.putExtra("isHistory", true)
                intent.putExtra("promo", viewModel.selectedItem?.promo)
                intent.putExtra("paymentMethod", viewModel.selectedItem?.payMethod)
                intent.putExtra("transactionNo", viewModel.selectedItem?.transactionNo)
                // Reads the last order's serviceType, so the order list must be non-empty here.
                if (it.data.last().serviceType == "ICE") {
                    intent.putExtra("serviceType", "ICE")
                }
                // A null total counts as 0.0, so the receipt is enabled only for a positive
                // amount; for example, 0.0 gives false and 12.5 gives true.
                intent.putExtra("enableReceipt", (viewModel.selectedItem?.totalAmount ?: 0.0) > 0.0)
                startActivity(intent)
                viewModel.selectedItem = null
            }
        }

        viewModel.localeLiveData.observe(viewLifecycleOwner) {
            it?.let {
                historyAdapter.setLocale(it)
            }
        }
    }

    private fun setupViews() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Type 0 asks the view model for the orders, whose result reaches orderLiveData above;
            // every other type opens the subscription detail directly with the transaction number.
            adapter = TransactionHistoryAdapter { history: TransactionHistory ->
                actionWithDebounce {
                    if (history.transactionType == 0) {
                        viewModel.loadOrders(history)
                    } else {
                        val intent = Intent(context, SubscriptionHistoryDetailActivity::class.java)
                        intent.putExtra("transactionNo", history.transactionNo)
                        startActivity(intent)
                    }
                }
            }

            // Pages load only when the last history value is a Success and the view model has not
            // reached its last page, so nothing is requested while loading or after an error.
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int
                    get() = 10

                override fun onLoadMore() {
                    viewModel.loadTransactions()
                }

                override val isReady: Boolean
                    get() = viewModel.historyLiveData.value.isSuccess

                override val isReachedEnd: Boolean
                    get() = viewModel.isLastPage

                override val isLoading: Boolean
                    get() = false
            })
        }


        binding.chipScroll.setOnClickListener {
            showFilterDialog()
        }
    }


    /**
     * Passes the current filter state so the sheet opens already filled in.
     */
    private fun showFilterDialog() {
        FilterTransactionsBottomSheet.newInstanceFromValues(
            viewModel.keyword,
            viewModel.statuses,
            viewModel.types,
            viewModel.orderCode,
            viewModel.endDate,
            viewModel.startDate,
            viewModel.orderCodes
        ).show(childFragmentManager, null)
    }

    /**
     * Rebuilds all chips on each call; a null orderCodes leaves the group empty. The chips are
     * checked but not checkable, so they only display the selection.
     */
    private fun showFilterChips() {
        binding.chipGroup.removeAllViews()
        viewModel.orderCodes?.toList()?.onEach {
            val chip = layoutInflater.inflate(R.layout.item_chip, binding.chipGroup, false) as Chip
            chip.text = it
            chip.isChecked = true
            chip.isCheckable = false
            binding.chipGroup.addView(chip)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Filter values returned by the filter bottom sheet
        childFragmentManager.setFragmentResultListener("filteredData", this) { _, bundle ->
            viewModel.keyword = bundle.getString("sort", "")
            viewModel.statuses = bundle.getStringArrayList("transactionType")
            viewModel.types = bundle.getStringArrayList("paymentMethod")
            viewModel.orderCode = bundle.getString("transactionDate")
            viewModel.endDate = bundle.getString("startDate", "")
            viewModel.startDate = bundle.getString("endDate", "")
            viewModel.orderCodes = bundle.getStringArrayList("filteredList")
            viewModel.refresh()
            showFilterChips()
            // When the utility reports the selected code count as non-zero, emptyText replaces the
            // title and shows that count, e.g. three codes show "3".
            if (FormatUtils.instance.isNonZeroInt(viewModel.orderCodes?.size)) {
                binding.emptyText.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.emptyText.text = viewModel.orderCodes?.size.toString()
            } else {
                binding.emptyText.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
            }
            if (FormatUtils.instance.isNonZeroInt(viewModel.orderCodes?.size)) {
                // The parent's loadingState follows the same non-zero check.
                parentViewModel.loadingState.value = true
            } else {
                parentViewModel.loadingState.value = false
            }
        }

        _binding = FilterChipsBinding.inflate(layoutInflater, container, false)
        // A new snack bar helper is created for each view and released in onDestroyView.
        snackBar = CustomSnackBar.createForFragment(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes every time the fragment resumes, scrolls back to the top and resyncs the
        // parent's loadingState with the current order-code filter.
        viewModel.refresh()
        binding.recyclerView.smoothScrollToPosition(0)
        if (FormatUtils.instance.isNonZeroInt(viewModel.orderCodes?.size)) {
            parentViewModel.loadingState.value = true
        } else {
            parentViewModel.loadingState.value = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must come first because the observers read historyAdapter, which requires the
        // adapter it installs.
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and snack bar stops the fragment holding views after they are
        // destroyed; later binding access would throw.
        _binding = null
        snackBar = null
    }



}
