/*
 * One suspending, parameterless call yielding a Resource that carries an EmailInfo.
 */
package app.common.usecase;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_common.uimodel.EmailInfo

public interface LoadWishlist {
    suspend fun loadWishlist(): Resource<EmailInfo>
}
