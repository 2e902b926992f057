/*
 * Runs a 45-second payment countdown and polls the payment status every 3 seconds until it reports
 * paid. The start time is kept in saved state, so a recreated ViewModel keeps the same deadline.
 * Both jobs start from init and run in viewModelScope.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.ScheduleRepeating
import app.order.service.FetchOrderPayment
import app.result.Resource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentCountDownViewModel(
  private val otpCountDownUseCase: ScheduleRepeating,
  private val paymentStatusUseCase: FetchOrderPayment,
  val crashLogger: CrashLogger,
  savedState: SavedStateHandle
) : ViewModel() {

  companion object {
    /**
     * (0 × 60 + 45) × 1000 = 45,000 ms.
     */
    private const val COUNT_DOWN_FINISH = (0L * 60L + 45L) * 1000L
  }

  val transactionNo: String = savedState["transactionNo"] ?: ""
  val countDownLiveData = savedState.getLiveData("countDown", COUNT_DOWN_FINISH)
  val paymentStatusLiveData = savedState.getLiveData("paymentStatus", false)

  /**
   * The current time is used only when no saved start time exists; later it is read back
   * unchanged.
   */
  private val initialTime: MutableLiveData<Long> =
    savedState.getLiveData("initialTime", System.currentTimeMillis())

  init {
    startCountDown()
    startPaymentPolling()
  }

  private fun startPaymentPolling() {
    viewModelScope.launch {
      delay(3_000L)
      while (true) {
        val resource = paymentStatusUseCase.execute(transactionNo)
        if (resource is Resource.Success && resource.data.paymentStatus == "1") {
          paymentStatusLiveData.value = true
          // Cancels the polling coroutine; the following delay throws CancellationException, which
          // ends the loop.
          cancel()
        }
        delay(3_000L)
      }
    }
  }

  private fun startCountDown() {
    // A null value gives an end time of 45,000 ms after the epoch, which is already past.
    val initTime = initialTime.value ?: 0L
    otpCountDownUseCase.scheduleRepeating(
      scope = viewModelScope,
      endTime = initTime + COUNT_DOWN_FINISH,
      intervalMs = 1_000L
    ) {
      countDownLiveData.value = it
    }
  }

  fun isCountDownFinished(): Boolean {
    val initTime = initialTime.value ?: 0L
    // Started at 1,000,000 ms, this returns true from 1,045,000 ms on.
    return System.currentTimeMillis() >= (initTime + COUNT_DOWN_FINISH)
  }
}
