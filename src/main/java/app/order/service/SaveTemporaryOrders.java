/*
 * Declares a suspending save of an OrderTemporary array with a user id and an order-type string.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import kotlin.coroutines.Continuation;

public interface SaveTemporaryOrders {
   Object saveTemporaryOrders(OrderTemporary[] temporaryOrders,
                              String userId,
                              String orderType,
                              Continuation $completion);
}
