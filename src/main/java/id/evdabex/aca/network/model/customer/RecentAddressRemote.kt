package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable, so a copy may be edited in place; coordinate maps to the JSON key
 * "coordinates" through SerializedName.
 */
data class RecentAddressRemote(
    var id : String,
    var address : String,
    var city : String,
    var district : String,
    var notes : String,
    var postalCode : String,
    var province : String,
    // Serialized under the key "coordinates"
    @SerializedName("coordinates")
    var coordinate: String,
    var cityCode: String,
    var provinceCode: String,
    var districtCode: String,
    var addressType: Int,
)
