package app.customer.adapter;

import l9.Continuation;

/**
 * Single-integer suspend call returning its result through the continuation.
 */
public interface GetRecentAddressListUseCase {
    Object invoke(int value, Continuation continuation);
}
