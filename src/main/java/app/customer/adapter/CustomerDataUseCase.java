package app.customer.adapter;

import l9.Continuation;

/**
 * Offers three variants: no argument, lookup by string key, and a latest variant.
 */
public interface CustomerDataUseCase {
    Object invoke(Continuation continuation);

    Object invokeByKey(String value, Continuation continuation);

    Object invokeLatest(Continuation continuation);
}
