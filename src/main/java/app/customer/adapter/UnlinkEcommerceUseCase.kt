package app.customer.adapter

import app.network.api.CustomerApi
import app.repository2.UserManager
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Removes the e-commerce accounts linked through one phone number; answers the server's message. */
interface UnlinkEcommerceUseCase {
    suspend fun execute(phone: String): Resource<String?>
}

class UnlinkEcommerceUseCaseImpl(private val customerApi: CustomerApi) : UnlinkEcommerceUseCase {
    override suspend fun execute(phone: String): Resource<String?> = withContext(Dispatchers.IO) {
        try {
            val user = UserManager.getInstance().getUser()
            val response = customerApi.unlinkEcommerceConnect(hashMapOf("phone" to phone), hashMapOf("token" to user?.authToken.orEmpty()))
            if (response.status == 200) Resource.Success(response.content) else Resource.Error(CustomMessageException(response.info))
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
