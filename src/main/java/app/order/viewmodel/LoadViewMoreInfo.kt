/*
 * For transactions other than history or on-process, requests the view-more terms link. When the
 * data is a TncLink, its tnc goes to setSelectedServiceType.
 */
package app.order.viewmodel

import app.result.Resource
import app.common.usecase.TncLink
import app.util.AppConstants

internal suspend fun OrderViewModel.LoadViewMoreInfo() {
    if(editable.value!!.transactionType == AppConstants.OrderType.HISTORY) return
    if(editable.value!!.transactionType == AppConstants.OrderType.ON_PROCESS) return
    when(val result = getPayOrderUseCase.execute("NORMAL", "ORDER_DETAILS_PAGE_VIEW_MORE")) {
        is Resource.Success -> {
            (result.data as? TncLink)?.let {
                setSelectedServiceType(it.tnc)
            }
        }
        else -> {}
    }
}
