package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Three-string suspend call; argument order matters to implementations.
 */
public interface VerifyOtpEcommerceUseCase {
    Object invoke(String first, String second, String third, Continuation continuation);
}
