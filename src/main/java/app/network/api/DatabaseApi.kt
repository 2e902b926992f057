/*
 * Downloads database.zip as a stream; @Streaming leaves the body unbuffered.
 */
package app.network.api

import retrofit2.Response

import okhttp3.ResponseBody

import retrofit2.http.Streaming
import retrofit2.http.GET

interface DatabaseApi {
    /**
     * Callers must read and then close the returned body, and must check the status themselves.
     */
    @GET("database.zip")
    @Streaming
    suspend fun downloadDatabase(): Response<ResponseBody>
}
