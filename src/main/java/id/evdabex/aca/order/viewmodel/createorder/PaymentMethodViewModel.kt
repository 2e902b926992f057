/*
 * Loads the available payment methods on creation and keeps one of them marked as selected.
 * fetchPaymentMethods posts Loading, stores a successful result in an internal list, then applies
 * the selection using the description restored from saved state. selectPaymentMethod rebuilds the
 * flagged list, posting it to paymentMethodsResult and the selected entry to
 * selectedPaymentMethod. A wallet method is selected only when its balance covers the order's
 * totalInvoice; when nothing matches, the first non-wallet method is chosen.
 */
package id.evdabex.aca.order.viewmodel.createorder

import app.order.service.FetchOrderCount
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_order.uimodel.OrderAmount
import id.evdabex.aca.interactor_order.uimodel.PaymentMethod
import kotlinx.coroutines.launch
import app.result.Resource

class PaymentMethodViewModel(
    private val getPaymentMethodUseCase: FetchOrderCount,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Required saved-state argument; a missing key throws when the view model is created.
     */
    val orderAmount: OrderAmount =
        savedStateHandle["orderAmount"]!!

    private val selectedDescription: String =
        savedStateHandle["selectedPaymentMethodDesc"] ?: ""

    val paymentMethodsResult = MutableLiveData<Resource<List<PaymentMethod>>>()
    val selectedPaymentMethod = MutableLiveData<PaymentMethod>()

    // Keep track of fetched payment methods internally
    private val paymentMethods = ArrayList<PaymentMethod>()

    init {
        fetchPaymentMethods()
    }

    fun fetchPaymentMethods() {
        viewModelScope.launch {
            paymentMethodsResult.value = Resource.Loading()

            // Results other than Success or Error leave Loading posted.
            when (val result = getPaymentMethodUseCase.execute()) {
                is Resource.Success -> {
                    paymentMethods.clear()
                    paymentMethods.addAll(result.data)

                    // Select initial payment method
                    selectPaymentMethod(selectedDescription)
                }

                is Resource.Error -> paymentMethodsResult.value =
                    Resource.Error(result.exception)

                else -> {
                }
            }
        }
    }

    /**
     * Reads the stored list, so calling it before a successful fetch posts an empty Success and a
     * null selection.
     */
    fun selectPaymentMethod(selectedPaymentMethodName: String) {
        val updatedMethods = applySelection(paymentMethods, selectedPaymentMethodName)

        paymentMethodsResult.value = Resource.Success(updatedMethods)
        selectedPaymentMethod.value = updatedMethods.firstOrNull { it.isSelected }
    }

    private fun applySelection(
        methods: List<PaymentMethod>,
        selectedDesc: String
    ): List<PaymentMethod> {
        // Example: a wallet with saldo 40000 against totalInvoice 50000 is not selected even if
        // its desc matches; a null saldo counts as 0.
        val updatedList = methods.map { method ->
            when {
                // Case 1: Wallet with sufficient balance
                method.desc == selectedDesc &&
                        method.group == "WALLET" &&
                        (method.saldo
                            ?: 0) >= orderAmount.totalInvoice -> method.copy(isSelected = true)
                // Case 2: Non-wallet payment matches
                method.desc == selectedDesc && method.group != "WALLET" -> method.copy(isSelected = true
                )
                // Case 3: Deselect previously selected payments
                method.isSelected -> method.copy(isSelected = false)
                // Default case
                else -> method
            }
        }.toMutableList()

        // Nothing selected: fall back to the first non-wallet method
        if (updatedList.none { it.isSelected }) {
            // If every method is a wallet, indexOfFirst gives -1 and nothing ends up selected.
            updatedList.indexOfFirst { it.group != "WALLET" }.takeIf { it != -1 }
                ?.let { index ->
                    updatedList[index] =
                        updatedList[index].copy(isSelected = true)
                }
        }

        return updatedList
    }
}
