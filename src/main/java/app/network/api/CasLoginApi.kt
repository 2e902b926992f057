/*
 * Declares three suspend Retrofit calls to the same cas/login path, differing in what they send;
 * each returns the raw response so callers read status, headers and body themselves.
 */
package app.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CasLoginApi {

    @POST("cas/login")
    suspend fun login(
        @Query("isapp") isapp: String,
        @Query("acctype") acctype: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("cas/login")
    suspend fun loginWithCookie(
        @Query("isapp") isapp: String,
        @Query("acctype") acctype: String,
        @Header("Cookie") lastCookie: String,
        @FieldMap params: Map<String, String>
    ): Response<ResponseBody>

    @POST("cas/login")
    suspend fun loginWithTgc(
        @Header("Cookie") tgc: String,
        @Query("service") service: String,
    ): Response<ResponseBody>
}
