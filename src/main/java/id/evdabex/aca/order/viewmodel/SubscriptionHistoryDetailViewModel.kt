/*
 * Loads a subscription transaction's detail and its receipt, using the transaction number saved
 * under the "transactionNo" key. Each load runs in its own coroutine and publishes Loading, then
 * Success or Error, into its own LiveData. The two loads share no state and may finish in either
 * order.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.GetSubscriptionHistoryDetailsUseCase
import app.order.service.SubscriptionReceiptUseCase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import id.evdabex.aca.interactor_order.uimodel.ReceiptData
import id.evdabex.aca.interactor_order.uimodel.SubscriptionHistoryDetail

import kotlinx.coroutines.launch

import app.result.Resource

class SubscriptionHistoryDetailViewModel(
    private val detailUseCase: GetSubscriptionHistoryDetailsUseCase,
    private val receiptUseCase: SubscriptionReceiptUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val detailLiveData = MutableLiveData<Resource<SubscriptionHistoryDetail>>()
    private val receiptLiveData = MutableLiveData<Resource<ReceiptData>>()

    init {
        viewModelScope.launch {
            // With no transactionNo saved, neither load starts and both LiveData stay without a
            // value.
            savedStateHandle.get<String>("transactionNo")?.let {
                fetch(it)
                getReceipt(it)
            }
        }
    }

    /**
     * Repeats the initial loads from the same saved key; it needs no coroutine here because each
     * load launches its own.
     */
    fun reload() {
        savedStateHandle.get<String>("transactionNo")?.let {
            fetch(it)
            getReceipt(it)
        }
    }

    private fun fetch(corporateTransactionId: String) {
        viewModelScope.launch {
            detailLiveData.postValue(Resource.Loading())
            val response = detailUseCase.invoke(corporateTransactionId)
            // Only Success and Error replace Loading, and any other Resource leaves Loading in
            // place. postValue hands values to the main thread, so if Loading and the result are
            // both posted before it runs, observers may see only the result.
            if (response is Resource.Success) detailLiveData.postValue(
                Resource.Success(response.data))
            if (response is Resource.Error) detailLiveData.postValue(
                Resource.Error(exception = response.exception))
        }
    }

    private fun getReceipt(corporateTransactionId: String) {
        viewModelScope.launch {
            receiptLiveData.postValue(Resource.Loading())
            val response = receiptUseCase.invoke(corporateTransactionId)
            if (response is Resource.Success) receiptLiveData.postValue(
                Resource.Success(response.data))
            if (response is Resource.Error) receiptLiveData.postValue(
                Resource.Error(exception = response.exception))
        }
    }

    /**
     * Returns the same mutable object, so callers can also write to it.
     */
    val detailData: MutableLiveData<Resource<SubscriptionHistoryDetail>>
        get() = detailLiveData

    val receiptData: MutableLiveData<Resource<ReceiptData>>
        get() = receiptLiveData
}
