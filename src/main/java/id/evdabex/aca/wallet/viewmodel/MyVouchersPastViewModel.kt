/*
 * Loads past vouchers page by page through getPastVoucherUseCase and publishes them in
 * vouchersState as Loading, Success or Error. refresh resets page, hasMore and the accumulated
 * list, then calls updateVoucherList. updateVoucherList cancels any load still running and shows
 * the current items plus a loading placeholder. It then appends the fetched page and adjusts the
 * flag on the last item.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetPastVoucherUseCase
import app.model.VoucherItem
import voucherui.withFlag
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class MyVouchersPastViewModel(
    private val getPastVoucherUseCase: GetPastVoucherUseCase
) : ViewModel() {

    companion object {

        /**
         * A result of exactly this many items advances page. A shorter or empty result leaves page
         * unchanged, so the next call asks for the same page again.
         */
        private const val PAGE_SIZE = 5

    }

    private var job: Job = Job()
    private var page = 0

    private val vouchers = ArrayList<VoucherItem>()

    val vouchersState = MutableLiveData<Resource<List<VoucherItem>>>()

    var hasMore = false

    /**
     * Returns the current job unless it was cancelled, in which case a new Job replaces it.
     * Cancelling and then calling again therefore yields a fresh parent for the next launch.
     */
    private fun ensureJob() = if (job.isCancelled) {
        Job().also { job = it }
    } else {
        job
    }

    fun refresh() {
        page = 0
        hasMore = false
        vouchers.clear()
        updateVoucherList()
    }

    fun updateVoucherList() {
        // Cancels the previous load's parent job, which cancels its coroutine. The following
        // ensureJob call sees the cancelled job and creates a new one.
        ensureJob().cancel()
        viewModelScope.launch(ensureJob()) {
            // Current items plus a trailing loading placeholder while the next page loads
            val currentItems = if (vouchers.isNotEmpty()) {
                // toMutableList copies the list, so this flag change appears only in the Loading
                // state and vouchers itself stays unchanged.
                vouchers.toMutableList().apply {
                    this[lastIndex] = withFlag(last(), criteria = false)
                }
            } else {
                vouchers.toMutableList()
            }
            currentItems.add(VoucherItem.loadingItem())
            vouchersState.value = Resource.Loading(currentItems)
            val result = getPastVoucherUseCase.invoke(page, PAGE_SIZE)
            if (result is Resource.Success) {
                // With PAGE_SIZE 5, a 5-item result sets hasMore false and moves page from 0 to 1.
                // A 3-item result sets hasMore true and keeps page. An empty result sets hasMore
                // true and flags the existing last item with criteria true.
                hasMore = when {
                    result.data.isEmpty() -> {
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = withFlag(it, criteria = true)
                        }
                        true
                    }
                    result.data.size == PAGE_SIZE -> {
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = withFlag(it, criteria = false)
                        }
                        page++
                        false
                    }
                    else -> {
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = withFlag(it, criteria = false)
                        }
                        true
                    }
                }
                // Only the last item of each fetched page is built with isToggled true.
                vouchers.addAll(
                    result.data.mapIndexed { index, voucher: RewardVoucher ->
                        VoucherItem.fromVoucher(voucher, isToggled = index == result.data.lastIndex)
                    }
                )
                vouchersState.value = Resource.Success(vouchers)
            }
            // On error the accumulated list and page stay as they were, so the next
            // updateVoucherList requests the same page.
            if (result is Resource.Error) {
                hasMore = true
                vouchersState.value = Resource.Error(result.exception)
            }
        }
    }

}
