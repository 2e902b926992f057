/*
 * Gson reads snake_case place keys through SerializedName; placeId, location and icon may be null.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

data class AddressMapRemote(
    @SerializedName("place_id")
    val placeId: String?,

    @SerializedName("place_name")
    val placeName: String,

    @SerializedName("formatted_address")
    val formattedAddress: String,

    val location: LocationMapRemote?,

    val icon: String?
)
