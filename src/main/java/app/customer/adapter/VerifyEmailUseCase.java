package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Single-string suspend call; the implementation decides what the string means.
 */
public interface VerifyEmailUseCase {
    Object invoke(String value, Continuation continuation);
}
