package app.order.service

import app.order.OrderApi
import app.result.Resource
import id.evdabex.aca.interactor_order.uimodel.ReceiptData

/**
 * The receipt of one subscription transaction, by its transaction number.
 */
interface SubscriptionReceiptUseCase {
    suspend fun getReceipt(transactionNo: String): Resource<ReceiptData>
}

/** Asks the order repository for the subscription receipt (getOrderHistory reads subscription/getReceipt). */
class SubscriptionReceiptUseCaseImpl(private val orderRepository: OrderApi) : SubscriptionReceiptUseCase {
    override suspend fun getReceipt(transactionNo: String): Resource<ReceiptData> = orderRepository.getOrderHistory(transactionNo)
}
