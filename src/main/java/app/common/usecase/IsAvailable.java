package app.common.usecase;

import kotlin.coroutines.Continuation;

/**
 * Reads a boolean by key, returning defaultValue when unset.
 */
public interface IsAvailable {
    Object isAvailable(String key, boolean defaultValue, Continuation continuation);
}
