package app.common.usecase;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Suspending contract: returns COROUTINE_SUSPENDED or the search result.
 */
public interface SearchProducts {
    Object searchProducts(int code, List items, String text, int firstValue, int secondValue, int thirdValue, Continuation continuation);
}
