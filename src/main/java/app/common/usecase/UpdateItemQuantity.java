package app.common.usecase;

import kotlin.coroutines.Continuation;

/**
 * Suspending contract: returns COROUTINE_SUSPENDED or a completed result.
 */
public interface UpdateItemQuantity {
    Object updateItemQuantity(String key, int value, Continuation continuation);
}
