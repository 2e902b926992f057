package app.customer.adapter

import android.content.Context
import app.mapping.CustomerMapperKt
import app.network.api.CasLoginApi
import app.network.api.CustomerApi
import app.network.api.DeviceApi
import app.repository2.UserManager
import app.result.Resource
import app.util.MetaDataKt
import id.evdabex.aca.common.utils.exception.CustomMessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * The login use case: the CAS sequence (the login form with its session cookie, the form post that
 * gives the ticket-granting cookie, a service ticket for the service URL), then the ticket is
 * exchanged at user/cas/login for the user, who is stored as the logged-in user with the business
 * flags of the account's pro status (and a business account's store name). A refused login
 * ends in an Error whose message is the CAS exception name (AccountNotFoundException,
 * FailedLoginException, AccountDeletedException) that the login screen matches.
 */
class LoginUseCaseImpl(
    private val context: Context,
    private val casLoginApi: CasLoginApi,
    private val deviceApi: DeviceApi,
    private val customerApi: CustomerApi
) : LoginUseCase {

    override suspend fun invoke(first: String, second: String): Resource<Any> = login(first, second)

    override suspend fun invokeByEmail(first: String, second: String): Resource<Any> = login(first, second)

    private suspend fun login(username: String, password: String): Resource<Any> = try {
        val form = casLoginApi.login(IS_APP, ACC_TYPE)
        val formHtml = form.body()?.string().orEmpty()
        if (!form.isSuccessful) throw CustomMessageException(casError(form, formHtml))
        val params = hashMapOf(
            "username" to username,
            "password" to password,
            "execution" to hiddenValue(formHtml, "execution"),
            "_eventId" to "submit"
        )
        hiddenValue(formHtml, "lt").takeIf { it.isNotEmpty() }?.let { params["lt"] = it }
        val posted = casLoginApi.loginWithCookie(IS_APP, ACC_TYPE, cookies(form), params)
        val postedBody = posted.body()?.string() ?: posted.errorBody()?.string().orEmpty()
        val tgc = cookie(posted, "CASTGC")
        if (!posted.isSuccessful || tgc == null) throw CustomMessageException(casError(posted, postedBody))
        val service = MetaDataKt.getStringMetaData(context, "SERVICE_URL") ?: ""
        val ticketResponse = casLoginApi.loginWithTgc("CASTGC=$tgc", service)
        ticketResponse.body()?.close()
        ticketResponse.errorBody()?.close()
        // The 302 to the service carries the ticket; OkHttp may have followed it already.
        val ticket = ticketResponse.raw().request.url.queryParameter("ticket")
            ?: ticketResponse.headers()["Location"]?.substringAfter("ticket=", "")?.substringBefore('&')
        if (ticket.isNullOrEmpty()) throw CustomMessageException(casError(ticketResponse, ""))
        val loggedIn = deviceApi.loginCas(hashMapOf("ticket" to ticket), hashMapOf()).content.let(CustomerMapperKt::toUser)
        val token = hashMapOf("token" to loggedIn.authToken)
        val pro = customerApi.getBusinessProfileStatus(token, hashMapOf("phone" to loggedIn.phoneNo)).content
        val storeName = if (pro?.isBusiness == 1) customerApi.getBusinessProfile(hashMapOf("phone" to loggedIn.phoneNo), token).content?.storeName else null
        val user = loggedIn.copy(isEligible = pro?.isEligible == 1, isBusiness = pro?.isBusiness == 1, storeName = storeName ?: "")
        withContext(Dispatchers.IO) { UserManager.getInstance().saveUser(user) }
        Resource.Success(user)
    } catch (e: Exception) {
        Timber.tag("login").e(e)
        Resource.Error(e)
    }

    // The CAS exception name from the X-Auth-Error header, else from the body.
    private fun casError(response: Response<ResponseBody>, body: String): String =
        response.headers()["X-Auth-Error"]
            ?: CAS_ERRORS.firstOrNull { body.contains(it) }
            ?: "error server"

    private fun cookies(response: Response<ResponseBody>): String =
        response.headers().values("Set-Cookie").joinToString("; ") { it.substringBefore(';') }

    private fun cookie(response: Response<ResponseBody>, name: String): String? =
        response.headers().values("Set-Cookie").map { it.substringBefore(';') }
            .firstOrNull { it.startsWith("$name=") }?.substringAfter('=')

    // The value of the form's input of the given name.
    private fun hiddenValue(html: String, name: String): String =
        Regex("<input[^>]*name=\"$name\"[^>]*value=\"([^\"]*)\"").find(html)?.groupValues?.get(1) ?: ""

    companion object {
        private const val IS_APP = "true"
        private const val ACC_TYPE = "customer"
        private val CAS_ERRORS =
            listOf("AccountNotFoundException", "FailedLoginException", "AccountDeletedException")
    }
}
