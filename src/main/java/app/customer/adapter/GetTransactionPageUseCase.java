package app.customer.adapter;

import l9.Continuation;

/**
 * Suspend-style call taking two integers; the result arrives through the continuation.
 */
public interface GetTransactionPageUseCase {
    Object invoke(int first, int second, Continuation continuation);
}
