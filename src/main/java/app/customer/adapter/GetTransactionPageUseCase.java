/*
 * Suspend contract taking two ints and a continuation, returning Object.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface GetTransactionPageUseCase {
    Object invoke(int first, int second, Continuation continuation);
}
