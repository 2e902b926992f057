/*
 * Backs the cashout screen. It checks banks once at construction, refreshes them on request with a
 * loading flag, and submits cashout requests, publishing Loading and then the use case's outcome.
 * checkJob keeps at most one bank check running from either entry point.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.CheckBanksUseCase
import app.customer.adapter.SubmitCashOutUseCase
import com.pixplicity.easyprefs.library.Prefs
import logging.CrashLogger
import app.result.Resource
import id.evdabex.aca.interactor_wallet.uimodel.RequestCashout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CashoutViewModel(
    checkBanksUseCase: CheckBanksUseCase,
    submitCashOutUseCase: SubmitCashOutUseCase,
    crashLogger: CrashLogger,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val checkBanksUseCase = checkBanksUseCase
    private val submitCashOutUseCase = submitCashOutUseCase

    val crashLogger = crashLogger

    /**
     * Backed by the saved state under the key refund with an empty default, so it survives process
     * recreation.
     */
    val refund = savedStateHandle.getLiveData("refund", "")

    val loading = MutableLiveData(false)

    val cashoutResult = MutableLiveData<Resource<Int>>()

    /**
     * Read once at construction, falling back to 0 when nothing is stored. Later changes to the
     * preference are not seen.
     */
    val minCashout = Prefs.getInt("min_cashout", 0)

    private var checkJob: Job? = null

    init {
        checkBanks()
    }

    private fun checkBanks() {
        if (checkJob == null) {
            checkJob = viewModelScope.launch {
                checkBanksUseCase()
                checkJob = null
            }
        }
    }

    fun refreshBanks() {
        if (checkJob == null) {
            checkJob = viewModelScope.launch {
                // Loading is shown while the use case runs and cleared once it returns.
                loading.value = true
                checkBanksUseCase()
                loading.value = false
                checkJob = null
            }
        }
    }

    fun submitCashout(requestCashout: RequestCashout) {
        viewModelScope.launch {
            cashoutResult.value = Resource.Loading()
            cashoutResult.value = submitCashOutUseCase(requestCashout)
        }
    }

}
