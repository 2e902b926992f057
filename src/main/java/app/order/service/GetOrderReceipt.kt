/*
 * Takes a nullable order id and gives a Resource listing Item entries.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetOrderReceipt {
   suspend fun fetchOrderReceipt(orderId: String?): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.Item>>
}
