/*
 * Runs a payment waiting screen. Init starts a countdown, handed viewModelScope, and a status poll
 * of the transaction that runs in viewModelScope, so the poll ends when the view model is cleared.
 * The countdown, the start time and the paid flag are kept in the SavedStateHandle.
 */
package app.wallet.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.ScheduleRepeating
import app.customer.adapter.GetSubscriptionPaymentStatusUseCase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.Resource

class PaymentStatusViewModel(
    private val otpCountDownUseCase: ScheduleRepeating,
    private val getSubscriptionPaymentStatusUseCase: GetSubscriptionPaymentStatusUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val paymentStatus = savedStateHandle.getLiveData("paymentStatus", false)
    private val transactionNumber = savedStateHandle.get<String>("transactionNumber").orEmpty()
    val countDown = savedStateHandle.getLiveData("countDown", COUNTDOWN_PAYMENT_DURATION)
    /**
     * getLiveData keeps an already saved value, so after recreation the deadline stays tied to the
     * first start. For example, a start of 1,000,000 ms gives an end of 1,045,000 ms.
     */
    private val initialTime =
        savedStateHandle.getLiveData<Long>("initialTime", System.currentTimeMillis())

    val packageTitle = savedStateHandle.get<String>("titlePackage")!!
    val subscriptionCode = savedStateHandle.get<String>("subsCode")!!
    val packagePrice = savedStateHandle.get<Int>("pricePackage")!!
    val paymentMethod = savedStateHandle.get<String?>("paymentMethod")

    init {
        startCountDown()
        pollPaymentStatus()
    }

    private fun startCountDown() {
        otpCountDownUseCase.scheduleRepeating(
            viewModelScope,
            (initialTime.value ?: 0) + COUNTDOWN_PAYMENT_DURATION,
            DELAY_1S
        ) {
            countDown.value = it
        }
    }

    // Polls until the payment is confirmed, then cancels its own coroutine.
    private fun pollPaymentStatus() {
        viewModelScope.launch {
            // Each round waits 3 s before asking, so the first check happens 3 s after creation.
            // Non-success and unpaid results just lead to another round.
            while (true) {
                delay(DELAY_3S)
                val paymentResult = getSubscriptionPaymentStatusUseCase.invoke(transactionNumber)
                if (paymentResult is Resource.Success) {
                    val isPaid = paymentResult.data!!
                    if (isPaid) {
                        paymentStatus.value = isPaid
                        // Cancels this launched coroutine, so the loop stops at the next delay
                        // instead of polling again.
                        cancel()
                    }
                }
            }
        }
    }

    companion object {
        const val COUNTDOWN_PAYMENT_DURATION = 45000L
        const val DELAY_1S = 1000L
        const val DELAY_3S = 3000L
    }
}
