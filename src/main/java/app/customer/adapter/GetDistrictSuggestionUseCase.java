package app.customer.adapter;

import l9.Continuation;

/**
 * Single-string suspend call returning its result through the continuation.
 */
public interface GetDistrictSuggestionUseCase {
    Object invoke(String value, Continuation continuation);
}
