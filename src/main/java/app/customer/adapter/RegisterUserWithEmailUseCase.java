package app.customer.adapter;

import l9.Continuation;

/**
 * Six-string suspend call; argument order matters to implementations.
 */
public interface RegisterUserWithEmailUseCase {
    Object invoke(String first, String second, String third, String fourth, String fifth, String sixth, Continuation continuation);
}
