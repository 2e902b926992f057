/*
 * Requests the current tier on the IO dispatcher with the cached user's phone and token. It then
 * maps the reply through CustomerMapperKt.toCurrentTier with the default locale's language code,
 * such as "en". A non-200 status or null content gives an Error with the server's info, and any
 * thrown exception is returned as an Error.
 */
package app.customer.adapter

import app.mapping.CustomerMapperKt
import app.network.api.CustomerApi
import app.repository2.UserManager
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_customer.uimodel.CurrentTier
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The logged-in user's loyalty tier with its points, titled in the device's language. */
class GetCurrentTierUseCase @Inject constructor(private val customerApi: CustomerApi) {
    suspend fun execute(): Resource<CurrentTier> = withContext(Dispatchers.IO) {
        try {
            val user = UserManager.getInstance().getUser()
            // A missing user sends empty phone and token rather than failing before the request.
            val response = customerApi.getCurrentTier(hashMapOf("phone" to user?.phoneNo.orEmpty()),
                hashMapOf("token" to user?.authToken.orEmpty()))
            val tier = response.content
            if (response.status != 200 || tier == null) Resource.Error(CustomMessageException(response.info))
            else Resource.Success(CustomerMapperKt.toCurrentTier(tier, Locale.getDefault().language))
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
