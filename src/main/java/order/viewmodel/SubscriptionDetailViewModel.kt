/*
 * Shows one subscription's detail, a live countdown of its remaining payment time, and a payment
 * URL. Each is keyed by a transaction number read from SavedStateHandle under "transactionNo". At
 * construction one coroutine loads the detail and then the remaining time, and the countdown is
 * scheduled on that coroutine's scope. loadPayUrl reads the lateinit transactionNo, which is set
 * only when the saved state held a value, so it throws if called without one.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.resource.validateToError
import app.common.resource.validateToSuccess
import app.common.usecase.ScheduleRepeating
import app.order.service.FetchOrderInvoice
import app.order.service.GetOrderById
import app.order.service.GetOrderStatus
import id.evdabex.aca.interactor_order.uimodel.RemainingTime
import id.evdabex.aca.interactor_order.uimodel.SubscriptionHistoryDetail
import kotlinx.coroutines.launch

class SubscriptionDetailViewModel(
    private val subscriptionDetailsUseCase: GetOrderById,
    private val subscriptionRemainingTimeUseCase: FetchOrderInvoice,
    private val countDownUseCase: ScheduleRepeating,
    private val subscriptionUrlPayUseCase: GetOrderStatus,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val detailLiveData = MutableLiveData<Resource<SubscriptionHistoryDetail>>()

    /**
     * Holds Loading, then either an error or one Success per countdown tick from
     * scheduleRepeating.
     */
    val remainTimeLiveData = MutableLiveData<Resource<Long>>()

    val urlLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    /**
     * Set only after a successful detail load; reading it earlier throws because it is lateinit.
     */
    lateinit var pmDesc: String

    private lateinit var transactionNo: String

    init {
        viewModelScope.launch {
            val trxNo = savedStateHandle.get<String>("transactionNo")
            if (trxNo != null) {
                loadSubscriptionDetails(trxNo)
                // Assigned after loadSubscriptionDetails returns, which happens as soon as that
                // method has launched its own coroutine.
                transactionNo = trxNo
            }
        }
    }

    private fun loadSubscriptionDetails(transactionNo: String) {
        viewModelScope.launch {
            detailLiveData.value = Resource.Loading()
            val result = subscriptionDetailsUseCase.fetchOrderById(transactionNo)
            result validateToSuccess {
                detailLiveData.value = Resource.Success(data)
                pmDesc = data.pmDesc
            }
            result validateToError {
                detailLiveData.value = Resource.Error(exception)
            }

            // The remaining-time request runs whether or not the detail load succeeded.
            remainTimeLiveData.value = Resource.Loading()
            val timeResult = subscriptionRemainingTimeUseCase.execute(transactionNo)
            // remainTime is in seconds: a value of 90 gives an end time 90,000 ms after now, with
            // a tick every 1,000 ms.
            timeResult validateToSuccess {
                // Counts down on this coroutine's scope until the remaining time has passed.
                countDownUseCase.scheduleRepeating(
                    this@launch,
                    System.currentTimeMillis() + data.remainTime * 1000L,
                    1000
                ) { remainTime ->
                    remainTimeLiveData.value = Resource.Success(remainTime)
                }
            }
            timeResult validateToError {
                remainTimeLiveData.value = Resource.Error(exception)
            }
        }
    }

    fun loadPayUrl() {
        viewModelScope.launch {
            urlLiveData.value = Resource.Loading()
            val result = subscriptionUrlPayUseCase.fetchOrderStatus(transactionNo)
            result validateToSuccess {
                urlLiveData.value = Resource.Success(data)
            }
            result validateToError {
                urlLiveData.value = Resource.Error(exception)
            }
        }
    }

    /**
     * Re-runs the detail and remaining-time loads for the saved transaction number; unlike init,
     * it leaves the transactionNo field unchanged.
     */
    fun initFromSavedState() {
        savedStateHandle.get<String>("transactionNo")?.let { transactionNo ->
            loadSubscriptionDetails(transactionNo)
        }
    }

}
