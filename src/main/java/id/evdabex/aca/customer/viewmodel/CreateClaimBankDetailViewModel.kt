/*
 * Tracks the validation state of a bank account form for an insurance claim and loads the list of
 * banks. Each field check is kept as a Boolean LiveData flag, and isFormValid combines them.
 * loadBankList publishes Loading and then the use case result in bankListResult.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.BankListData
import id.evdabex.aca.interactor_customer.uimodel.CreateInsuranceClaimSubmit
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.GetBankListUseCase

class CreateClaimBankDetailViewModel(
    private val bankListUseCase: GetBankListUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val bankName = MutableLiveData<String>()
    val bankListResult = MutableLiveData<Resource<List<BankListData>>>()
    val bankList: MutableLiveData<List<BankListData>> = MutableLiveData<List<BankListData>>()

    /**
     * Unlike the flags below, this one starts with no value, and isFormValid does not read it.
     */
    val bankCodeValid = MutableLiveData<Boolean>()
    /**
     * These flags start at false because isFormValid dereferences each one with !!, which would
     * throw if a flag held null.
     */
    val accountNameValid = MutableLiveData(false)
    val accountNumberValid = MutableLiveData(false)
    val bankNameValid = MutableLiveData(false)
    val branchValid = MutableLiveData(false)
    val confirmedValid = MutableLiveData(false)
    var accountName = ""
    var accountNumber = ""
    var bankCode = ""
    val claimSubmit: MutableLiveData<CreateInsuranceClaimSubmit> =
        MutableLiveData<CreateInsuranceClaimSubmit>()

    // The form is valid only when every field check has passed
    fun isFormValid(): Boolean = accountNameValid.value!!
            && accountNumberValid.value!!
            && bankNameValid.value!!
            && branchValid.value!!
            && confirmedValid.value!!

    /**
     * Both values are set from viewModelScope on the main thread, so observers get Loading and
     * then the bank list result, in that order.
     */
    fun loadBankList() {
        viewModelScope.launch {
            bankListResult.value = Resource.Loading()
            bankListResult.value = bankListUseCase()
        }
    }
}
