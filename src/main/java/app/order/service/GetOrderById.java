package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Suspending lookup keyed by a single String.
 */
public interface GetOrderById {
   Object fetchOrderById(String token, Continuation $completion);
}
