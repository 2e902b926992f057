/*
 * One suspending call taking a nullable query text and yielding a Resource.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface SearchByQuery {
    suspend fun searchByQuery(query: String?): app.result.Resource<*>
}
