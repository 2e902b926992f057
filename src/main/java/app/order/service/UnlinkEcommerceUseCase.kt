package app.order.service

import app.order.OrderApi
import app.result.Resource

/**
 * Registers a waybill for tracking updates of the signed-in user (the tracking screen's register
 * action; FetchOrderDelivery undoes it).
 */
interface UnlinkEcommerceUseCase {
    suspend fun execute(waybill: String): Resource<String>
}

class UnlinkEcommerceUseCaseImpl(private val orderRepository: OrderApi) : UnlinkEcommerceUseCase {
    override suspend fun execute(waybill: String): Resource<String> =
        orderRepository.assignCouriers("", listOf(waybill))
}
