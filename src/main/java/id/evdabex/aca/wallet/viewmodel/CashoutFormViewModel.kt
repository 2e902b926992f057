/*
 * Holds the cash-out form state: a refund string kept in the SavedStateHandle, a loading flag, and
 * the result of a submission. Bank checks share one guarded job that is first started during
 * construction. A submission reports Loading and then whatever Resource the use case returns.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.CheckBanksUseCase
import app.customer.adapter.SubmitCashOutUseCase
import id.evdabex.aca.interactor_wallet.uimodel.RequestCashout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Resource

class CashoutFormViewModel(
    private val checkBanksUseCase: CheckBanksUseCase,
    private val submitCashOutUseCase: SubmitCashOutUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Set while a bank-check coroutine runs. Both bank-check methods skip launching while it is
     * set, and their coroutine clears it when it finishes.
     */
    private var job: Job? = null
    /**
     * Backed by the saved state under the key "refund" with an empty default, so its value
     * survives process recreation.
     */
    private val refund: MutableLiveData<String> = savedStateHandle.getLiveData("refund", "")
    val loadingLiveData = MutableLiveData(false)
    val cashoutResultLiveData: MutableLiveData<Resource<Int>> = MutableLiveData()

    val refundLiveData: MutableLiveData<String> get() = refund

    init {
        initBankList()
    }

    private fun initBankList() {
        job ?: run {
            job = viewModelScope.launch {
                checkBanksUseCase.execute()
                job = null
            }
        }
    }

    fun checkBanksList() {
        job ?: run {
            job = viewModelScope.launch {
                // The value the use case returns is written straight into the loading flag.
                loadingLiveData.value = checkBanksUseCase.execute()

                job = null
            }
        }
    }

    fun submitCashout(requestCashout: RequestCashout) {
        viewModelScope.launch {
            // Observers see Loading before the suspending call returns. Submissions are not
            // guarded by job, so two can run at once.
            cashoutResultLiveData.value = Resource.Loading()
            val res = submitCashOutUseCase.execute(requestCashout)

            cashoutResultLiveData.value = res
        }
    }
}
