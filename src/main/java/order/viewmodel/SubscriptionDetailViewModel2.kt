/*
 * Shows one subscription transaction, whose number it reads from the SavedStateHandle under
 * "transactionNo". For that number it starts two independent loads, the history detail and the
 * receipt, each in its own coroutine and each reporting through its own LiveData. Those loads
 * start once at creation and again each time loadTransaction is called.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.order.service.GetOrderById as GetSubscriptionHistoryDetailsUseCase
import app.order.service.SubscriptionReceiptUseCase
import id.evdabex.aca.interactor_order.uimodel.ReceiptData
import id.evdabex.aca.interactor_order.uimodel.SubscriptionHistoryDetail
import kotlinx.coroutines.launch

class SubscriptionDetailViewModel2(
    private val getSubscriptionHistoryDetailsUseCase: GetSubscriptionHistoryDetailsUseCase,
    private val subscriptionReceiptUseCase: SubscriptionReceiptUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val historyDetailLiveData = MutableLiveData<Resource<SubscriptionHistoryDetail>>()
    val receiptLiveData = MutableLiveData<Resource<ReceiptData>>()

    init {
        viewModelScope.launch {
            // With no number saved, neither load starts and both LiveData stay without a value.
            val transactionNo = savedStateHandle.get<String>("transactionNo")
            if (transactionNo != null) {
                loadHistoryDetail(transactionNo)
                loadReceipt(transactionNo)
            }
        }
    }

    private fun loadHistoryDetail(transactionNo: String) {
        viewModelScope.launch {
            // Loading is posted first; a result that is neither Success nor Error leaves Loading
            // in place.
            historyDetailLiveData.value = Resource.Loading()
            when (val result = getSubscriptionHistoryDetailsUseCase.fetchOrderById(transactionNo)) {
                is Resource.Success -> {
                    historyDetailLiveData.value = Resource.Success(result.data)
                }
                is Resource.Error -> {
                    historyDetailLiveData.value = Resource.Error(result.exception)
                }
                else -> Unit
            }
        }
    }

    private fun loadReceipt(transactionNo: String) {
        viewModelScope.launch {
            // Independent of the detail load, so a failed receipt still allows the detail to show,
            // and the other way round.
            receiptLiveData.value = Resource.Loading()
            when (val result = subscriptionReceiptUseCase.getReceipt(transactionNo)) {
                is Resource.Success -> {
                    receiptLiveData.value = Resource.Success(result.data)
                }
                is Resource.Error -> {
                    receiptLiveData.value = Resource.Error(result.exception)
                }
                else -> Unit
            }
        }
    }

    /**
     * Re-reads the saved number and restarts both loads, for example as a retry after an Error,
     * without recreating the ViewModel.
     */
    fun loadTransaction() {
        val transactionNo = savedStateHandle.get<String>("transactionNo")
        if (transactionNo != null) {
            loadHistoryDetail(transactionNo)
            loadReceipt(transactionNo)
        }
    }
}
