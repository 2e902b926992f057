package app.order.service;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspending update of a list of items, keyed by a String id.
 */
public interface UpdateOrderItems {
   Object updateOrderItems(String itemId, List items, Continuation $completion);
}
