/*
 * Suspend contract taking one string and a continuation, returning Object.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface RemoveBankAccountUseCase {
    Object invoke(String value, Continuation continuation);
}
