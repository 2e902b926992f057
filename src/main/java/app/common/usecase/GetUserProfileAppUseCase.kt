package app.common.usecase

import app.repository2.UserManager
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The logged-in user's profile as stored on the device, or null when nobody is logged in. */
class GetUserProfileAppUseCase @Inject constructor() : GetUserProfileUseCase {
    override suspend fun execute(): UserProfile? = withContext(Dispatchers.IO) {
        UserManager.getInstance().user?.let {
            UserProfile(it.userId ?: it.id, it.phoneNo, it.name, it.gender, it.email ?: "", it.birthday,
                it.referralCode, it.isBusiness, it.storeName ?: "")
        }
    }
}
