/*
 * Suspend contract taking one int and a continuation, returning Object.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface GetVoucherHistoryUseCase {
    Object invoke(int value, Continuation continuation);
}
