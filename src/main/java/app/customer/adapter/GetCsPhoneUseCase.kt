/*
 * Invoked like a function without arguments; answers directly with a non-null String.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface GetCsPhoneUseCase {
    suspend operator fun invoke(): String
}
