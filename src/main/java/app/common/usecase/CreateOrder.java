package app.common.usecase;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Suspending contract: returns COROUTINE_SUSPENDED or the created result.
 */
public interface CreateOrder {
    Object createOrder(String firstText, String secondText, double amount, List items, int count, Continuation continuation);
}
