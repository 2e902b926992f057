/*
 * Loads the view-more text for the order details page, but not for history or in-process
 * transactions.
 */
package id.evdabex.aca.order.viewmodel.createorder

import je.AppPreferences
import tf.TrackingSuccess
import app.result.Resource

@Suppress("UNCHECKED_CAST")
private suspend fun OrderDetailsViewModel.ViewMoreTracker() {
    if (orderBundleLiveData.value!!.transactionType == AppPreferences.TransactionKind.HISTORY) {
        return
    }
    if (orderBundleLiveData.value!!.transactionType == AppPreferences.TransactionKind.ON_PROCESS) {
        return
    }

    val tnc = getTncUseCase.execute("NORMAL", "ORDER_DETAILS_PAGE_VIEW_MORE")
    if (tnc is Resource.Success) {
        val data = tnc.data
        // Only a TrackingSuccess payload sets the page text; an error or another payload type
        // leaves it unchanged.
        if (data is TrackingSuccess) {
            setPageText(data.value)
        }
    }
}
