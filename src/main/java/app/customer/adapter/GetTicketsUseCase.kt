package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Two-integer suspend call returning its result through the continuation.
 */
public interface GetTicketsUseCase {
    suspend operator fun invoke(page: Int, pageSize: Int): Any?
}
