/*
 * Looks up by a nullable reference code and answers with a Resource wrapping one Cancellable.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetOrderByCode {
   suspend fun fetchOrderByCode(referenceCode: String?): app.result.Resource<id.evdabex.aca.interactor_order.uimodel.Cancellable>
}
