/*
 * Unless a service type exists, fetches once and passes whether the result is empty to
 * setEditable, ignoring failures.
 */
package app.order.viewmodel

import app.result.Resource

internal suspend fun OrderViewModel.LoadTemporaryOrders() {
    if(hasServiceType()) return
    when(val result = getUpdateIntroductionUseCase.fetchShippingQuote(null, null, null, 1, 0, null)) {
        is Resource.Success -> setEditable(result.data.isEmpty())
        else -> {}
    }
}
