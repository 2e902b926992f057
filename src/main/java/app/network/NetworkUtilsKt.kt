/*
 * Reports whether the device has an active network over Wi-Fi, cellular or Ethernet. It uses the
 * capabilities API on API 23 and above and the deprecated network-info type check below it.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // For API level 23 and above
        val network = connectivityManager.activeNetwork ?: return false
        // A missing active network or missing capabilities returns false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Any other transport counts as unavailable.
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        // For API level below 23
        @Suppress("DEPRECATION")
        when (connectivityManager.activeNetworkInfo?.type) {
            // A null activeNetworkInfo falls to else and returns false.
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_ETHERNET -> true
            else -> false
        }
    }
}
