/*
 * Loads an order's payment methods, fills in a missing phone number from the user profile, and
 * publishes the list and the current choice through two LiveData fields. Loading starts in init.
 * On success the stored list is replaced and the saved selection is applied, which publishes
 * Success; on Error only the error is published.
 */
package app.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetUserNameUseCase
import app.order.service.FetchOrderCount
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentMethodViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getPaymentMethodUseCase: FetchOrderCount,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Required key; construction throws if it is absent.
     */
    val orderAmount = savedStateHandle.get<OrderAmount>("orderAmount")!!

    private val selectedPaymentMethodDesc =
        savedStateHandle.get<String>("selectedPaymentMethodDesc") ?: ""

    /**
     * When blank, loading replaces it with the user's phoneNo, or leaves it empty if the use case
     * returns null.
     */
    var ovoPhoneNumber = savedStateHandle.get<String>("ovoPhoneNumber") ?: ""

    val methodsLiveData = MutableLiveData<Resource<List<PaymentMethod>>>()
    val selectedLiveData = MutableLiveData<PaymentMethod?>()

    /**
     * markSelected returns copies, so selection flags are never written back into this list.
     */
    private val paymentMethods = mutableListOf<PaymentMethod>()

    init {
        loadPaymentMethods()
    }

    fun loadPaymentMethods() {
        viewModelScope.launch {
            // Any result other than Success or Error leaves this Loading value in place.
            methodsLiveData.value = Resource.Loading()
            if (ovoPhoneNumber.isBlank()) {
                val ovoPhone = getUserNameUseCase.execute()?.phoneNo ?: ""
                Timber.d("ovoPhoneNumber: $ovoPhone")
                ovoPhoneNumber = ovoPhone
            }

            val result = getPaymentMethodUseCase.execute()
            when (result) {
                is Resource.Success -> {
                    paymentMethods.apply {
                        clear()
                        addAll(result.data)
                    }
                    // This is the only path that publishes Success after a load.
                    selectPaymentMethod(selectedPaymentMethodDesc)
                }
                else -> {}
            }

            when (result) {
                is Resource.Error -> {
                    methodsLiveData.value = Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * Before any successful load the list is empty, so this publishes an empty Success and a null
     * selection.
     */
    fun selectPaymentMethod(selectedPaymentMethodName: String) {
        paymentMethods.markSelected(selectedPaymentMethodName).also {
            methodsLiveData.value = Resource.Success(it)
            selectedLiveData.value = it.firstOrNull { it.isSelected }
        }
    }

    private fun List<PaymentMethod>.markSelected(selectedName: String): MutableList<PaymentMethod> {
        val list = this.map {
            // For example, a matching WALLET method with saldo 50000 and totalInvoice 60000 falls
            // through to else and stays unselected. A null saldo counts as 0.
            when {
                (it.desc == selectedName &&
                        it.group == "WALLET") &&
                        ((it.saldo ?: 0L) >= orderAmount.totalInvoice)-> {
                    it.copy(isSelected = true)
                }
                it.desc == selectedName &&
                        it.group != "WALLET" -> {
                    it.copy(isSelected = true)
                }
                else -> {
                    if (it.isSelected) it.copy(isSelected = false) else it
                }
            }
        }.toMutableList()

        // if no method is selected, pick the first non-wallet method
        val selected = list.any { it.isSelected }
        // If every entry is WALLET, nothing gets selected and selectedLiveData becomes null.
        if (!selected) {
            list.indexOfFirst { it.group != "WALLET" }.also {
                if (it != -1) {
                    list[it] = list[it].copy(isSelected = true)
                }
            }
        }

        return list
    }

}
