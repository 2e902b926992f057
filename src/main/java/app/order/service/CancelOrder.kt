/*
 * Suspending call taking a nullable order id, cancel reason and description, returning a Boolean
 * Resource.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.CancelReason;
import kotlin.coroutines.Continuation;

public interface CancelOrder {
   suspend fun cancelOrder(orderId: String?, cancelReason: CancelReason?, description: String?): app.result.Resource<Boolean>
}
