/*
 * Submits an order by passing every caller argument unchanged to OrderApi.updateOrderDimension,
 * together with a status value obtained from ApiService.
 */
package app.order.service

import app.order.OrderApi
import app.service2.ApiService
import id.evdabex.aca.interactor_order.uimodel.OrderDimension

class SubmitOrderInteractor(
    private val orderRepository: OrderApi,
    private val commonRepository: ApiService
) : SubmitOrder2 {

    override suspend fun submitOrder(
        orderCode: String?,
        paymentCode: String?,
        newDimension: OrderDimension?,
        senderCode: String?,
        senderAddressCode: String?,
        receiverCode: String?,
        receiverAddressCode: String?,
        estimateDeliveryDate: String?,
        totalPrice: Int
    ) = orderRepository.updateOrderDimension(
        orderCode,
        paymentCode,
        newDimension,
        senderCode,
        senderAddressCode,
        receiverCode,
        receiverAddressCode,
        estimateDeliveryDate,
        commonRepository.updateStatus("PS", false),
        totalPrice
    )
}
