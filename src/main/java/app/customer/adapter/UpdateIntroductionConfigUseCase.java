package app.customer.adapter;

import l9.Continuation;

/**
 * Suspend-style call taking one string; the result arrives through the continuation.
 */
public interface UpdateIntroductionConfigUseCase {
    Object invoke(String value, Continuation continuation);
}
