/*
 * Invoked like a function with one nullable text; yields a Resource of Unit.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface DeleteAddressUseCase {
    suspend operator fun invoke(value: String?): app.result.Resource<Unit>
}
