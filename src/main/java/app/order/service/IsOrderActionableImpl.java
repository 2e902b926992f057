/*
 * Counts an order as actionable unless its type is HISTORY, ON_PROCESS or either of the two
 * order-summary types, or its status is BOOKED.
 */
package app.order.service;

import app.util.AppConstants.OrderType;
import kotlin.jvm.internal.Intrinsics;

public final class IsOrderActionableImpl implements IsOrderActionable
{
    @Override
    public boolean test(final OrderType transactionType, final String orderStatus)
    {
        return transactionType != OrderType.HISTORY &&
                transactionType != OrderType.ON_PROCESS &&
                transactionType != OrderType.NORVINO_FM_ORDER_SUMMARY &&
                transactionType != OrderType.DROPOFF_ORDER_SUMMARY &&
                !Intrinsics.areEqual(orderStatus, "BOOKED");
    }
}
