/*
 * Fetches the user held by the UserManager singleton and returns it, which may be null.
 */
package app.repository

import app.repository2.UserManager
import id.evdabex.aca.db.service.model.User
import kotlinx.coroutines.CoroutineScope

class LoadConfigCoroutine {
    suspend fun invokeWith(scope: CoroutineScope): User? {
        return UserManager.getInstance().getUser()
    }
}
