/*
 * Holds a bank list filtered by a name string. Construction loads it with an empty filter, and
 * each getBankList call launches its own load, whose result replaces the LiveData value.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_wallet.uimodel.CashoutBank
import kotlinx.coroutines.launch
import app.customer.adapter.GetBanksByNameUseCase

class BankViewModel(private val getBanksByNameUseCase: GetBanksByNameUseCase) : ViewModel() {

    val banksLiveData = MutableLiveData<List<CashoutBank>>()

    init {
        getBankList("")
    }

    fun getBankList(filter: String) {
        viewModelScope.launch {
            banksLiveData.value = getBanksByNameUseCase.execute(filter)
        }
    }
}
