/*
 * Contract taking nine strings that describe an order submission, plus a continuation, and
 * returning an untyped result.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface SubmitOrder
{
    Object execute (String typeService,
                    String sourceAddressId, String destinationAddressId,
                    String reorderOrderCode, String couponCode, String itemCode,
                    String schedulePickUp, String cancelAction, String firstTransaction,
                    Continuation continuation);
}
