/*
 * Loads shipments awaiting payment ten at a time into one growing list, and starts payment for a
 * chosen shipment. Shipment loads and payments run as children of a shared job. pay and reset
 * cancel that job first, and getJob then supplies a fresh one, so a new request drops whatever
 * load or payment was still running. A payment fetches the transaction's orders, then the
 * remaining time for the first order, and publishes both as a pair in paymentLiveData. The locale
 * is loaded once, at construction, next to the first page.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.resource.validateToError
import app.common.resource.validateToSuccess
import app.common.usecase.LoadCategories
import app.order.service.FetchOrderReceipt
import app.order.service.GetOrdersPage
import app.order.service.UpdateOrderQuantity
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShipmentWaitingPaymentViewModel(
    private val getRemainTimeUseCase: FetchOrderReceipt,
    private val getDetailTransactionUseCase: UpdateOrderQuantity,
    private val getLocaleUseCase: LoadCategories,
    private val getShipmentWaitingPaymentListUseCase: GetOrdersPage,
) : ViewModel() {
    var selectedPayment: ShipmentWaitingPayment? = null
    /**
     * True after a full page of ten, false after a shorter page, and also set true when a page
     * load fails.
     */
    var hasMore = false
    /**
     * Zero-based index of the next page to request; it advances only when a full page arrives.
     */
    private var page = 0
    val paymentLiveData: MutableLiveData<Resource<Pair<Int, List<OrderTemporary>>>> =
        MutableLiveData()
    /**
     * Pages are appended here, and every Success posted to shipmentListLiveData carries this same
     * list instance.
     */
    private val shipments: ArrayList<ShipmentWaitingPayment> = arrayListOf()
    val shipmentListLiveData: MutableLiveData<Resource<ArrayList<ShipmentWaitingPayment>>> =
        MutableLiveData()

    val localeLiveData: MutableLiveData<java.util.Locale?> = MutableLiveData()
    private var job: CompletableJob = Job()

    // A cancelled job is replaced so that later loads can still be launched.
    fun getJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    init {
        viewModelScope.launch {
            loadLocale()
            loadShipments()
        }
    }

    private fun loadLocale() {
        viewModelScope.launch {
            val result = getLocaleUseCase.loadCategories()
            localeLiveData.value = result
        }
    }

    fun loadShipments() {
        viewModelScope.launch(getJob()) {
            shipmentListLiveData.value = Resource.Loading()
            // Example: page 0 returns 10 items, so page becomes 1 and hasMore is true; page 1 then
            // returns 4, so page stays 1 and hasMore is false.
            val result = getShipmentWaitingPaymentListUseCase.loadOrdersPage(page, 10)
            result validateToSuccess {
                if (data.size == 10) {
                    page += 1
                    hasMore = true
                } else {
                    hasMore = false
                }
                shipments.addAll(data)
                shipmentListLiveData.value = Resource.Success(shipments)
            }
            result validateToError {
                // page was not advanced, so calling loadShipments again retries the same page.
                hasMore = true
                shipmentListLiveData.value = Resource.Error(exception)
            }
        }
    }

    fun pay(shipmentWaitingPayment: ShipmentWaitingPayment) {
        // Cancelling here also stops a running shipment load, because it shares this job; the
        // launch below gets a new job from getJob.
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            selectedPayment = shipmentWaitingPayment
            paymentLiveData.value = Resource.Loading()
            val transactionResult = getDetailTransactionUseCase.execute(
                shipmentWaitingPayment.transactionNo,
                shipmentWaitingPayment.handlePay
            )
            transactionResult validateToSuccess {
                fetchRemainTime(data)
            }
            transactionResult validateToError {
                paymentLiveData.value = Resource.Error(exception)
            }

        }
    }

    private suspend fun fetchRemainTime(list: List<OrderTemporary>) {
        // An empty order list yields a remaining time of 0 with no second request.
        if (list.isEmpty()) {
            paymentLiveData.value = Resource.Success(0 to list)
        } else {
            // Only the first order's code is used to look up the remaining time.
            val code = list.first().code
            val timeResult = getRemainTimeUseCase.execute(code)
            timeResult validateToSuccess {
                paymentLiveData.value = Resource.Success(data.remainTime to list)
            }
            timeResult validateToError {
                paymentLiveData.value = Resource.Error(exception)
            }
        }
    }

    fun reset() {
        // Stops any in-flight load or payment before the list is cleared, so a cancelled load does
        // not append stale items.
        getJob().cancel()
        page = 0
        hasMore = false
        shipments.clear()
        loadShipments()
    }

    companion object
}
