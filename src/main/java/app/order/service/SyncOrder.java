package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Suspending sync; callers receive Unit on completion.
 */
public interface SyncOrder {
   Object syncOrder(String orderId, Continuation $completion);
}
