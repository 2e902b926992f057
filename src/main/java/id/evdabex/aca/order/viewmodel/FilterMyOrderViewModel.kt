/*
 * Backs a multi-select filter list in which SavedStateHandle under "eCommerceList" holds the full
 * list, while ecommerceListState holds what is shown: either that list or a name-filtered view of
 * it. requestKey, paramCode, supportBusiness and an initial "eCommerceList" must all be present in
 * the handle, or construction throws. Every change writes the full list to the handle first, then
 * the LiveData, and the summary is recomputed from the handle.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import id.evdabex.aca.interactor_order.uimodel.EcommerceList

class FilterMyOrderViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val ecommerceListState = MutableLiveData<ArrayList<EcommerceList>>()
    private val selectedSummaryState = MutableLiveData<String>()
    private val requestKey = savedStateHandle.get<String>("requestKey")!!
    private val paramCode = savedStateHandle.get<String>("paramCode")!!
    private val supportBusiness = savedStateHandle.get<Boolean>("supportBusiness")!!
    private var searchActive = false

    init {
        // The marker stops the fixed entries from being prepended again when the handle is
        // restored with a list that already has them.
        val restored = savedStateHandle.contains("eCommerceListReady")
        val eCommerceList = ArrayList(getEcommerceList()).apply {
            if (!restored) add(0, EcommerceList(0, "ACA", "0", "Parcelo", false, ""))
            if (!restored && supportBusiness) add(1, EcommerceList(1, "PRO", "1", "Parcelo PRO", false, ""))
        }
        savedStateHandle["eCommerceList"] = eCommerceList
        savedStateHandle["eCommerceListReady"] = true

        // Splits paramCode on commas and drops blank parts, so "A,,B" gives ["A", "B"] and an
        // empty paramCode gives no codes.
        val selectedCodeList = ArrayList<String>().apply {
            for (i in paramCode.split(",")) {
                if (i.isNotBlank()) {
                    add(i)
                }
            }
        }

        // Reindexes from 0 and sets isChecked from paramCode, also on restore, so check marks come
        // from paramCode rather than from the restored list.
        val data = getEcommerceList().mapIndexedTo(ArrayList()) { index, eCommerce ->
            eCommerce.copy(index = index, isChecked = selectedCodeList.contains(eCommerce.codeEcommerce))
        }
        savedStateHandle["eCommerceList"] = data
        ecommerceListState.value = data
        selectedSummaryState.value = getSelectedCodeSummary()
    }

    fun getEcommerceListState() = ecommerceListState

    fun getSelectedSummaryState() = selectedSummaryState

    fun getRequestKey() = requestKey

    fun isSearchActive() = searchActive

    private fun ArrayList<EcommerceList>.replaceItem(
        newItem: EcommerceList
    ): ArrayList<EcommerceList> {
        // Matches by codeEcommerce and returns a changed copy. The code must be in the list, since
        // an index of -1 makes removeAt throw.
        val index = indexOfFirst {
            it.codeEcommerce == newItem.codeEcommerce
        }
        return ArrayList(this).also {
            it.removeAt(index)
            it.add(index, newItem)
        }
    }

    fun filterByName(name: String) {
        searchActive = name.isNotEmpty()
        val data = if (searchActive) {
            // Filtered items are renumbered from 0 only in the shown list; the stored list keeps
            // its own indices.
            ArrayList(getEcommerceList().filter { it.nameEcommerce.contains(name, ignoreCase = true) }.mapIndexed { index, item ->
                return@mapIndexed item.copy(index = index)
            })
        } else getEcommerceList()
        ecommerceListState.value = data
    }

    fun getSelectedCodeSummary(): String {
        return getEcommerceList()
            .filter { it.isChecked }
            .joinToString(",") { it.codeEcommerce }
    }

    fun toggleSelectAll() {
        val selectedList = getEcommerceList()
        // Checks every item unless all of them are already checked
        val hasAllSelected = selectedList.any { !it.isChecked }
        // All items become checked unless all already are, so [checked, unchecked] becomes all
        // checked and [checked, checked] becomes all unchecked.
        val data = ArrayList(selectedList.map {
            return@map it.copy(isChecked = hasAllSelected)
        })
        savedStateHandle["eCommerceList"] = data
        ecommerceListState.value = data
        selectedSummaryState.value = getSelectedCodeSummary()
    }

    fun toggleItem(
        selectedItem: EcommerceList
    ) {
        val updateItem = selectedItem.copy(isChecked = !selectedItem.isChecked)
        // Both lists are updated by code, so a toggle made in a filtered view lands on the right
        // item in the full list too.
        savedStateHandle["eCommerceList"] = getEcommerceList().replaceItem(updateItem)
        ecommerceListState.value = ecommerceListState.value!!.replaceItem(updateItem)
        selectedSummaryState.value = getSelectedCodeSummary()
    }

    private fun getEcommerceList() = savedStateHandle.get<ArrayList<EcommerceList>>("eCommerceList")!!

}
