/*
 * Keeps a checklist of e-commerce entries in SavedStateHandle and shows it through
 * filteredListLive and selectedCodesLive. init adds the default entries only once, guarded by the
 * eCommerceListReady flag. It then checks each entry whose code appears in the comma-separated
 * paramCode. filter, toggleSelectAll and toggleItem read the stored list and write back any
 * change. After each change they post the visible list and the checked codes, joined by commas.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import id.evdabex.aca.interactor_order.uimodel.EcommerceList

class EcommerceSelectionViewModel(
        private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var isFilter = false

    /**
     * These three arguments must be present; the !! throws when any is missing.
     */
    val requestKey = savedStateHandle.get<String>("requestKey")!!
    private val paramCode = savedStateHandle.get<String>("paramCode")!!
    private val supportPROList = savedStateHandle.get<Boolean>("supportBusiness")!!

    val filteredListLive = MutableLiveData<ArrayList<EcommerceList>>()
    val selectedCodesLive = MutableLiveData<String>()

    private fun getEcommerceList(): ArrayList<EcommerceList> {
        return savedStateHandle.get<ArrayList<EcommerceList>>("eCommerceList")!!
    }

    /**
     * Builds a copy with the entry of the same codeEcommerce swapped at its old position, leaving
     * the passed list untouched. The code must be present: otherwise indexOfFirst gives -1 and
     * removeAt throws.
     */
    private fun replaceItem(
            list: ArrayList<EcommerceList>,
            replaceWith: EcommerceList
    ): ArrayList<EcommerceList> {
        val originalIndex = list.indexOfFirst { it.codeEcommerce == replaceWith.codeEcommerce }
        return ArrayList(list).apply {
            removeAt(originalIndex)
            add(originalIndex, replaceWith)
        }
    }

    init {
        // Default entries go in front of the list passed in.
        val restored = savedStateHandle.contains("eCommerceListReady")
        val ecommerceList = ArrayList(
                getEcommerceList()
        ).also {
            if (!restored) it.add(
                    0, EcommerceList(
                    0,
                    "ACA",
                    "0",
                    "Parcelo",
                    false,
                    ""
            )
            )
            // The second default goes at position 1 only when supportBusiness is true.
            if (!restored && supportPROList) {
                it.add(
                        1, EcommerceList(
                        1,
                        "PRO",
                        "1",
                        "Parcelo PRO",
                        false,
                        ""
                )
                )
            }
        }
        savedStateHandle["eCommerceList"] = ecommerceList
        savedStateHandle["eCommerceListReady"] = true

        // For example, "A,,B" gives ["A", "B"], because blank pieces are dropped.
        val selectedEcommerceList = paramCode.split(",").filter { it.isNotBlank() }

        // Runs on every init, so check states come from paramCode again even when the list was
        // restored; index becomes each entry's position.
        val updatedList =
                getEcommerceList().mapIndexed { index, ecommerceList ->
                    ecommerceList.copy(
                        index = index,
                        isChecked = selectedEcommerceList.contains(ecommerceList.codeEcommerce)
                    )
                }
        savedStateHandle["eCommerceList"] = ArrayList(updatedList)

        filteredListLive.value = ArrayList(updatedList)
        selectedCodesLive.value = getSelectedCodes()
    }

    fun filter(text: String) {
        // Matches names case-insensitively by substring, and renumbers index within the filtered
        // result.
        val filteredList = if (text.isNotEmpty()) {
            val filteredList =
                    getEcommerceList().filter { it.nameEcommerce.contains(text, true) }
                            .mapIndexed { index, ecommerceList ->
                                ecommerceList.copy(
                                    index = index
                                )
                            }
            ArrayList(filteredList)

        } else {
            getEcommerceList()
        }
        // Records whether a non-empty filter is active, which isFilter() reports.
        isFilter = text.isNotEmpty()
        filteredListLive.value = filteredList
    }

    fun getSelectedCodes(): String {
        return getEcommerceList()
                .filter { it.isChecked }
                .joinToString(",") { it.codeEcommerce }
    }

    /**
     * For example, if 1 of 3 entries is unchecked, all 3 become checked; if all are checked, all
     * become unchecked.
     */
    fun toggleSelectAll() {
        val ecommerceList = getEcommerceList()
        // Checks everything if anything is unchecked, otherwise unchecks everything.
        val selectAll = ecommerceList.any { !it.isChecked }
        val updatedList =
                ecommerceList.map { ecommerceList ->
                    ecommerceList.copy(isChecked = selectAll)
                }
        savedStateHandle["eCommerceList"] = ArrayList(updatedList)
        // Posts the whole list, so any filtered view is replaced even though isFilter keeps its
        // value.
        filteredListLive.value = ArrayList(updatedList)
        selectedCodesLive.value = getSelectedCodes()
    }

    /**
     * Flips the state the caller holds and replaces the entry by code in both the stored and shown
     * lists. The item's index is kept as passed, even when it came from a filtered view.
     */
    fun toggleItem(item: EcommerceList) {
        val updatedEcommerceList =
                item.copy(isChecked = !item.isChecked)
        savedStateHandle["eCommerceList"] = replaceItem(
                getEcommerceList(), updatedEcommerceList
        )
        filteredListLive.value = replaceItem(
                filteredListLive.value!!,
                updatedEcommerceList
        )
        selectedCodesLive.value = getSelectedCodes()
    }

    fun isFilter(): Boolean {
        return isFilter
    }
}
