package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Suspending lookup keyed by a single String.
 */
public interface GetOrderReceipt {
   Object fetchOrderReceipt(String orderId, Continuation $completion);
}
