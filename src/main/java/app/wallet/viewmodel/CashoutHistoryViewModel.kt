/*
 * Loads cashout histories ten per page into one growing list and publishes it with a date-group
 * flag per entry. loadHistories cancels any running load first, and reload resets the page, end
 * flag and list before loading again. A full page advances the page, while a shorter page or an
 * error marks the end.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetCashoutHistoriesUseCase
import app.result.Resource
import id.evdabex.aca.interactor_wallet.uimodel.CashoutHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CashoutHistoryViewModel(getCashoutHistoriesUseCase: GetCashoutHistoriesUseCase) : ViewModel() {

    private val cashoutHistoriesUseCase = getCashoutHistoriesUseCase

    /**
     * The getter swaps in a fresh Job once the old one is cancelled, so cancel() followed by
     * launch(historiesJob) runs the new coroutine instead of an already-cancelled one.
     */
    private var historiesJob = Job()
        get() {
            if (field.isCancelled) field = Job()
            return field
        }

    private var page = 0

    private val histories = arrayListOf<Pair<CashoutHistory, Boolean>>()

    val historiesLiveData = MutableLiveData<Resource<List<Pair<CashoutHistory, Boolean>>>>()

    var endReached = false

    fun loadHistories() {
        historiesJob.cancel()
        viewModelScope.launch(historiesJob) {
            historiesLiveData.value = Resource.Loading()
            val result = cashoutHistoriesUseCase(page, 10)
            if (result is Resource.Success) {
                val list = result.data
                if (list.size == 10) {
                    endReached = false
                    page++
                } else endReached = true
                histories.addAll(
                    list.mapIndexed { index, item ->
                        Pair(
                            item,
                            if (index == 0) {
                                // True starts a new date group. The first item of a page is
                                // compared with the last stored item, so dates A, A, B give true,
                                // false, true.
                                item.date != histories.lastOrNull()?.first?.date
                            } else {
                                item.date != list[index - 1].date
                            }
                        )
                    })
                historiesLiveData.value = Resource.Success(histories)
            }
            if (result is Resource.Error) {
                val e: Exception = result.exception
                val list = result.data
                endReached = true
                historiesLiveData.value = Resource.Error(e)
            }
        }
    }

    fun reload() {
        page = 0
        endReached = false
        histories.clear()
        loadHistories()
    }

    companion object {
    }

}
