/*
 * A single suspending call takes a key that may be null and a default Int, and returns an Int.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface IsInStock {
    suspend fun isInStock(key: String?, defaultValue: Int): Int
}
