/*
 * Checks pickup orders for an active subscription and posts the outcome to checkResultLiveData.
 * Loading is posted first, so an order that is not a pickup, or has an ineligible transaction
 * kind, leaves observers at Loading.
 */
package id.evdabex.aca.order.viewmodel.createorder

import je.AppPreferences
import app.result.Resource

@Suppress("UNCHECKED_CAST")
private suspend fun OrderDetailsViewModel.PickupEligibilityCheck() {
    checkResultLiveData.postValue(Resource.Loading())
    if (orderBundleLiveData.value!!.orderType != "PICKUP") {
        return
    }
    // Only NORMAL, REORDER and WAITING_FOR_PAYMENT go on; a HISTORY pickup, for example, returns
    // here.
    if (orderBundleLiveData.value!!.transactionType != AppPreferences.TransactionKind.NORMAL &&
        orderBundleLiveData.value!!.transactionType != AppPreferences.TransactionKind.REORDER &&
        orderBundleLiveData.value!!.transactionType != AppPreferences.TransactionKind.WAITING_FOR_PAYMENT
    ) {
        return
    }

    val executionResult = getAnyActiveSubsUseCase.execute()
    // Success and Error are re-wrapped; any other result posts nothing more.
    if (executionResult is Resource.Success) {
        checkResultLiveData.postValue(Resource.Success(executionResult.data))
    }
    if (executionResult is Resource.Error) {
        checkResultLiveData.postValue(Resource.Error(executionResult.exception))
    }
}
