/*
 * Runs a countdown toward a fixed deadline while polling the payment status of transactionNo until
 * it reports paid. Both jobs start in init inside viewModelScope. Their values live in
 * SavedStateHandle.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.FetchOrderPayment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.usecase.ScheduleRepeating
import app.result.Resource

class OvoPaymentViewModel(
    private val otpCountDownUseCase: ScheduleRepeating,
    private val getPaymentStatusUseCase: FetchOrderPayment,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object
    val transactionNo = savedStateHandle.get<String>("transactionNo") ?: ""
    val countDown = savedStateHandle.getLiveData("countDown", 45000L)
    val paymentStatus = savedStateHandle.getLiveData("paymentStatus", false)
    /**
     * The start time is stored only on first creation, so after recreation the deadline stays at
     * initialTime + 45000 instead of restarting.
     */
    private val initialTime = savedStateHandle.getLiveData("initialTime", System.currentTimeMillis())

    init {
        startCountDown()
        checkPaymentStatus()
    }

    private fun startCountDown() {
        otpCountDownUseCase.scheduleRepeating(
            viewModelScope,
            (initialTime.value ?: 0L) + 45000L,
            1000L
        ) {
            countDown.postValue(it)
        }
    }

    private fun checkPaymentStatus() {
        viewModelScope.launch {
            delay(3000)
            var result = getPaymentStatusUseCase.execute(transactionNo)
            while (true) {
                // cancel() cancels this polling coroutine, and the next delay then throws, so
                // polling stops once status "1" is seen. Any other result, errors included, is
                // retried every 3000 ms.
                if (result is Resource.Success && result.data.paymentStatus == "1") {
                    paymentStatus.postValue(true)
                    cancel()
                }
                delay(3000)
                result = getPaymentStatusUseCase.execute(transactionNo)
            }
        }
    }

}
