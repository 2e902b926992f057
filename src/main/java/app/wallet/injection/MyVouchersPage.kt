/*
 * Builds the page's view and wires it to the callbacks the caller supplies. The state LiveData
 * drives the list, the refresh indicator and the empty container, while scrolling calls loadMore
 * and a pull to refresh calls reload. The owning fragment calls createView from onCreateView and
 * destroyView from onDestroyView. The binding is non-null only between those two calls.
 */
package app.wallet.injection

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.binding.LottieRecyclerBinding
import app.model.MyVouchersAdapter
import app.model.RewardItem
import app.result.Resource
import id.evdabex.aca.interactor_common.uimodel.VoucherInfo
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher
import id.evdabex.aca.wallet.view.ui.VoucherDetailActivity
import listener.EndlessScrollListener

/**
 * One page of the my-vouchers screen (the active or the past vouchers): the user's vouchers a page
 * at a time from its view model, pulled to reload, the next page loaded near the list's end; a
 * voucher opens its detail as one of the user's vouchers.
 */
class MyVouchersPage(
    private val fragment: Fragment,
    private val state: LiveData<Resource<List<RewardItem>>>,
    private val isEndOfList: () -> Boolean,
    private val loadMore: () -> Unit,
    private val reload: () -> Unit,
) {
    private var binding: LottieRecyclerBinding? = null

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val b = LottieRecyclerBinding.inflate(inflater, container, false)
        binding = b
        b.recyclerView.adapter = MyVouchersAdapter(object : MyVouchersAdapter.OnVoucherClickListener {
            override fun onClick(rewardVoucher: RewardVoucher, view: View) {
                fragment.startActivity(
                    Intent(fragment.requireContext(), VoucherDetailActivity::class.java)
                        .putExtra("voucherInfo", VoucherInfo(rewardVoucher.id, rewardVoucher.code, rewardVoucher.image))
                        .putExtra("actionFrom", "myVouchers")
                )
            }
        })
        // Each property reads the state's latest value on every call rather than a copy taken
        // here, so paging follows state changes without registering the listener again.
        b.recyclerView.addOnScrollListener(object : EndlessScrollListener() {
            override val threshold: Int get() = 2
            override val isReachedEnd: Boolean get() = isEndOfList()
            override val isReady: Boolean get() = state.value is Resource.Success
            override val isLoading: Boolean get() = state.value is Resource.Loading
            override fun onLoadMore() = loadMore()
        })
        b.refreshLayout.setOnRefreshListener { reload() }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again on each createView.
        state.observe(fragment.viewLifecycleOwner) { result ->
            val view = binding ?: return@observe
            // This cast holds because createView installed a MyVouchersAdapter on this list.
            val adapter = view.recyclerView.adapter as MyVouchersAdapter
            // Loading leaves the refresh indicator and the empty container as they are and shows
            // any data it carries. Success and Error both end the refresh.
            when (result) {
                is Resource.Loading -> result.data?.let { adapter.submitList(it) }
                is Resource.Success -> {
                    view.refreshLayout.isRefreshing = false
                    adapter.submitList(result.data)
                    // The empty state shows only when the user has no voucher here.
                    view.container.visibility = if (result.data.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource.Error -> {
                    view.refreshLayout.isRefreshing = false
                    // An error clears the list and shows the empty container, so vouchers from
                    // before the error do not stay on screen.
                    adapter.submitList(emptyList())
                    view.container.visibility = View.VISIBLE
                }
            }
        }
        return b.root
    }

    fun destroyView() {
        // A late state update then finds no binding and returns without touching the old views.
        binding = null
    }
}
