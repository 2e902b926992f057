package app.common.usecase;

import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Suspending contract: returns COROUTINE_SUSPENDED or a completed result.
 */
public interface SaveFilters {
    Object saveFilters(Map values, Continuation continuation);
}
