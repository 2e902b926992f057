/*
 * Pages through active vouchers five at a time into one list of VoucherItem2 entries, each
 * carrying a last flag. While a page loads, observers get a copy of the list with a loading item
 * appended. On success, the stored list's tail flag is adjusted and the new page is appended. A
 * parent job that renews itself after cancellation makes each update cancel the previous one.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetActiveVoucherUseCase
import hh.VoucherItem2
import hh.VoucherItemHelper2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class MyVouchersActiveViewModel(private val useCase: GetActiveVoucherUseCase) : ViewModel() {
    private var page = 0
    private var endReached = false

    /**
     * Once cancelled, the job is replaced with a fresh Job on the next read. This lets
     * updateVoucherList cancel an in-flight load and immediately launch under a live parent.
     */
    private var job = Job()
        get() {
            if (field.isCancelled) {
                field = Job()
            }
            return field
        }
    private val vouchers = ArrayList<VoucherItem2>()

    val vouchersLiveData = MutableLiveData<Resource<List<VoucherItem2>>>()

    var isEndReached: Boolean
        get() = endReached
        set(value) {
            endReached = value
        }

    /**
     * Resets paging and empties the list before loading page 0.
     */
    fun refresh() {
        page = 0
        isEndReached = false
        vouchers.clear()
        updateVoucherList()
    }

    fun updateVoucherList() {
        job.cancel()
        viewModelScope.launch(job) {
            // Works on a copy so the stored list never holds the loading item. In the copy, the
            // current tail loses its last flag and a loading placeholder is appended for display
            // only.
            vouchers.toMutableList().also {
                it.lastOrNull()?.let { item ->
                    it[it.lastIndex] = VoucherItemHelper2.withLastFlag(item, false)
                }

                it.add(VoucherItem2.Factory.loadingItem())

                vouchersLiveData.value = Resource.Loading(it)
            }
            val res = useCase.execute(page, 5)
            if (res is Resource.Success) {
                // The page size decides the end state. 0 items mark the existing tail as last
                // again and end paging. Exactly 5 advance the page. 1 to 4 items end paging
                // without advancing it.
                when (res.data.size) {
                    0 -> {
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = VoucherItemHelper2.withLastFlag(it, true)
                        }

                        isEndReached = true
                    }
                    5 -> {
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = VoucherItemHelper2.withLastFlag(it, false)
                        }

                        page++
                        isEndReached = false
                    }
                    else -> {
                        // The old tail is unflagged because new items follow it.
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = VoucherItemHelper2.withLastFlag(it, false)
                        }

                        isEndReached = true
                    }
                }

                // Only the final item of this page gets the last flag. For example, 3 items at
                // indices 0, 1 and 2 get false, false and true.
                vouchers.addAll(res.data.mapIndexed { index, it ->
                    VoucherItem2.Factory.create(it, index == res.data.lastIndex)
                })

                vouchersLiveData.value = Resource.Success(vouchers)
            }
            if (res is Resource.Error) {
                // The loading copy was never stored, so vouchers still holds the last successful
                // list.
                isEndReached = true
                vouchersLiveData.value = Resource.Error(res.exception)
            }
        }
    }

    companion object
}
