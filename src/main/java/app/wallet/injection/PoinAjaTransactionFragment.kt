/*
 * Shows a paged history of point transactions in a list, with pull-to-refresh and a blocking
 * loading dialog. onViewCreated sets up the list, the observer and the refresh listener, in that
 * order. Resuming or pulling to refresh calls reset on the fragment-scoped history view model, and
 * scrolling near the end calls loadHistory. The observer turns each Loading, Success or Error
 * state into changes to the dialog, the list and the empty container. On error it also writes the
 * message into an activity-scoped view model.
 */
package app.wallet.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NestedScrollRefreshBinding
import listener.EndlessScrollListener
import app.model.PoinTransactionAdapter as PoinAjaTransactionAdapter
import app.result.ResultUtils
import app.result.Resource
import app.util.ViewUtils
import app.wallet.viewmodel.PoinAjaHistoryViewModel
import id.evdabex.aca.wallet.viewmodel.RecentTransactionSakuPoinViewModel as TransactionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoinAjaTransactionFragment : HiltPoinAjaTransactionFragment() {

    companion object {
        fun create(): PoinAjaTransactionFragment = PoinAjaTransactionFragment()
    }

    private var _binding: NestedScrollRefreshBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Casts whatever adapter the RecyclerView holds, so it only works after setupRecyclerView has
     * assigned one.
     */
    private val adapter: PoinAjaTransactionAdapter
        get() = binding.recyclerView.adapter as PoinAjaTransactionAdapter

    private val poinViewModel: TransactionViewModel by activityViewModels()
    private val transactionViewModel: PoinAjaHistoryViewModel by viewModels()
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = NestedScrollRefreshBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The dialog is dismissed here so it does not outlive the view it was created for.
        _binding = null

        dialog?.dismiss()
        dialog = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the history is reset each time the
        // fragment comes back to the front.
        refreshTransactions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeTransactions()
        setupRefresh()
    }

    private fun setupRecyclerView() {
        // Without an attached activity no dialog is created; the later dialog?.show() and
        // dismiss() calls then do nothing.
        activity?.let {
            dialog = ViewUtils.createTransparentActivityDialog(it)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The cast assumes the list's layout manager is a LinearLayoutManager; any other type
            // throws here.
            context?.let { ctx ->
                addItemDecoration(
                    DividerItemDecoration(
                        ctx, (layoutManager as LinearLayoutManager).orientation
                    )
                )
            }
            // Loads the next page of history when the list is scrolled near its end
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold get() = 10

                override val isReachedEnd get() = transactionViewModel.isEndOfList

                // Takes the loading flag from the view model's current history state.
                override val isLoading get() = ResultUtils.isLoading(
                    transactionViewModel.historyState.value
                )

                override val isReady get() = true

                override fun onLoadMore() {
                    transactionViewModel.loadHistory()
                }
            })
            // Inside apply, this assigns the RecyclerView's own adapter, which the adapter
            // property above reads back.
            adapter = PoinAjaTransactionAdapter()
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            refreshTransactions()
        }
    }

    private fun refreshTransactions() {
        transactionViewModel.reset()
    }

    private fun observeTransactions() {
        transactionViewModel.historyState.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it is Resource.Loading) {
                    val data = it.data
                    // While loading, the swipe spinner is stopped and the dialog shows progress
                    // instead.
                    binding.refreshLayout.isRefreshing = false
                    dialog?.show()
                }

                if (it is Resource.Success) {
                    val data = it.data
                    dialog?.dismiss()
                    // filterIsInstance drops every element that is not a PoinAjaTransaction before
                    // submitting the list.
                    adapter.submitList(data.filterIsInstance<id.evdabex.aca.interactor_wallet.uimodel.PoinAjaTransaction>())
                    // Emptiness is checked on the unfiltered data, so a non-empty result with no
                    // matching items still hides the empty container.
                    binding.containerStart.visibility = (if (data.isEmpty()) View.VISIBLE else View.GONE)
                    binding.scrollView.visibility = View.VISIBLE
                }

                if (it is Resource.Error) {
                    val msg = ResultUtils.getErrorMessage(it)
                    val data = it.data
                    dialog?.dismiss()
                    binding.scrollView.visibility = View.GONE
                    binding.containerStart.visibility = View.VISIBLE
                    // Passes the error text to the activity-scoped view model instead of showing
                    // it here.
                    poinViewModel.sakuPoinText.value = msg
                }
            }
        }
    }
}
