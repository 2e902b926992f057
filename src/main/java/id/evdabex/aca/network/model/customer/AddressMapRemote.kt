package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName as c_2

/**
 * placeId and location may be null, while placeName and formattedAddress are always expected.
 */
data class AddressMapRemote(
    @c_2("place_id")
    val placeId: String?,

    @c_2("place_name")
    val placeName: String,

    @c_2("formatted_address")
    val formattedAddress: String,

    val location: LocationMapRemote?,

    val icon: String?
)
