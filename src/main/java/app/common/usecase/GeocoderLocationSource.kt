package app.common.usecase

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

internal class GeocoderLocationSource(
    private val geocoder: Geocoder,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : GeocoderGetLocationUseCase {

    /**
     * Returns null on any geocoding failure rather than throwing; an empty list means a lookup
     * that succeeded with no matches.
     */
    override suspend fun getLocation(
        latitude: Double,
        longitude: Double,
        maxResult: Int
    ): List<Address>? {
        // API 33 offers a callback-based lookup; older versions use the blocking call, run off the
        // main thread.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getApi33Location(latitude, longitude, maxResult)
        } else {
            getLocationIo(latitude, longitude, maxResult)
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun getApi33Location(latitude: Double, longitude: Double, maxResult: Int): List<Address>? {
        // The listener must resume exactly once; both callbacks do, so the coroutine never hangs
        // on a reported result or error.
        return suspendCoroutine { continuation ->
            geocoder.getFromLocation(latitude, longitude, maxResult, object : Geocoder.GeocodeListener {
                override fun onError(errorMessage: String?) {
                    Timber.tag("geoGetLocationAndroid33").e(errorMessage)
                    continuation.resume(null)
                }

                override fun onGeocode(addresses: MutableList<Address>) {
                    continuation.resume(addresses)
                }
            })
        }
    }

    // Falls back to a second lookup, also on the IO dispatcher, when the first IO lookup fails.
    private suspend fun getLocationIo(latitude: Double, longitude: Double, maxResult: Int) : List<Address>? {
        return withContext(ioDispatcher) {
            // runCatching also catches CancellationException, so a cancelled lookup is logged and
            // retried instead of propagating.
            val response = runCatching {
                geocoder.getFromLocation(latitude, longitude, maxResult)
            }

            if (response.isSuccess) {
                response.getOrNull()
            } else {
                Timber.tag("geoGetLocationIO").e(response.exceptionOrNull())
                // Called inside the IO context; the retry also runs on the IO dispatcher.
                getLocationMain(latitude, longitude, maxResult)
            }
        }
    }

    private suspend fun getLocationMain(latitude: Double, longitude: Double, maxResult: Int) : List<Address>? {
        return withContext(ioDispatcher) {
            val response = runCatching {
                // This blocking lookup runs on the IO dispatcher, off the main thread.
                geocoder.getFromLocation(latitude, longitude, maxResult)
            }

            if (response.isSuccess) {
                response.getOrNull()
            } else {
                Timber.tag("getGeoLocationMain").e(response.exceptionOrNull())
                null
            }
        }
    }
}
