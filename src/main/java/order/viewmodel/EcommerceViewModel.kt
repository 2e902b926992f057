/*
 * Backs a selectable list of e-commerce connections. On creation it loads them from a use case and
 * marks which ones are checked, based on a selection passed in through saved state. It then
 * publishes a full list and a filtered view of it. Search, single toggles and select-all replace
 * items in both lists.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.service.GetServiceTypes
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import kotlinx.coroutines.launch

class EcommerceViewModel(
    private val getEcommerceFromDBUseCase: GetServiceTypes,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val connects = MutableLiveData<List<EcommerceConnect.Connects>>()
    val filteredConnects = MutableLiveData<List<EcommerceConnect.Connects>>()
    /**
     * Previous selection read from saved state under "paramEcommerceList"; when absent it is
     * empty, which the loader treats as everything selected.
     */
    private val selectedConnects: ArrayList<EcommerceConnect.Connects> =
        savedStateHandle.get<ArrayList<EcommerceConnect.Connects>>("paramEcommerceList") ?: ArrayList()


    init {
        loadEcommerceConnects()
    }

    private fun loadEcommerceConnects() {
        viewModelScope.launch {
            val connects = getEcommerceFromDBUseCase.fetchServiceTypes()
            // No prior selection means every item starts checked; otherwise an item is checked
            // only if some selected entry has the same codeEcommerce, e.g. selected codes {A} over
            // fetched A, B gives 1, 0.
            if (selectedConnects.isEmpty()) {
                connects.forEach { it.isChecked = 1 }
            } else {
                connects.forEach { shipmentType ->
                    shipmentType.isChecked =
                        if (selectedConnects.any { shipmentType.codeEcommerce == it.codeEcommerce }) 1 else 0
                }
            }
            // Each list gets its own ArrayList but both hold the same item objects; postValue
            // delivers them later on the main thread.
            filteredConnects.postValue(ArrayList(connects))
            this@EcommerceViewModel.connects.postValue(ArrayList(connects))
        }

    }


    fun filterConnects(filter: String) {
        // An empty filter restores the full list; otherwise matching is a case-insensitive
        // substring test, and items with a null name are dropped.
        if (filter.isEmpty()) {
            filteredConnects.value = connects.value
        } else {
            filteredConnects.value =
                connects.value?.filter { it.nameEcommerce?.contains(filter, ignoreCase = true) == true }
        }
    }

    fun toggleConnect(ecommerce: EcommerceConnect.Connects) {
        val toggled =
                ecommerce.copy(isChecked = if (ecommerce.isChecked == 1) 0 else 1)

        // The flipped copy replaces the item with the same id in each list; if no id matches,
        // indexOfFirst gives -1 and the list is reassigned unchanged.
        filteredConnects.value!!.indexOfFirst { ecommerce.id == it.id }.let { index ->
            filteredConnects.value = filteredConnects.value!!.mapIndexed { i, item ->
                if (i == index) toggled else item
            }
        }

        connects.value!!.indexOfFirst { ecommerce.id == it.id }.let { index ->
            connects.value = connects.value!!.mapIndexed { i, item ->
                if (i == index) toggled else item
            }
        }
    }

    fun syncSelectAll() {
        // Any unchecked item makes every item checked, e.g. 1, 0, 1 becomes 1, 1, 1; if all are
        // already checked they all become 0.
        val condition = connects.value!!.any { it.isChecked == 0 }
        connects.value = connects.value!!.map { shipmentType ->
            shipmentType.copy(isChecked = if (condition) 1 else 0)
        }
        // The filtered list is reset to the full list, so an active search filter is no longer
        // applied.
        filteredConnects.value = connects.value
    }
}
