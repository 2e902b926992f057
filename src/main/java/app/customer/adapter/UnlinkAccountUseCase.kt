package app.customer.adapter

import app.network.api.CustomerApi
import app.repository2.UserManager
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Ends the link between the signed-in customer's account and the e-commerce partners; answers the server's message. */
interface UnlinkAccountUseCase {
    suspend fun execute(phone: String): Resource<String?>
}

class UnlinkAccountUseCaseImpl(private val customerApi: CustomerApi) : UnlinkAccountUseCase {
    override suspend fun execute(phone: String): Resource<String?> = withContext(Dispatchers.IO) {
        try {
            val user = UserManager.getInstance().getUser()
            val response = customerApi.unlinkAccount(
                hashMapOf("phone" to phone, "customerId" to (user?.userId ?: 0)), hashMapOf("token" to user?.authToken.orEmpty())
            )
            if (response.status == 200) Resource.Success(response.content) else Resource.Error(CustomMessageException(response.info))
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
