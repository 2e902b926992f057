/*
 * Shows a countdown and polls the payment status of one subscription transaction, with every
 * argument read from the SavedStateHandle. Construction starts both coroutines in viewModelScope.
 * The countdown writes each tick to countDownLiveData, and the poller sets paymentStatus to true
 * once a status call succeeds. The start time, countdown and payment flag are kept in the handle,
 * so a recreated instance resumes toward the same deadline.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.ScheduleRepeating
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.GetSubscriptionPaymentStatusUseCase

class SubscriptionOvoWaitingPaymentViewModel(
    private val otpCountDownUseCase: ScheduleRepeating,
    private val getSubscriptionPaymentStatusUseCase: GetSubscriptionPaymentStatusUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val paymentStatus: MutableLiveData<Boolean> = savedStateHandle.getLiveData("paymentStatus", false)

    private val transactionNumber: String = savedStateHandle["transactionNumber"] ?: ""

    val countDownLiveData: MutableLiveData<Long> = savedStateHandle.getLiveData("countDown", FORTY_FIVE_SECOND_IN_MILLISECONDS)
    /**
     * The creation time is used only when the handle holds no start time yet, so after recreation
     * the stored start is kept and the deadline is not pushed back.
     */
    private val initialTimeLiveData: MutableLiveData<Long> = savedStateHandle.getLiveData("initialTime", System.currentTimeMillis())
    /**
     * These three arguments must be in the handle, because a missing one throws while the view
     * model is built.
     */
    val titlePackage: String = savedStateHandle["titlePackage"]!!
    val subsCode: String = savedStateHandle["subsCode"]!!
    val pricePackage: Int = savedStateHandle["pricePackage"]!!
    val paymentMethod: String? = savedStateHandle["paymentMethod"]

    init {
        startCountDown()
        checkPaymentStatus()
    }

    private fun startCountDown() {
        // The end time is the start plus 45 seconds with a one-second period; a start of 10_000 ms
        // gives an end of 55_000 ms.
        otpCountDownUseCase(viewModelScope, (initialTimeLiveData.value ?: 0L) + FORTY_FIVE_SECOND_IN_MILLISECONDS, ONE_SECOND_IN_MILLISECONDS) {
            countDownLiveData.value = it
        }
    }

    private fun checkPaymentStatus() {
        viewModelScope.launch {
            // Polls the payment status every three seconds until the scope is cancelled
            tailrec suspend fun checkPaymentStatus() {
                delay(THREE_SECOND_IN_MILLISECONDS)
                val result = getSubscriptionPaymentStatusUseCase(transactionNumber)
                if (result is Resource.Success) {
                    result.data
                    paymentStatus.value = true
                    // cancel() only marks the launched coroutine cancelled, so the recursive call
                    // still runs, reaches delay, throws there and ends the loop.
                    cancel()
                }
                checkPaymentStatus()
            }

            checkPaymentStatus()
        }
    }

    companion object {
        private const val ONE_SECOND_IN_MILLISECONDS = 1000L
        private const val FORTY_FIVE_SECOND_IN_MILLISECONDS = 45000L
        private const val THREE_SECOND_IN_MILLISECONDS = 3000L
    }
}
