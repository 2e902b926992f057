/*
 * One suspending call taking a nullable map of any keys and values.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface SaveFilters {
    suspend fun saveFilters(values: Map<*, *>?): Any?
}
