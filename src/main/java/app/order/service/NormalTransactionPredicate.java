/*
 * Predicate that decides from the order type alone.
 */
package app.order.service;

import app.util.AppConstants.OrderType;

public interface NormalTransactionPredicate
{
    boolean test(OrderType transactionType);
}
