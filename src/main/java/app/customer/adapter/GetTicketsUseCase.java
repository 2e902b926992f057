package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Two-integer suspend call returning its result through the continuation.
 */
public interface GetTicketsUseCase {
    Object invoke(int first, int second, Continuation continuation);
}
