package app.order.viewmodel2

import app.util.FormatUtils
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the order list and order bundle of [OrderDetailViewModel] from its detail parameter.
 */
internal class OrderListRefresher(private val viewModel: OrderDetailViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Drafts take priority: when any draft order exists, the regular order list is ignored.
        if (viewModel.getOrderDetailParam().draftOrderList.isNotEmpty()) {
            viewModel.getOrderList().value = viewModel.getOrderDetailParam().draftOrderList.map {
                // If the draft order has no created timestamp, fill it with the current time.
                var createdTimestamp = it.createdTimestamp
                // A blank or whitespace-only timestamp is replaced with the current time, for
                // example "2024-01-05 09:30:00".
                if (createdTimestamp.isBlank()) {
                    val now = Date()
                    createdTimestamp = FormatUtils.instance.formatDate(now, "yyyy-MM-dd HH:mm:ss", null)
                }
                it.copy(createdTimestamp = createdTimestamp)
            }.toTypedArray()
            // This throws if draft orders are present without draft transaction info.
            viewModel.getOrderBundle().value = viewModel.getOrderDetailParam().draftTransactionInfo!!
            // Submit is enabled only on the draft branch, and the other branch leaves it as it
            // was.
            viewModel.getSubmitEnabled().value = true
        } else {
            viewModel.getOrderList().value = viewModel.getOrderDetailParam().orderList.map {
                // If the order has no created timestamp, fill it with the current time.
                var createdTimestamp = it.createdTimestamp
                if (createdTimestamp.isBlank()) {
                    val now = Date()
                    createdTimestamp = FormatUtils.instance.formatDate(now, "yyyy-MM-dd HH:mm:ss", null)
                }
                it.copy(createdTimestamp = createdTimestamp)
            }.toTypedArray()
            viewModel.getOrderBundle().value = viewModel.getOrderDetailParam().transactionInfo
        }

        // The bundle was set just above, so the payment fields always come from the branch that
        // was chosen.
        viewModel.paymentMethod = viewModel.getOrderBundle().value!!.paymentMethod
        viewModel.paymentMethodDesc = viewModel.getOrderBundle().value!!.paymentMethodDesc
    }
}
