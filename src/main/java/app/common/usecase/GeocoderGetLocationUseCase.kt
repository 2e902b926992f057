package app.common.usecase

import android.location.Address

/** Looks up the addresses at a point; null when the lookup fails. */
interface GeocoderGetLocationUseCase {
    suspend fun getLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address>?
}
