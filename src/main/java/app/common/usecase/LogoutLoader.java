/*
 * Performs a single call that takes no parameters other than the coroutine Continuation.
 */
package app.common.usecase;

public interface LogoutLoader {
    Object loadFirst(kotlin.coroutines.Continuation continuation);
}
