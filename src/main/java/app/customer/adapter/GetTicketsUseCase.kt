package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Two-integer suspend call returning its result through the continuation.
 */
public interface GetTicketsUseCase {
    suspend operator fun invoke(first: Int, second: Int): Any?
}
