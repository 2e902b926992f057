/*
 * Loads voucher categories and, for the selected category, pages of five vouchers, publishing each
 * through LiveData. reload cancels both jobs, then reloads categories or selects a category, and
 * selecting resets the page, list and end flag before loading. Pages are appended to one stored
 * list, and a placeholder is shown at its end while loading.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetAllVouchersUseCase
import app.customer.adapter.GetVoucherCategoriesUseCase
import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory
import app.model.VoucherItem
import app.model.withLastFlag
import app.result.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VoucherViewModel2(
    getVoucherCategoriesUseCase: GetVoucherCategoriesUseCase,
    getAllVouchersUseCase: GetAllVouchersUseCase
) : ViewModel() {

    private val categoriesUseCase = getVoucherCategoriesUseCase
    private val vouchersUseCase = getAllVouchersUseCase

    /**
     * Both job getters replace a cancelled Job with a new one, so cancel followed by launch on the
     * same property runs a fresh coroutine.
     */
    var categoriesJob = Job()
        get() {
            if (field.isCancelled) field = Job()
            return field
        }
        private set

    var vouchersJob = Job()
        get() {
            if (field.isCancelled) field = Job()
            return field
        }
        private set

    private var page = 0

    private val vouchers = arrayListOf<VoucherItem>()

    var categoryCode: String = ""
        private set

    val categories = MutableLiveData<Resource<List<VoucherCategory>>>()
    val vouchersLiveData = MutableLiveData<Resource<List<VoucherItem>>>()

    fun reload(reloadCategories: Boolean, categoryCode: String) {
        vouchersJob.cancel()
        categoriesJob.cancel()
        if (reloadCategories) {
            loadCategories()
        } else selectCategory(categoryCode)
    }

    private fun loadCategories() {
        viewModelScope.launch(categoriesJob) {
            categories.value = Resource.Loading()
            // While categories load, the voucher list shows only a placeholder item.
            vouchersLiveData.value = Resource.Loading(listOf(VoucherItem.EmptyVoucherItem.EMPTY))
            categories.value = categoriesUseCase()
        }
    }

    fun selectCategory(categoryCode: String) {
        this.categoryCode = categoryCode
        page = 0
        vouchers.clear()
        endReached = false
        loadVouchers()
    }

    var endReached = false

    fun loadVouchers() {
        vouchersJob.cancel()
        viewModelScope.launch(vouchersJob) {
            // The placeholder is added to a copy, so the stored list never holds it.
            val temp = ArrayList(vouchers)
            temp.add(VoucherItem.EmptyVoucherItem.EMPTY)
            vouchersLiveData.value = Resource.Loading(temp)
            val result = vouchersUseCase(page, 5, categoryCode)
            if (result is Resource.Success) {
                val list = result.data
                // The previous last item's flag is set by case. An empty page marks it final, and
                // a full or short page clears it because new items follow. Only a full page
                // advances the page, so a page of 3 ends the list with its third item last.
                endReached = when (list.size) {
                    0 -> {
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = it.withLastFlag(true)
                        }
                        true
                    }
                    5 -> {
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = it.withLastFlag(false)
                        }
                        page++
                        false
                    }
                    else -> {
                        vouchers.lastOrNull()?.let {
                            vouchers[vouchers.lastIndex] = it.withLastFlag(false)
                        }
                        true
                    }
                }
                // Within a page only the final item is flagged, which after the step above is also
                // the last item of the whole list.
                vouchers.addAll(list.mapIndexed { index, item ->
                    VoucherItem.Voucher(item, index == list.lastIndex)
                })
                vouchersLiveData.value = Resource.Success(vouchers)
            }
            if (result is Resource.Error) {
                val e: Exception = result.exception
                val list = result.data
                endReached = true
                vouchersLiveData.value = Resource.Error(e)
            }
        }
    }

    companion object {
    }
}
