/*
 * Posts the fetched phone number, or an empty string when there is none, to getPaymentCodeLive.
 */
package app.order.viewmodel

internal suspend fun OrderViewModel.LoadPhoneNumber() {
    getRetryPayOrderUseCase.execute()?.phoneNo.orEmpty().apply {
        getPaymentCodeLive.postValue(this)
    }
}
