/*
 * Suspend invoke with no arguments, giving a Resource that holds a string.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface LinkAccountUseCase {
    suspend operator fun invoke(): Resource<String>
}
