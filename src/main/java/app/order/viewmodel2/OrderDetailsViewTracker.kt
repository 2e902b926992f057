/*
 * Fetches the terms link for the order details page and stores its content as the view model's
 * note, skipping history and on-process transaction types.
 */
package app.order.viewmodel2

import app.common.usecase.OrderDetailsViewMoreTnc as TncLink
import app.util.AppConstants
import app.result.Resource
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the "view more" link of the order details page, except for history and on-process orders.
 */
internal class OrderDetailsViewTracker(private val viewModel: OrderDetailViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        // A null bundle passes both checks, so the lookup still runs.
        if (viewModel.getOrderBundle().value?.transactionType == AppConstants.OrderType.HISTORY) return
        if (viewModel.getOrderBundle().value?.transactionType == AppConstants.OrderType.ON_PROCESS) return

        viewModel.tncUseCase(
            "NORMAL",
            "ORDER_DETAILS_PAGE_VIEW_MORE"
        ).let {
            if(it is Resource.Success) {
                val tnc = it.data
                // Results that fail, or data of another type, leave the note unchanged.
                if(tnc is TncLink) {
                    viewModel.setNote(tnc.content)
                }
            }
        }
    }
}
