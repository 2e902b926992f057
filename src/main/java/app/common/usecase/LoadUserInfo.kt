/*
 * One suspending, parameterless call yielding a Resource of unspecified content.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;

public interface LoadUserInfo {
    suspend fun loadUserInfo(): app.result.Resource<*>
}
