package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Suspending lookup keyed by a single String.
 */
public interface GetOrderTracking {
   Object fetchOrderTracking(String orderCode, Continuation $completion);
}
