package app.network

import android.content.Context
import id.evdabex.aca.common.utils.exception.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

// Fails a call before it is sent when the device has no usable network.
class NoConnectionInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkAvailable(context)) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }
}
