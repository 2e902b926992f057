package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Single-integer suspend call returning its result through the continuation.
 */
public interface GetRecentAddressListUseCase {
    Object invoke(int value, Continuation continuation);
}
