/*
 * Sends a new push token for the logged-in user and this device to the device API. It stores the
 * token in preferences only once the call succeeds. Every failure, including the skip cases, is
 * thrown inside the try and only logged, so no Exception reaches the caller.
 */
package app.repository

import com.pixplicity.easyprefs.library.Prefs
import app.util.DeviceInfo
import id.evdabex.aca.common.utils.exception.CustomMessageException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class UpdatePushTokenCoroutine(private val token: String, private val repository: AppRepository) {
    suspend fun invokeWith(scope: CoroutineScope) {
        try {
            val lastToken = Prefs.getString("pushToken", "")
            // An unchanged token skips the request, because the stored value is written only after
            // a successful call.
            if (lastToken == token) throw CustomMessageException("push token already updated")
            val user = repository.loadUser()
                ?: throw CustomMessageException("user not logged in")

            val body: HashMap<String?, String?> = hashMapOf(
                "phone" to user.phoneNo,
                "deviceUuid" to DeviceInfo.getInstance().deviceId,
                "pushToken" to token
            )
            val header: HashMap<String, String> = hashMapOf("token" to user.authToken)
            val response = repository.deviceApi.updatePushToken(body as Map<String, String>, header)
            if (!response.isSuccessful) {
                // The message comes from the "error" field of the JSON error body. A missing body
                // or field gives "Unknown Error", and a body that cannot be parsed throws and is
                // logged.
                throw CustomMessageException(response.errorBody()?.string()?.let { org.json.JSONObject(it).optString("error", null) } ?: "Unknown Error")
            }
            Prefs.putString("pushToken", token)
            Timber.tag("UpdatePushToken").d("success")
        } catch (e: Exception) {
            Timber.tag("UpdatePushToken").e(e)
        }
    }
}
