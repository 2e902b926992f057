/*
 * Declares one Retrofit call that POSTs a string-to-string body with caller-built headers to
 * common/config and returns version data inside RemoteResponse.
 */
package app.network.api

import id.evdabex.aca.network.model.RemoteResponse
import id.evdabex.aca.network.model.main.VersionRemote

import retrofit2.http.HeaderMap
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigApi {

    @POST("common/config")
    suspend fun getConfig(
        @Body requestBody: Map<String, String>,
        @HeaderMap reqHeaders: Map<String, String>
    ): RemoteResponse<VersionRemote>

}
