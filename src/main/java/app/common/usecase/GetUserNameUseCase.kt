package app.common.usecase

import app.repository2.UserManager
import id.evdabex.aca.interactor_common.uimodel.UserName
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The logged-in user's name from the stored user; empty when nobody is logged in. */
class GetUserNameUseCase @Inject constructor() {
    suspend operator fun invoke(): String = withContext(Dispatchers.IO) { UserManager.getInstance().getUser()?.name.orEmpty() }

    /** The logged-in user's summary (id, name, phone, business flag); null when nobody is logged in. */
    suspend fun execute(): UserName? = withContext(Dispatchers.IO) {
        UserManager.getInstance().getUser()?.let { UserName(it.userId ?: it.id, it.name, it.phoneNo, it.isBusiness) }
    }

    /** The same summary, under the name other callers use. */
    suspend fun getUserName(): UserName? = execute()
}
