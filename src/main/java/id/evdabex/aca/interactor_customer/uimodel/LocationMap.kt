/*
 * Holds lat and lng as doubles; @Parcelize generates the Parcelable code so it can go into Bundles
 * and Intents.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationMap(
    val lat: Double,
    val lng: Double
): Parcelable
