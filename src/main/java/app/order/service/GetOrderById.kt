/*
 * Takes a nullable token string and answers with a Resource wrapping one
 * SubscriptionHistoryDetail.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetOrderById {
   suspend fun fetchOrderById(token: String?): app.result.Resource<id.evdabex.aca.interactor_order.uimodel.SubscriptionHistoryDetail>
}
