/*
 * Declares device and login POSTs whose return types differ: a raw Response, a
 * RemoteResponse<Boolean> and a bare UserContent.
 */
package app.network.api

import id.evdabex.aca.network.model.RemoteResponse
import id.evdabex.aca.network.model.customer.UserContent

import retrofit2.Response

import okhttp3.ResponseBody

import retrofit2.http.HeaderMap
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceApi {

    /**
     * With a raw Response, a non-2xx status is returned rather than thrown, so callers must check
     * isSuccessful and close the body.
     */
    @POST("resource/device/pushToken/update")
    suspend fun updatePushToken(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeaders: Map<String, String>
    ): Response<ResponseBody>

    @POST("resource/device/status/check")
    suspend fun checkDeviceStatus(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<Boolean>

    /**
     * Returns UserContent directly, not wrapped in RemoteResponse.
     */
    @POST("user/cas/login")
    suspend fun loginCas(
        @Body reqBody: Map<String, String>,
        @HeaderMap reqHeaders: Map<String, String>
    ): UserContent

}
