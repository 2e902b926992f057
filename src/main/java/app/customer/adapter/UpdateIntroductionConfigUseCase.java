package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style call taking one string; the result arrives through the continuation.
 */
public interface UpdateIntroductionConfigUseCase {
    Object invoke(String value, Continuation continuation);
}
