/*
 * Creates shipments through the order API and wraps the outcome in Resource values. The first
 * overload turns an array of temporary orders into server-side orders, collects their codes,
 * fetches a value from updateStatus, and passes these with the parcel details to createShipment.
 * The second overload starts from codes the caller already holds. Both call updateStatus before
 * createShipment because its result is one of the shipment arguments.
 */
package app.order.service

import app.order.OrderApi
import app.result.Resource
import app.service2.ApiService
import id.evdabex.aca.interactor_order.uimodel.CreateOrderPushPay
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.PushPayApp

class PushPayUseCaseImpl(
    private val orderRepository: OrderApi,
    private val commonRepository: ApiService
) : PriceEstimator {

    /**
     * Returns Any, in practice Resource.Error when either call fails, otherwise Resource.Success
     * holding the built CreateOrderPushPay; a Loading result from either call throws Error
     * instead.
     */
    override suspend fun estimatePrice(
        temporarys: Array<OrderTemporary>,
        senderName: String,
        length: Int,
        width: Int,
        height: Int,
        pickupAddress: String,
        weight: Int,
        recipientName: String,
        recipientPhone: String,
        recipientAddress: String,
        serviceType: Int
    ): Any {
        val createOrder = orderRepository.createTemporaryOrders(temporarys)

        var data: CreateOrderPushPay? = null
        var error: Exception? = null
        when (createOrder) {
            is Resource.Success -> {
                // Called only after the temporary orders succeed, so a failed first call never
                // reaches updateStatus or createShipment.
                val uuid = commonRepository.updateStatus("", true)

                // Keeps the order of the returned orders, so shipment codes line up with
                // createTemporaryOrders' result list.
                val txno = createOrder.data.map {
                    it.code
                }
                val shipmentPushAra = orderRepository.createShipment(
                    txno,
                    senderName,
                    length,
                    width,
                    height,
                    pickupAddress,
                    weight,
                    recipientName,
                    recipientPhone,
                    recipientAddress,
                    uuid,
                    serviceType
                )

                when (shipmentPushAra) {
                    is Resource.Success -> data = CreateOrderPushPay(
                        temporarys.toList(),
                        height,
                        shipmentPushAra.data.transNo,
                        shipmentPushAra.data.urlPayment,
                        shipmentPushAra.data.remainTime
                    )
                    is Resource.Error -> error = shipmentPushAra.exception
                    is Resource.Loading -> {
                        throw Error("Unexpected Loading State on Use case")
                    }
                }
            }
            is Resource.Error -> {
                error = createOrder.exception
            }
            is Resource.Loading -> {
                throw Error("Unexpected Loading State on Use case")
            }
        }

        // Error takes precedence; every path reaching the Success line has assigned data, so it is
        // non-null there.
        if (error != null) return Resource.Error<Nothing>(error)
        return Resource.Success(data)
    }

    override suspend fun estimatePrice(
        codes: List<String>,
        senderName: String,
        length: Int,
        width: Int,
        height: Int,
        pickupAddress: String,
        weight: Int,
        recipientName: String,
        recipientPhone: String,
        recipientAddress: String,
        serviceType: Int
    ): Resource<PushPayApp> {
        val uuid = commonRepository.updateStatus("", true)
        // Returned unchanged, so unlike the first overload a Loading state reaches the caller
        // instead of throwing.
        return orderRepository.createShipment(
            codes,
            senderName,
            length,
            width,
            height,
            pickupAddress,
            weight,
            recipientName,
            recipientPhone,
            recipientAddress,
            uuid,
            serviceType
        )
    }
}
