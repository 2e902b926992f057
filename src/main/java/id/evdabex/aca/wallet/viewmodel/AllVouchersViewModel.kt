/*
 * Drives a paged voucher list with category selection, publishing categories and vouchers through
 * two LiveData fields. Choosing a category resets paging and calls updateVoucherList, which
 * appends one page of up to 5 items to the accumulated list and shows a loading row at its end
 * meanwhile. Category and voucher loads run under separate replaceable jobs, and refreshVouchers
 * cancels both before taking either path.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.result.Resource
import app.model.VoucherItem
import voucher.update
import app.customer.adapter.GetAllVouchersUseCase
import app.customer.adapter.GetVoucherCategoriesUseCase

class AllVouchersViewModel(
    private val getVoucherCategoriesUseCase: GetVoucherCategoriesUseCase,
    private val getAllVouchersUseCase: GetAllVouchersUseCase
) :
    ViewModel() {

    /**
     * Grows by 1 only after a full page of 5, so it counts pages rather than items; selectCategory
     * resets it to 0.
     */
    private var offset = 0
    var categoryCode = ""
        private set
    private var isEndOfListValue = false

    val categoriesLiveData = MutableLiveData<Resource<List<VoucherCategory>>>()
    val vouchersLiveData = MutableLiveData<Resource<List<VoucherItem>>>()

    private val vouchers = ArrayList<VoucherItem>()

    var isEndOfList: Boolean
    get() = isEndOfListValue
    set(value) { isEndOfListValue = value }

    // A cancelled job is replaced so that later launches can run again
    var categoryJob = SupervisorJob()
        get() {
            if (field.isCancelled) {
                field = SupervisorJob()
            }
            return field
        }
        private set


    var voucherJob = SupervisorJob()
        get() {
            if (field.isCancelled) {
                field = SupervisorJob()
            }
            return field
        }
        private set

    fun refreshVouchers(isFromVoucherList: Boolean, categoryCode: String) {
        voucherJob.cancel()
        categoryJob.cancel()
        if (isFromVoucherList) {
            fetchCategoryList()
        } else {
            selectCategory(categoryCode)
        }
    }

    fun selectCategory(categoryCode: String) {
        this.categoryCode = categoryCode
        offset = 0
        vouchers.clear()
        isEndOfList = false
        updateVoucherList()
    }

    fun updateVoucherList() {
        voucherJob.cancel()
        viewModelScope.launch(voucherJob) {
            // The copy keeps the placeholder out of the stored list; for example, 10 loaded
            // vouchers show as 11 rows while loading.
            val progressList = ArrayList(vouchers)
            progressList.add(VoucherItem.loading())
            vouchersLiveData.value = Resource.Loading(progressList)
            val resource = getAllVouchersUseCase.execute(offset, 5, categoryCode)
            if (resource is Resource.Success) {
                val rewards = resource.data
                // A full page of 5 means more vouchers may follow
                when (rewards.size) {
                    // With 0 new items, the previous last voucher stays flagged as last.
                    0 -> {
                        markLast(true)
                        isEndOfList = true
                    }
                    5 -> {
                        markLast(false)
                        offset += 1
                        isEndOfList = false
                    }
                    else -> {
                        // A short page, such as 3 items, ends paging, and its own final item
                        // carries the last flag instead.
                        markLast(false)
                        isEndOfList = true
                    }
                }
                // Only this page's final item is flagged last, and markLast has already cleared
                // the flag on the earlier final item when more items arrived.
                vouchers.addAll(rewards.mapIndexed{index, item ->
                    VoucherItem.of(item, index == rewards.size - 1) })
                vouchersLiveData.value = Resource.Success(vouchers)
            }

            if (resource is Resource.Error) {
                // On failure, paging stops and the error is published without the list.
                isEndOfList = true
                vouchersLiveData.value = Resource.Error(resource.exception)
            }
        }
    }

    /**
     * Rewrites the current last item through update, and does nothing on an empty list, as before
     * the first page.
     */
    private fun markLast(isLast: Boolean) {
        vouchers.lastOrNull()?.let {
            vouchers[vouchers.lastIndex] = it.update(isLast)
        }
    }

    private fun fetchCategoryList() {

        viewModelScope.launch(categoryJob) {

            categoriesLiveData.value = Resource.Loading()
            // Vouchers show a single placeholder row here, and this function loads no vouchers
            // itself.
            vouchersLiveData.value = Resource.Loading(listOf(VoucherItem.loading()))
            categoriesLiveData.value = getVoucherCategoriesUseCase.execute()
        }
    }

    companion object
}
