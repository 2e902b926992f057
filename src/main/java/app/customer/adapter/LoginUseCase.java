package app.customer.adapter;

import kotlin.coroutines.Continuation;

/**
 * Login has two separate entry points, each taking two strings.
 */
public interface LoginUseCase {
    Object invoke(String first, String second, Continuation continuation);

    Object invokeByEmail(String first, String second, Continuation continuation);
}
