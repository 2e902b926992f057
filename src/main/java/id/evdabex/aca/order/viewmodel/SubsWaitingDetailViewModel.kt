/*
 * Loads one subscription order's detail, its payment countdown and its payment URL into three
 * LiveData streams for a screen. The transaction number comes from SavedStateHandle under
 * "transactionNo". fetchDetail runs the detail request and then the remaining-time request in one
 * coroutine. payNow later reads the stored transactionNo, so it relies on the init block having
 * stored it first.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.GetOrderById
import app.order.service.FetchOrderInvoice
import app.order.service.GetOrderStatus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.RemainingTime
import id.evdabex.aca.interactor_order.uimodel.SubscriptionHistoryDetail
import kotlinx.coroutines.launch
import app.common.usecase.ScheduleRepeating
import app.result.Resource

class SubsWaitingDetailViewModel(
    private val subscriptionDetailsUseCase: GetOrderById,
    private val subscriptionRemainingTimeUseCase: FetchOrderInvoice,
    private val countDownUseCase: ScheduleRepeating,
    private val subscriptionUrlPayUseCase: GetOrderStatus,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Set by init only when the saved key exists, and read by payNow.
     */
    private lateinit var transactionNo: String
    val detailLiveData = MutableLiveData<Resource<SubscriptionHistoryDetail>>()
    val remainTimeLiveData = MutableLiveData<Resource<Long>>()
    val urlLiveData = MutableLiveData<Resource<String>>()

    /**
     * Filled only when the detail request succeeds, so reading it before then throws, as it is
     * lateinit.
     */
    lateinit var pmDesc: String

    init {
        viewModelScope.launch {
            savedStateHandle.get<String>("transactionNo")?.let {
                fetchDetail(it)
                // fetchDetail only launches a coroutine and returns, so this assignment happens
                // right away rather than after the request finishes.
                transactionNo = it
            }
        }
    }

    /**
     * Reruns the detail and countdown requests for the saved key without changing transactionNo,
     * and does nothing when the key is absent.
     */
    fun loadFromSavedState() {
        savedStateHandle.get<String>("transactionNo")?.let {
            fetchDetail(it)
        }
    }

    private fun fetchDetail(transactionNo: String) {
        viewModelScope.launch {
            detailLiveData.value = Resource.Loading()
            val detail = subscriptionDetailsUseCase.fetchOrderById(transactionNo)
            if (detail is Resource.Success) {
                detailLiveData.value = Resource.Success(detail.data)
                pmDesc = detail.data.pmDesc
            }
            if (detail is Resource.Error) {
                detailLiveData.value = Resource.Error(detail.exception)
            }

            // The remaining-time request runs after the detail request in the same coroutine,
            // whether the detail call succeeded or failed.
            remainTimeLiveData.value = Resource.Loading()
            val remainTime = subscriptionRemainingTimeUseCase.execute(transactionNo)
            // The remaining time is multiplied by 1000 and added to the current time in
            // milliseconds to form an absolute deadline: 90 gives now + 90000. Each value the
            // callback receives is posted as Success.
            if (remainTime is Resource.Success) {
                // Counts down to the payment deadline, ticking every second
                countDownUseCase.start(
                    this, remainTime.data.remainTime * 1000L + System.currentTimeMillis(), 1000
                ) {
                    remainTimeLiveData.value = Resource.Success(it)
                }
            }
            if (remainTime is Resource.Error) {
                remainTimeLiveData.value = Resource.Error(remainTime.exception)
            }
        }
    }

    /**
     * Requests the payment URL for the stored transaction number and posts Loading, then Success
     * or Error, to urlLiveData.
     */
    fun payNow() {
        viewModelScope.launch {
            urlLiveData.value = Resource.Loading()
            val url = subscriptionUrlPayUseCase.fetchOrderStatus(transactionNo)
            if (url is Resource.Success) {
                urlLiveData.value = Resource.Success(url.data)
            }
            if (url is Resource.Error) {
                urlLiveData.value = Resource.Error(url.exception)
            }
        }
    }
}
