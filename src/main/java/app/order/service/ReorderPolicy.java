/*
 * Declares whether reordering is allowed for a transaction type and an order-type string.
 */
package app.order.service;

import app.util.AppConstants.OrderType;

public interface ReorderPolicy {
   boolean checkReorderAllowed(OrderType transactionType, String orderType);
}
