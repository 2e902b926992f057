/*
 * Shows a paged list of subscriptions awaiting payment. It switches between a shimmer placeholder,
 * an empty-state container and the list as the view model's resource state changes. Setup waits
 * for the locale LiveData, because the adapter needs that locale. Scrolling near the end asks the
 * view model for more, while swipe-to-refresh and each resume call reset. Tapping a row opens the
 * detail screen with its transaction number.
 */
package id.evdabex.aca.order.view.ui

import app.adapter.SubsWaitingPaymentAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ShimmerListBinding2 as ShimmerListBinding
import id.evdabex.aca.common.utils.messagehandler.CustomSnackBar
import listener.EndlessScrollListener
import app.result.Resource
import app.result.ResultUtils
import id.evdabex.aca.order.viewmodel.SubsWaitingPaymentViewModel

@AndroidEntryPoint
class SubscriptionWaitingPaymentFragment : Hilt_SubscriptionWaitingPaymentFragment() {

    private val viewModel: SubsWaitingPaymentViewModel by viewModels()

    private var snackBar: CustomSnackBar? = null
    private var binding: ShimmerListBinding? = null

    private fun observeWaitingList() {
        viewModel.subsWaitingListLiveData.observe(viewLifecycleOwner) { uiState ->
            if (uiState is Resource.Loading) {
                val data = uiState.data
                // The shimmer appears only when nothing is shown yet, so a load-more request keeps
                // the existing rows visible.
                if (requireAdapter().itemCount == 0) {
                    requireBinding().shimmerLayout.visibility = View.VISIBLE
                    requireBinding().recyclerView.visibility = View.GONE
                    requireBinding().container.visibility = View.GONE
                }
            }
            if (uiState is Resource.Success) {
                val data = uiState.data
                requireBinding().swipeRefresh.isRefreshing = false
                requireBinding().shimmerLayout.visibility = View.GONE
                // A successful but empty result shows the container instead of the list. For
                // example, zero items gives a visible container and a hidden list.
                requireBinding().container.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                requireBinding().recyclerView.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                requireAdapter().submitList(data)
            }
            // An error hides the list even if rows were loaded earlier. The message appears in a
            // snackbar anchored to the root view.
            if (uiState is Resource.Error) {
                val error = ResultUtils.getErrorMessage(uiState)
                val data = uiState.data
                requireBinding().swipeRefresh.isRefreshing = false
                requireBinding().shimmerLayout.visibility = View.GONE
                requireBinding().recyclerView.visibility = View.GONE
                requireBinding().container.visibility = View.VISIBLE
                snackBar?.createBuilder(error)?.setAnchorView(requireBinding().root)?.show()
            }
        }
    }

    private fun requireBinding(): ShimmerListBinding {
        // Throws if called before onCreateView or after onDestroyView, since binding exists only
        // between them.
        return binding!!
    }

    private fun requireAdapter(): SubsWaitingPaymentAdapter {
        // The cast depends on setupViews having installed the adapter. onViewCreated calls
        // setupViews before observeWaitingList for this reason.
        return requireBinding().recyclerView.adapter as SubsWaitingPaymentAdapter
    }

    private fun setupViews() {
        requireBinding().swipeRefresh.setOnRefreshListener {
            refreshList()
        }
        requireBinding().recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // This runs inside the locale observer, so the locale has been emitted by the time it
            // is read here.
            adapter = SubsWaitingPaymentAdapter(viewModel.localeLiveData.value!!) {
                actionWithDebounce {
                    val intent = Intent(context, SubscriptionWaitingDetailActivity::class.java)
                    intent.putExtra("transactionNo", it.transactionNo)
                    startActivity(intent)
                }
            }
            addOnScrollListener(object : EndlessScrollListener() {
                override val threshold: Int = 10

                override val isReachedEnd: Boolean get() = viewModel.endReached

                // Reporting loading from the current resource stops the listener from firing
                // another fetch while one is in flight. endReached stops paging altogether.
                override val isLoading: Boolean get() = ResultUtils.isLoading(viewModel.subsWaitingListLiveData.value)

                override val isReady: Boolean = true

                override fun onLoadMore() {
                    viewModel.fetch()
                }
            })
        }
    }

    private fun refreshList() {
        viewModel.reset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShimmerListBinding.inflate(layoutInflater, container, false)
        snackBar = CustomSnackBar.createForFragment(this)
        return requireBinding().root
    }

    override fun onResume() {
        super.onResume()
        // Resetting on every resume reloads the list, for example after coming back from the
        // detail screen.
        viewModel.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so the fragment does not hold views from the destroyed
        // layout.
        binding = null
        snackBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews and observeWaitingList run in this order each time the locale emits.
        viewModel.localeLiveData.observe(viewLifecycleOwner) {
            setupViews()
            observeWaitingList()
        }
    }
}
