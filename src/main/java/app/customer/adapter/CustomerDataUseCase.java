/*
 * Three suspend entry points: a plain one, one keyed by a string, and a latest variant.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface CustomerDataUseCase {
    Object invoke(Continuation continuation);

    Object invokeByKey(String value, Continuation continuation);

    Object invokeLatest(Continuation continuation);
}
