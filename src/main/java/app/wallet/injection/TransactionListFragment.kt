/*
 * Shows a paged, pull-to-refresh transaction list driven by the shared history view model. Once
 * the view exists, the fragment observes that model's result: loading shows a dialog, success
 * fills the adapter and toggles the empty container, and error hides the list and passes the
 * message to the other view model's text. Scrolling near the end asks for the next page, and each
 * resume calls reset on the shared model. The binding and dialog exist only between onCreateView
 * and onDestroyView.
 */
package app.wallet.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NestedScrollEmptyBinding
import app.model.TransactionAdapter
import app.result.Resource
import app.result.ResultUtils
import listener.EndlessScrollListener
import app.util.ViewUtils
import app.wallet.viewmodel.SakuAjaHistoryViewModel
import id.evdabex.aca.wallet.viewmodel.RecentTransactionSakuPoinViewModel as TransactionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionListFragment : HiltTransactionListFragment() {

  private val sharedViewModel: SakuAjaHistoryViewModel by viewModels()
  private val viewModel: TransactionViewModel by viewModels()
  /**
   * Null outside the view lifecycle, so getBinding throws if called after onDestroyView.
   */
  private var binding: NestedScrollEmptyBinding? = null
  private var loadingDialog: AlertDialog? = null

  private fun getBinding(): NestedScrollEmptyBinding {
    return checkNotNull(binding)
  }

  private fun getAdapter(): TransactionAdapter {
    // Relies on setupRecyclerView having installed the adapter first; before that the cast fails.
    return getBinding().recyclerView.adapter as TransactionAdapter
  }

  private fun setupRecyclerView() {
    activity?.let {
      loadingDialog = ViewUtils.createTransparentActivityDialog(activity = it)
    }
    val recyclerView = getBinding().recyclerView
    recyclerView.apply {
      setHasFixedSize(true)
      recyclerView.context?.let { ctx ->
        val divider =
          DividerItemDecoration(ctx, (layoutManager as LinearLayoutManager).orientation)
        addItemDecoration(divider)
      }

      addOnScrollListener(object : EndlessScrollListener() {
        override val threshold: Int get() = 10

        override val isReachedEnd: Boolean get() = sharedViewModel.hasMore
        override val isLoading: Boolean get() {
          return ResultUtils.isLoading(sharedViewModel.result.value)
        }

        override fun onLoadMore() {
          sharedViewModel.loadPage()
        }

        override val isReady: Boolean get() {
          return true
        }
      })
      adapter = TransactionAdapter()
    }
  }

  private fun observeTransactions() {
    val data = sharedViewModel.result
    data.observe(viewLifecycleOwner) { resource ->
      if (resource == null) return@observe

      if (resource is Resource.Loading) {
        val arr = resource.data
        // Stops the swipe spinner because the dialog becomes the loading indicator.
        getBinding().refreshLayout.isRefreshing = false
        loadingDialog?.show()
      }

      if (resource is Resource.Success) {
        val arr = resource.data
        loadingDialog?.dismiss()
        getAdapter().updateList(arr)
        getBinding().scrollView.isGone = false
        // The empty container is shown only when the list is empty.
        getBinding().container.isGone = arr.isNotEmpty()
      }

      if (resource is Resource.Error) {
        val msg = ResultUtils.getErrorMessage(resource)
        val arr = resource.data
        loadingDialog?.dismiss()
        getBinding().scrollView.isGone = true
        getBinding().container.isGone = false
        // The error text reaches the screen through the other view model rather than through this
        // binding.
        viewModel.sakuPoinText.value = msg
      }
    }
  }

  override fun onDestroyView() {
    // Dismissing the dialog here keeps it from outliving the view it was shown over.
    binding = null
    loadingDialog?.dismiss()
    loadingDialog = null
    super.onDestroyView()
  }

  private fun refreshTransactions() {
    sharedViewModel.reset()
  }

  private fun setupRefreshListener() {
    getBinding().refreshLayout.setOnRefreshListener {
      refreshTransactions()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = NestedScrollEmptyBinding.inflate(inflater, container, false)
    return getBinding().root
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the first, so the list is requested again each time the
    // fragment returns.
    refreshTransactions()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter must exist before observeTransactions can deliver data into it.
    setupRecyclerView()
    observeTransactions()
    setupRefreshListener()
  }

  companion object {
    fun create(): TransactionListFragment = TransactionListFragment()
  }
}
