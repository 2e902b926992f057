package app.common.usecase;

import kotlin.coroutines.Continuation;

/**
 * Reads an int by key, returning defaultValue when unset.
 */
public interface IsInStock {
    Object isInStock(String key, int defaultValue, Continuation continuation);
}
