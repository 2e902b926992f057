package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Six-string suspend call; argument order matters to implementations.
 */
public interface RegisterUserWithEmailUseCase {
    Object invoke(String first, String second, String third, String fourth, String fifth, String sixth, Continuation continuation);
}
