package app.customer.adapter;

import l9.Continuation;

/**
 * Single-string suspend call returning its result through the continuation.
 */
public interface CancelSubscriptionUseCase {
    Object invoke(String value, Continuation continuation);
}
