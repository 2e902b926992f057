package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Four-string suspend call; argument order matters to implementations.
 */
public interface VerifyOtpEmailRegisterUseCase {
    Object invoke(String first, String second, String third, String fourth, Continuation continuation);
}
