package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Single-integer suspend call returning its result through the continuation.
 */
public interface GetRecentAddressListUseCase {
    suspend operator fun invoke(value: Int): Any?
}
