package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Two-string suspend call; argument order matters to implementations.
 */
public interface RequestOtpUseCase {
    Object invoke(String first, String second, Continuation continuation);
}
