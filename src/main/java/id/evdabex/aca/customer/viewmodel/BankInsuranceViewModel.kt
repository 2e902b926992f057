/*
 * Holds a bank list passed in through saved state and exposes it both whole and filtered.
 * applyFilter searches the full list and writes the matches to a separate LiveData, so a search
 * leaves the full list untouched.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import id.evdabex.aca.interactor_customer.uimodel.BankListData

class BankInsuranceViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val allBankList = MutableLiveData<ArrayList<BankListData>?>()
    private val filteredBankList = MutableLiveData<ArrayList<BankListData?>>()
    private var bankList: ArrayList<BankListData>? = null


    init {
        // Anything stored under "bankList" that is not an ArrayList is treated as absent
        bankList = savedStateHandle.get<Any>("bankList") as? ArrayList<BankListData>
        allBankList.value = bankList
    }

    private fun filterBankList(filter: String): List<BankListData>? {
        // Matching is a case-sensitive substring test on name or code, so "" matches every bank;
        // the result is null when no list was stored.
        return allBankList.value?.filter { bank ->
            bank.bankName.contains(filter) || bank.bankCode.contains(filter)
        }
    }

    fun applyFilter(filter: String) {
        val filteredBanks = filterBankList(filter)
        // Null and empty results both become an empty list, so after any filter observers get a
        // non-null list; value is set directly, so this must run on the main thread.
        if (!filteredBanks.isNullOrEmpty()) {
            filteredBankList.value = ArrayList(filteredBanks)
        } else {
            filteredBankList.value = arrayListOf()
        }
    }

    fun getAllBankList(): MutableLiveData<ArrayList<BankListData>?> {
        return allBankList
    }

    fun getFilteredBankList(): MutableLiveData<ArrayList<BankListData?>> {
        return filteredBankList
    }
}
