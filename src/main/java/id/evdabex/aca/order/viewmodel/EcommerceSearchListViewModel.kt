/*
 * Backs a searchable, checkable list of e-commerce connections. On creation it loads the list from
 * the use case, sets each item's check state from a saved-state parameter, and publishes it to two
 * LiveData lists. allEcommerce holds every item and filteredEcommerce holds what the search shows.
 * Filtering reads allEcommerce, and each toggle writes copied items into both lists, so a check
 * made while a search is active is kept in the full list. The load posts its values
 * asynchronously, and the toggles require both lists to be set already.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.GetServiceTypes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import kotlinx.coroutines.launch

class EcommerceSearchListViewModel(
    private val getEcommerceFromDBUseCase: GetServiceTypes,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val allEcommerce = MutableLiveData<ArrayList<EcommerceConnect.Connects>>()
    val filteredEcommerce = MutableLiveData<ArrayList<EcommerceConnect.Connects>>()

    /**
     * Connections passed in under "paramEcommerceList", or an empty list when that key is absent,
     * which the load treats as check everything.
     */
    private val paramEcommerceList: ArrayList<EcommerceConnect.Connects> =
        savedStateHandle.get<ArrayList<EcommerceConnect.Connects>>("paramEcommerceList")
            ?: arrayListOf();

    init {
        fetchEcommerceListFromDB()
    }

    fun filterEcommerce(filter: String) {
        when {
            filter.isEmpty() -> {
                filteredEcommerce.value = allEcommerce.value
            }
            else -> {
                filteredEcommerce.value = allEcommerce.value?.filter {
                    // Items with a null name never match.
                    it.nameEcommerce?.contains(filter, ignoreCase = true) ?: false
                }?.toCollection(ArrayList())
            }
        }
    }

    fun toggleEcommerceChecked(ecommerce: EcommerceConnect.Connects) {
        // Checked is 1; any other value toggles to 1.
        val updated = ecommerce.copy(isChecked = if (ecommerce.isChecked == 1) 0 else 1)
        filteredEcommerce.value = filteredEcommerce.value!!.mapIndexed { i, connects ->
            when {
                // Only the first item with a matching id is replaced; for ids [a, b, c], toggling
                // b swaps index 1.
                filteredEcommerce.value!!.indexOfFirst { it.id == ecommerce.id } == i -> updated
                else -> connects
            }
        }.toCollection(ArrayList())

        allEcommerce.value = allEcommerce.value!!.mapIndexed { i, connects ->
            when {
                allEcommerce.value!!.indexOfFirst { it.id == ecommerce.id } == i -> updated
                else -> connects
            }
        }.toCollection(ArrayList())
    }

    // Checks every item if at least one is unchecked, otherwise unchecks every item.
    fun toggleAllChecked() {
        val isAnyUnCheck = allEcommerce.value!!.any { it.isChecked == 0 }
        allEcommerce.value = allEcommerce.value!!.map {
            it.copy(isChecked = when {
                isAnyUnCheck -> 1
                else -> 0
            })
        }.toCollection(ArrayList())
        // Shows the full list again, dropping any active search filter.
        filteredEcommerce.value = allEcommerce.value
    }

    private fun fetchEcommerceListFromDB() {
        viewModelScope.launch {
            val listDb = getEcommerceFromDBUseCase.fetchServiceTypes()
            when {
                paramEcommerceList.isEmpty() -> {
                    // With no parameter list, every item starts checked.
                    listDb.forEach { it.isChecked = 1 }
                }
                else -> {
                    listDb.forEach {
                        it.isChecked =
                            when {
                            // Matching uses codeEcommerce, not id, so params with codes X and Z
                            // check only those two items.
                            paramEcommerceList.any { p -> p.codeEcommerce == it.codeEcommerce } -> 1
                            else -> 0
                            }
                    }
                }
            }
            // Each LiveData gets its own ArrayList, but both hold the same item objects.
            filteredEcommerce.postValue(listDb.toCollection(ArrayList()))
            allEcommerce.postValue(listDb.toCollection(ArrayList()))
        }
    }

}
