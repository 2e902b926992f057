package app.customer.adapter;

import l9.Continuation;

/**
 * Single-integer suspend call returning its result through the continuation.
 */
public interface GetVoucherHistoryUseCase {
    Object invoke(int value, Continuation continuation);
}
