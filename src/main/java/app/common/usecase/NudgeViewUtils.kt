/*
 * Makes one insertRating call on the IO dispatcher with the stored user's id and token. The call's
 * status and any exception are folded into a Resource.
 */
package app.common.usecase

import app.network.api.CommonApi
import app.repository2.UserManager
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the user's answer to the rating prompt; the result says whether the backend took it. */
class NudgeViewUtils @Inject constructor(private val commonApi: CommonApi) {
    suspend operator fun invoke(rated: Boolean): Resource<Boolean> = withContext(Dispatchers.IO) {
        try {
            val user = UserManager.getInstance().getUser()
            // With no stored user, the body sends customerId 0 and the header an empty token.
            val response = commonApi.insertRating(
                hashMapOf("customerId" to (user?.userId ?: 0), "rating" to rated),
                hashMapOf("token" to user?.authToken.orEmpty())
            )
            // Success carries true only when content is exactly true, so a null content gives
            // Success(false).
            if (response.status == 200) Resource.Success(response.content == true) else Resource.Error(CustomMessageException(response.info))
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
