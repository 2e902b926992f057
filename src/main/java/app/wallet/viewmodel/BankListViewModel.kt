/*
 * Loads cashout banks matching a name filter and publishes them as a list, starting with an empty
 * filter at construction.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetBanksByNameUseCase
import app.result.Resource
import id.evdabex.aca.db.service.model.Bank
import kotlinx.coroutines.launch

class BankListViewModel(getBanksByNameUseCase: GetBanksByNameUseCase) : ViewModel() {

    private val banksUseCase = getBanksByNameUseCase

    val banks = MutableLiveData<List<id.evdabex.aca.interactor_wallet.uimodel.CashoutBank>?>()

    init {
        filterBanks("")
    }

    fun filterBanks(filter: String) {
        viewModelScope.launch {
            // Any result other than a success posts null, clearing the list instead of keeping the
            // previous one.
            banks.value = (banksUseCase(filter) as? Resource.Success)?.data?.map { wallet.mapper.WalletMapperKt.toCashoutBank(it) }
        }
    }

}
