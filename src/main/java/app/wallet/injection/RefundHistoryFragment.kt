/*
 * Shows refund history as a paged, pull-to-refresh list. Resuming the fragment or swiping to
 * refresh calls refundViewModel.reset(), and scrolling near the end calls loadPage(). Results come
 * back through refundViewModel.result, whose observer switches between the loading dialog, the
 * empty-state layout and the list, and hands each successful page to the adapter. Errors are
 * passed on through the activity-scoped walletViewModel.cashoutState. The binding and dialog exist
 * only between onCreateView and onDestroyView.
 */
package app.wallet.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.RefreshRecyclerContentBinding
import app.model.RefundAjaHistoryAdapter
import app.result.Resource
import app.result.getErrorMessage
import app.result.isSuccess
import app.util.ViewUtils
import app.wallet.viewmodel.RefundAjaSaldoViewModel
import app.wallet.viewmodel.RefundHistoryViewModel
import listener.EndlessScrollListener

class RefundHistoryFragment : HiltBaseFragmentFive() {

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws if it is read
     * outside that window.
     */
    private var binding: RefreshRecyclerContentBinding? = null

    private  val requireBinding: RefreshRecyclerContentBinding get() = binding!!
    /**
     * Scoped to the host activity, so the error messages written here reach whatever else observes
     * that shared view model.
     */
    private val walletViewModel: RefundAjaSaldoViewModel by activityViewModels()
    private val refundViewModel: RefundHistoryViewModel by viewModels()
    private var dialog: AlertDialog? = null

    companion object {
        fun newInstance(): RefundHistoryFragment = RefundHistoryFragment()
    }



    /**
     * Casts on every read, so it is valid only after setupRecyclerView has installed the adapter.
     */
    private val  adapter: RefundAjaHistoryAdapter get() = requireBinding.recyclerView.adapter as RefundAjaHistoryAdapter

    private fun setupRecyclerView() {
        with(requireBinding.recyclerView) {
            adapter = RefundAjaHistoryAdapter()
            setHasFixedSize(true)
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int get() = 10
                // Each property is read again on every check, so paging follows the view model's
                // current hasMore flag and result state.
                override val isReachedEnd: Boolean get() = refundViewModel.hasMore
                override val isReady: Boolean get() = refundViewModel.result.value.isSuccess
                override val isLoading: Boolean get() = false
                override fun onLoadMore() {
                    refundViewModel.loadPage()
                }
            })
        }.also {
            (requireBinding.refreshLayout).setOnRefreshListener { loadHistory() }
        }
    }

    private fun observeHistory() {
        refundViewModel.result.observe(viewLifecycleOwner) {
            it?.let { result ->
                if (result is Resource.Loading) {
                    val list = result.data
                    // Stops the swipe spinner because the modal dialog takes over as the loading
                    // indicator.
                    requireBinding.refreshLayout.isRefreshing = false
                    dialog?.show()
                    requireBinding.contentLayout.visibility = View.GONE
                }
                if (result is Resource.Success) {
                    val list = result.data
                    dialog?.dismiss()
                    requireBinding.recyclerView.visibility = View.VISIBLE
                    // An empty page shows the empty-state layout while the list stays visible.
                    requireBinding.contentLayout.visibility = if (list.isEmpty()) {
                        View.VISIBLE
                    } else View.GONE

                    adapter.add(list)
                }
                if (result is Resource.Error) {
                    val message = result.getErrorMessage()
                    val list = result.data
                    dialog?.dismiss()
                    requireBinding.recyclerView.visibility = View.GONE
                    requireBinding.contentLayout.visibility = View.VISIBLE
                    // Forwards the message to the activity instead of showing it here.
                    walletViewModel.cashoutState.value = message
                }
            }
        }
    }

    private fun loadHistory() {
        refundViewModel.reset()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshRecyclerContentBinding.inflate(inflater, container, false)
        return requireBinding.root

    }

    override fun onDestroyView() {
        // Dismissed before it is dropped so the dialog does not outlive the view it was shown
        // over.
        dialog?.dismiss()
        dialog = null
        binding = null
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen always reloads from the first page.
        loadHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no attached activity the dialog stays null, and the observer's show and dismiss
        // calls do nothing.
        activity?.let { dialog = ViewUtils.createTransparentActivityDialog(it) }
        // LiveData delivers only once the view lifecycle has started, which is after
        // setupRecyclerView has set the adapter.
        observeHistory()
        setupRecyclerView()
    }
}
