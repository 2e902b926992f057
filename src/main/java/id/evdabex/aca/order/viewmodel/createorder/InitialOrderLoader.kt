/*
 * Prepares the order screen: it reads the insurance flag, recomputes the amount from the order
 * list and promo, fetches a receipt for a history transaction that has a number, then posts the
 * language.
 */
package id.evdabex.aca.order.viewmodel.createorder

import je.AppPreferences

@Suppress("UNCHECKED_CAST")
private suspend fun OrderDetailsViewModel.InitialOrderLoader() {
    val insuranceBoolean = getPrefsBooleanUseCase.execute("IS_INSURANCE_ENABLED", false)
    setInsuranceEnabled(insuranceBoolean)
    // Both LiveData values must already be set, or the !! throws.
    updateOrderAmountFor(orderListLiveData.value!!, orderBundleLiveData.value!!.promoValue)
    
    if (orderBundleLiveData.value!!.transactionType == AppPreferences.TransactionKind.HISTORY) {
        if (orderBundleLiveData.value!!.transactionNo.isNotEmpty()) {
            fetchReceipt(orderBundleLiveData.value!!.transactionNo)
        }
    }
    messageLiveData.postValue(getLanguageUseCase.execute())
}
