package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

// Asks every API for JSON, the only body the Gson converter reads.
class NetworkInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }
}
