package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import kotlin.coroutines.Continuation;

/**
 * Suspending submit of an array of temporary orders.
 */
public interface SubmitTemporaryOrders {
   Object submitTemporaryOrders(OrderTemporary[] temporaryOrders,
                                Continuation $completion);
}
