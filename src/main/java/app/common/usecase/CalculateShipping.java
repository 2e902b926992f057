package app.common.usecase;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Suspending contract: returns COROUTINE_SUSPENDED or the computed result.
 */
public interface CalculateShipping {
    Object calculateShipping(double amount, List items, String text, int count, Continuation continuation);
}
