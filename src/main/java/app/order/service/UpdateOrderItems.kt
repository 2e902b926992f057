/*
 * UpdateOrderItemsImpl passes both nullable arguments unchanged to the repository's
 * submitEcommerceConnect and returns that call's Resource.
 */
package app.order.service;


import kotlin.coroutines.Continuation;

public interface UpdateOrderItems {
   suspend fun updateOrderItems(itemId: String?, items: List<*>?): app.result.Resource<id.evdabex.aca.interactor_order.uimodel.EcommerceSubmitResponse>
}
