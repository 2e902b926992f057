/*
 * Fetches the refund balance through getRefundAjaSaldoUseCase and publishes Loading, then the use
 * case's result, in balanceState. At construction, languageCode is loaded from loadSettings and
 * stays "en" until that coroutine finishes. languageCodeState is never written here.
 * fetchRefundAja cancels any earlier fetch through a replaceable Job before launching a new one.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetRefundAjaSaldoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.common.usecase.LoadSettings
import app.result.Resource

class RefundAjaViewModel(
    private val getRefundAjaSaldoUseCase: GetRefundAjaSaldoUseCase,
    private val getLanguageUseCase: LoadSettings
) : ViewModel() {

    private var job: Job = Job()

    val balanceState = MutableLiveData<Resource<Pair<String, Long>>>()

    val languageCodeState = MutableLiveData<String>()

    var languageCode: String = "en"

    init {
        viewModelScope.launch {
            languageCode = getLanguageUseCase.loadSettings()
        }
    }

    private fun ensureJob() = if (job.isCancelled) {
        Job().also { job = it }
    } else job

    fun fetchRefundAja() {
        ensureJob().cancel()

        viewModelScope.launch(ensureJob()) {
            balanceState.value = Resource.Loading()
            balanceState.value = getRefundAjaSaldoUseCase()
        }
    }

}
