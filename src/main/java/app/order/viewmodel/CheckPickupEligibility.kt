/*
 * Sets a loading state first. Only pickup orders of the normal, reorder or waiting-for-payment
 * transaction types go on to run getRedeemPromoUseCase, and its success or error is copied into
 * getInsuranceEnabledValue.
 */
package app.order.viewmodel

import app.result.Resource
import app.util.AppConstants

internal suspend fun OrderViewModel.CheckPickupEligibility() {
    getInsuranceEnabledValue.value = Resource.Loading()
    // The early returns leave the Loading state in place.
    if (editable.value!!.orderType != "PICKUP") return
    if (editable.value!!.transactionType != AppConstants.OrderType.NORMAL &&
        editable.value!!.transactionType != AppConstants.OrderType.REORDER &&
        editable.value!!.transactionType != AppConstants.OrderType.WAITING_FOR_PAYMENT
    ) return
    when (val result = getRedeemPromoUseCase.execute()) {
        is Resource.Success -> {
            getInsuranceEnabledValue.value = Resource.Success(result.data)
        }
        is Resource.Error -> {
            getInsuranceEnabledValue.value = Resource.Error(result.exception)
        }
        else -> {}
    }
}
