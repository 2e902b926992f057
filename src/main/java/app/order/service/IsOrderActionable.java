/*
 * Predicate over an order type and an order status string.
 */
package app.order.service;

import app.util.AppConstants.OrderType;

public interface IsOrderActionable
{
    boolean test (OrderType transactionType, String orderStatus);
}
