package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Suspending lookup keyed by a single String.
 */
public interface GetOrderStatus {
   Object fetchOrderStatus(String token, Continuation $completion);
}
