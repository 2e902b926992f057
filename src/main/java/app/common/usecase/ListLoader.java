/*
 * Loads a result from a list argument, taking the caller's coroutine Continuation.
 */
package app.common.usecase;

import java.util.List;

public interface ListLoader {
    Object loadList(List list, kotlin.coroutines.Continuation continuation);
}
