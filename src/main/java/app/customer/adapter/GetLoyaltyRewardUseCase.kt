/*
 * Collects a tier's reward on the IO dispatcher, sending the stored user's phone, the tier code
 * and the user's token; any thrown exception becomes an Error.
 */
package app.customer.adapter

import app.network.api.CustomerApi
import app.repository2.UserManager
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Collects the reward of a tier whose quests are all done: the server generates its coupon; the answer's status. */
class GetLoyaltyRewardUseCase @Inject constructor(private val customerApi: CustomerApi) {
    suspend fun loadByKey(collectTier: String): Resource<Int> = withContext(Dispatchers.IO) {
        try {
            val user = UserManager.getInstance().getUser()
            // A null user is not checked here: phone and token go out as empty strings.
            val response = customerApi.generateQuestCoupon(hashMapOf("phone" to user?.phoneNo.orEmpty(), "tierCode" to collectTier),
                hashMapOf("token" to user?.authToken.orEmpty()))
            // Success carries the status itself, so it always holds 200; any other status wraps
            // the server's info in the Error.
            if (response.status != 200) Resource.Error(CustomMessageException(response.info)) else Resource.Success(response.status)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
