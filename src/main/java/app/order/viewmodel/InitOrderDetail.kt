/*
 * Prepares the order detail state in order: a stored flag, then the order amount from the selected
 * service type and promo, then a receipt for history orders, then the settings.
 */
package app.order.viewmodel

import app.util.AppConstants

internal suspend fun OrderViewModel.InitOrderDetail() {
    //1. Init
    getPrefsBooleanUseCase.isAvailable("IS_INSURANCE_ENABLED", false).apply {
        setInsuranceEnabled(this)
    }
    //2. compute order amount
    getSelectedServiceTypeValue.value!!.apply{
        // Throws if no service type has been selected yet.
        applyOrderAmountAsync(this, editable.value!!.promoValue)
    }
    //3. Fetch receipt
    if(editable.value!!.transactionType == AppConstants.OrderType.HISTORY)
        if(editable.value!!.transactionNo.isNotEmpty())
            fetchReceiptAsyncCall(editable.value!!.transactionNo)
    draftValidLive.value = getLanguageUseCase.loadSettings()
}
