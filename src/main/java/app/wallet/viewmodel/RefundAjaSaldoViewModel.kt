/*
 * Fetches a refund balance and exposes each result through saldoState, with Loading posted first.
 * The display language is read from settings once, in the background, at creation. The minimum
 * cashout value comes from preferences when the ViewModel is constructed.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadSettings
import com.pixplicity.easyprefs.library.Prefs
import app.result.Resource
import app.customer.adapter.GetRefundAjaSaldoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefundAjaSaldoViewModel(
    private val getRefundAjaSaldoUseCase: GetRefundAjaSaldoUseCase,
    private val getLanguageUseCase: LoadSettings,
) : ViewModel() {

    private var saldoJob = Job()
    /**
     * Each read replaces a cancelled Job, so loadSaldo can cancel and relaunch.
     */
    private val saldoJobInstance: Job get() {
        if (saldoJob.isCancelled) {
            saldoJob = Job()
        }
        return saldoJob
    }

    val saldoState = MutableLiveData<Resource<Pair<String, Long>>>()
    val cashoutState = MutableLiveData<String?>()
    /**
     * Falls back to 0 when the preference has not been stored.
     */
    val minCashout: Int = Prefs.getInt("min_cashout", 0)
    /**
     * Stays "en" until the settings coroutine finishes.
     */
    var language = "en"

    init {
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
        }
    }

    fun loadSaldo() {
        saldoJobInstance.cancel()
        viewModelScope.launch(saldoJobInstance) {
            saldoState.value = Resource.Loading()
            val res = getRefundAjaSaldoUseCase.execute()
            saldoState.value = res
        }
    }
}
