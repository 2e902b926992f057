/*
 * One suspending, parameterless call whose untyped result may be null.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface SyncData {
    suspend fun syncData(): Any?
}
