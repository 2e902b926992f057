/*
 * Pages through active vouchers five at a time and exposes them as LiveData for a list screen.
 * Each loadVouchers call cancels any running load, posts a Loading state with the current items
 * plus a placeholder, then fetches the current page and appends it. The page counter, end-of-list
 * flag and accumulated list persist between calls, so reset is the way to start again from page
 * zero.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetActiveVoucherUseCase
import app.model.RewardItem
import app.model.withLastFlag
import app.result.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActiveVoucherViewModel(
    private val getActiveVoucherUseCase: GetActiveVoucherUseCase,
) : ViewModel() {
    /**
     * Zero-based page sent to the use case; it advances only after a full page of five, so a short
     * page is never skipped past.
     */
    private var page: Int = 0
    var isEndOfList = false
    private val vouchers: MutableList<RewardItem> = mutableListOf()
    private var voucherJob = Job()
    /**
     * A cancelled Job cannot parent new coroutines, so a fresh one replaces it before being handed
     * out.
     */
    private fun getOrCreateJob(): Job {
        if (voucherJob.isCancelled) {
            voucherJob = Job()
        }
        return voucherJob
    }

    val voucherState = MutableLiveData<Resource<List<RewardItem>>>()

    fun reset() {
        page = 0
        isEndOfList = false
        vouchers.clear()
        loadVouchers()
    }

    fun loadVouchers() {
        // Cancelling and then asking again yields a new Job, so an earlier load still in flight is
        // dropped before this one starts.
        getOrCreateJob().cancel()
        viewModelScope.launch(getOrCreateJob()) {

            // Shows the current items followed by a loading placeholder while the next page loads.
            val loadingList = vouchers.toMutableList()
            loadingList.lastOrNull()?.let { loadingList[loadingList.lastIndex] = it.withLastFlag(false) }
            loadingList.add(RewardItem.EmptyRewardItem.EMPTY)
            voucherState.value = Resource.Loading(loadingList)

            getActiveVoucherUseCase.execute(page, size = 5).let { res ->
                if (res is Resource.Success) {
                    val newVouchers = res.data
                    if (newVouchers.isNotEmpty()) {
                        // Exactly five items means more may follow. For example, 5 items moves
                        // page 0 to 1, while 3 items leaves the page unchanged and ends the list.
                        if (newVouchers.size == 5) {
                            vouchers.lastOrNull()?.let { vouchers[vouchers.lastIndex] = it.withLastFlag(false) }
                            page += 1
                            isEndOfList = false
                        } else {
                            vouchers.lastOrNull()?.let { vouchers[vouchers.lastIndex] = it.withLastFlag(false) }
                            isEndOfList = true
                        }
                    } else {
                        // An empty page sets the last-item flag back on the final item already
                        // held, since no new item will carry it.
                        vouchers.lastOrNull()?.let { vouchers[vouchers.lastIndex] = it.withLastFlag(true) }
                        isEndOfList = true
                    }

                    // Only the final item of the new batch gets true, so the flag sits on the last
                    // row of the whole list.
                    vouchers.addAll(newVouchers.mapIndexed { index, voucher ->
                        RewardItem.Voucher(voucher, index == newVouchers.lastIndex)
                    })
                    voucherState.value = Resource.Success(vouchers)
                }

                if (res is Resource.Error) {
                    val throwable = res.exception
                    val voucher = res.data
                    isEndOfList = true
                    voucherState.value = Resource.Error(throwable)
                }
            }
        }
    }

    companion object
}
