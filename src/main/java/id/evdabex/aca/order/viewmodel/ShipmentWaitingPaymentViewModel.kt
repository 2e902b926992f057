/*
 * Backs a list of shipments awaiting payment, loading them ten per page into one growing list. For
 * a chosen shipment, it loads that shipment's order list and then a remaining-time value for the
 * first order. Init requests the locale and then starts the first page fetch. Page fetches and
 * detail requests both run under the job returned by getJob, so cancelling it stops both kinds of
 * work. Every result reaches observers as a Resource state through LiveData.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.order.service.UpdateOrderQuantity
import app.order.service.FetchOrderReceipt
import app.order.service.GetOrdersPage
import app.result.Resource
import app.common.usecase.LoadCategories
import java.util.Locale

class ShipmentWaitingPaymentViewModel(
    private val getRemainTimeUseCase: FetchOrderReceipt,
    private val getDetailTransactionUseCase: UpdateOrderQuantity,
    private val getLocaleUseCase: LoadCategories,
    private val getShipmentWaitingPaymentListUseCase: GetOrdersPage
) : ViewModel() {

    /**
     * Assigned inside the detail coroutine before its loading state is posted.
     */
    var selectedShipment: ShipmentWaitingPayment? = null
    // Set to true once a page shorter than the page size arrives or loading fails
    var hasMore = false
    /**
     * Zero-based index that advances only after a full page of ten, so after a short page the same
     * index is requested again.
     */
    private var page = 0
    val remainTimeLiveData = MutableLiveData<Resource<Pair<Int, List<OrderTemporary>>>>()
    /**
     * Builds up across pages, and the same instance is posted on each success; only reset clears
     * it.
     */
    private val shipmentList = arrayListOf<ShipmentWaitingPayment>()
    val shipmentListLiveData = MutableLiveData<Resource<List<ShipmentWaitingPayment>>>()
    val localeLiveData = MutableLiveData<Locale>()
    /**
     * Swapped for a new Job by getJob once cancelled, because a cancelled Job cannot run new
     * children.
     */
    private var job = Job()

    init {
        viewModelScope.launch {
            getLocale()
            fetch()
        }
    }

    /**
     * An empty list posts 0 without a call; otherwise only the first order's code is queried, and
     * the result is paired with the whole list.
     */
    private suspend fun getRemainTime(orderList: List<OrderTemporary>) {
        if (orderList.isEmpty()) {
            remainTimeLiveData.value = Resource.Success(0 to orderList)
            return
        }
        val transactionCode = orderList.first().code

        getRemainTimeUseCase.execute(transactionCode).apply {
            success { remainTimeLiveData.value = Resource.Success(it to orderList) }
            error { exception, _ -> remainTimeLiveData.value = Resource.Error(exception) }
        }
    }

    fun getDetailTransaction(shipmentWaitingPayment: ShipmentWaitingPayment) {
        // Cancels any running detail request or page fetch; getJob then supplies a fresh Job for
        // this launch.
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            selectedShipment = shipmentWaitingPayment
            remainTimeLiveData.value = Resource.Loading()

            getDetailTransactionUseCase.execute(
                shipmentWaitingPayment.transactionNo,
                shipmentWaitingPayment.handlePay
            ).apply {
                success { getRemainTime(it) }
                error { exception, _ -> remainTimeLiveData.value = Resource.Error(exception) }
            }

        }
    }

    fun getJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    fun reset() {
        // Stops an in-flight fetch before the list is cleared, so it cannot append stale items.
        getJob().cancel()
        page = 0
        hasMore = false
        shipmentList.clear()
        fetch()
    }

    private fun getLocale() {
        viewModelScope.launch {
            localeLiveData.value = getLocaleUseCase.loadCategories()
        }
    }

    fun fetch() {
        viewModelScope.launch(getJob()) {
            shipmentListLiveData.value = Resource.Loading()

            getShipmentWaitingPaymentListUseCase.loadOrdersPage(page, 10).apply {
                success {
                    // For example, page 0 returning 10 items sets page to 1 and hasMore to false,
                    // while returning 7 keeps page 0 and sets hasMore to true.
                    hasMore = if (it.size == 10) {
                        page++
                        false
                    } else {
                        true
                    }
                    shipmentList.addAll(it)
                    shipmentListLiveData.value = Resource.Success(shipmentList)
                }
                error { exception, _ ->
                    hasMore = true
                    shipmentListLiveData.value = Resource.Error(exception)

                }
            }

        }
    }

    companion object

}
