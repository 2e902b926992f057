/*
 * Fetches the business profile on the IO dispatcher: it reads the cached user from UserManager,
 * sends that user's phone and token, and maps the reply into a BusinessProfile wrapped in a
 * Resource. A non-200 status or null content becomes an Error carrying the server's info text. Any
 * exception thrown inside is also returned as an Error instead of propagating.
 */
package app.customer.adapter

import app.network.api.CustomerApi
import app.repository2.UserManager
import app.result.Resource
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_customer.uimodel.BusinessProfile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The logged-in user's business (pro) account. */
class BusinessProfileUseCase @Inject constructor(private val customerApi: CustomerApi) {
    suspend operator fun invoke(): Resource<BusinessProfile> = withContext(Dispatchers.IO) {
        try {
            // With no logged-in user, phone and token go out as empty strings; the request is
            // still made.
            val user = UserManager.getInstance().getUser()
            val response = customerApi.getBusinessProfile(
                hashMapOf("phone" to user?.phoneNo.orEmpty()),
                hashMapOf("token" to user?.authToken.orEmpty())
            )
            val remote = response.content
            if (response.status != 200 || remote == null) Resource.Error(CustomMessageException(response.info))
            // As the customer mapper's toBusinessProfile builds it: a missing count reads "0".
            else Resource.Success(
                BusinessProfile(
                    remote.storeName, remote.email, remote.phone, remote.clientCode ?: "", remote.cmdm ?: "",
                    remote.promoAproCount?.toString() ?: "0", remote.promoAproValidUntil, (remote.amount ?: 0L).toString()
                )
            )
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
