package app.order.service

import app.order.OrderApi
import app.result.Resource
import id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitResponse

/**
 * The e-commerce setting screen's submit: the phone and its connections (EcommerceSubmitParam.Connection)
 * go to the repository as they are.
 */
class UpdateOrderItemsImpl(private val repository: OrderApi) : UpdateOrderItems {
    override suspend fun updateOrderItems(itemId: String?, items: List<*>?): Resource<EcommerceSubmitResponse> =
        repository.submitEcommerceConnect(itemId, items)
}
