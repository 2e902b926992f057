/*
 * Declares a suspending product-detail lookup by one string identifier.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetProductDetail {
   Object fetchProductDetail(String orderId, Continuation $completion);
}
