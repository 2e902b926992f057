/*
 * Shows a paged cashout history in a swipe-to-refresh list driven by the fragment's history view
 * model. Its state LiveData switches the screen between a loading dialog, the list and a content
 * layout used for empty or failed results. Each resume and each swipe reloads, and scrolling near
 * the end requests more while the state is a success and the end isn't reached. Error messages are
 * written into the activity-shared cashout view model rather than shown here.
 */
package app.wallet.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.RefreshRecyclerBinding
import app.model.CashoutHistoryAdapter
import app.result.ResultUtils
import app.result.Resource
import app.util.ViewUtils
import app.wallet.viewmodel.CashoutHistoryViewModel
import app.wallet.viewmodel.RefundAjaSaldoViewModel
import listener.EndlessScrollListener

class CashoutHistoryFragment : HiltBaseFragment() {

    private val historyViewModel: CashoutHistoryViewModel by viewModels()
    /**
     * Scoped to the activity so observers outside this fragment receive the error message.
     */
    private val cashoutViewModel: RefundAjaSaldoViewModel by activityViewModels()

    private var binding: RefreshRecyclerBinding? = null
    private var loadingDialog: AlertDialog? = null

    /**
     * Throws outside the onCreateView to onDestroyView window, because onDestroyView clears the
     * binding.
     */
    private fun getBinding(): RefreshRecyclerBinding {
        return binding!!
    }

    private fun getAdapter(): CashoutHistoryAdapter {
        // The cast relies on setupRecyclerView having installed this adapter.
        return getBinding().recyclerView.adapter as CashoutHistoryAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshRecyclerBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // The dialog is built from the activity, so it is dismissed before its reference is
        // dropped.
        loadingDialog?.dismiss()
        loadingDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        reloadHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when no activity is attached, and the later safe calls then skip show and
        // dismiss.
        loadingDialog = activity?.let { ViewUtils.createTransparentActivityDialog(it) }
        // LiveData delivers only once the view lifecycle has started, after setupRecyclerView has
        // set the adapter.
        observeHistory()
        setupRecyclerView()
    }

    private fun reloadHistory() {
        historyViewModel.reload()
    }

    private fun setupRecyclerView() {
        getBinding().recyclerView.apply {
            adapter = CashoutHistoryAdapter()
            setHasFixedSize(true)
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int get() {
                    return 10
                }

                override val isReachedEnd: Boolean get() {
                    return historyViewModel.endReached
                }

                override val isReady: Boolean get() {
                    // Paging is blocked while loading or after an error, so only one request runs
                    // from a success state.
                    return ResultUtils.isSuccess(historyViewModel.historiesLiveData.value)
                }

                override val isLoading: Boolean get() {
                    return false
                }

                override fun onLoadMore() {
                    historyViewModel.loadHistories()
                }
            })
        }
        getBinding().refreshLayout.setOnRefreshListener {
            reloadHistory()
        }
    }

    private fun observeHistory() {
        historyViewModel.historiesLiveData.observe(viewLifecycleOwner) { state ->
            if (state == null)
                return@observe
            if (state is Resource.Loading) {
                val data = state.data
                // Stops the swipe spinner because the dialog takes over as the progress indicator.
                getBinding().refreshLayout.isRefreshing = false
                loadingDialog?.show()
                getBinding().contentLayout.visibility = View.GONE
            }
            if (state is Resource.Success) {
                val data = state.data
                loadingDialog?.dismiss()
                getBinding().recyclerView.visibility = View.VISIBLE
                // An empty success result shows the content layout over the list.
                getBinding().contentLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                getAdapter().submitHistories(data)
            }
            if (state is Resource.Error) {
                val message = ResultUtils.getErrorMessage(state)
                val data = state.data
                loadingDialog?.dismiss()
                getBinding().recyclerView.visibility = View.GONE
                getBinding().contentLayout.visibility = View.VISIBLE
                cashoutViewModel.cashoutState.value = message
            }
        }
    }

    companion object {
        fun newInstance(): CashoutHistoryFragment {
            return CashoutHistoryFragment()
        }
    }
}
