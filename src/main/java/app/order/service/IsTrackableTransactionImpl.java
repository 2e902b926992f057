/*
 * Returns true only for the NORMAL, WAITING_FOR_PAYMENT and REORDER types; any other type,
 * including null, gives false.
 */
package app.order.service;

import app.util.AppConstants.OrderType;

public final class IsTrackableTransactionImpl implements IsTrackableTransaction
{
    @Override
    public boolean test(final OrderType transactionType)
    {
        return transactionType == OrderType.NORMAL ||
                transactionType == OrderType.WAITING_FOR_PAYMENT ||
                transactionType == OrderType.REORDER;
    }
}
