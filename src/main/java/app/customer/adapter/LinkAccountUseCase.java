package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Argument-free suspend call returning its result through the continuation.
 */
public interface LinkAccountUseCase {
    Object invoke(Continuation continuation);
}
