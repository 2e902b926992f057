/*
 * A map point given as latitude and longitude, both in double precision.
 */
package id.evdabex.aca.network.model.customer

data class LocationMapRemote(
    val lat: Double,
    val lng: Double
)
