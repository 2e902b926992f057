/*
 * True only when the type is NORMAL; null or any other type yields false.
 */
package app.order.service;

import app.util.AppConstants.OrderType;

public final class NormalTransactionPredicateImpl implements NormalTransactionPredicate
{
    @Override
    public boolean test(final OrderType transactionType)
    {
        return transactionType == OrderType.NORMAL;
    }
}
