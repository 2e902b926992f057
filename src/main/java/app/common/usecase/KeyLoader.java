/*
 * Looks up a result by string key as a call that takes a coroutine Continuation.
 */
package app.common.usecase;

public interface KeyLoader {
    Object loadByKey(String key, kotlin.coroutines.Continuation continuation);
}
