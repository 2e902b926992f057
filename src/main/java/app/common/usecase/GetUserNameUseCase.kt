package app.common.usecase

import app.repository2.UserManager
import id.evdabex.aca.db.service.model.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The logged-in user's name from the stored user; empty when nobody is logged in. */
class GetUserNameUseCase @Inject constructor() {
    suspend operator fun invoke(): String = withContext(Dispatchers.IO) { UserManager.getInstance().getUser()?.name.orEmpty() }

    /** The logged-in user (its phone number pays a subscription), or null when nobody is logged in. */
    suspend fun execute(): User? = withContext(Dispatchers.IO) { UserManager.getInstance().getUser() }
}
