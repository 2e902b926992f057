package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Five-string suspend call; argument order matters to implementations.
 */
public interface RegisterUserUseCase {
    Object invoke(String first, String second, String third, String fourth, String fifth, Continuation continuation);
}
