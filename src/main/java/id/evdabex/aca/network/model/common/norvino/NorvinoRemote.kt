/*
 * Gson maps snake_case keys to these fields through SerializedName, while lat, long, distance and
 * lattices keep their property names as keys.
 */
package id.evdabex.aca.network.model.common.norvino

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Coordinates and distance stay Strings for callers to parse, and distance, lattices and
 * openStatus may be null.
 */
data class NorvinoRemote(
    @SerializedName("norvino_no")
    val norvinoNo: String,

    @SerializedName("norvino_name")
    val norvinoName: String,

    val lat: String,

    val long: String,

    val distance: String?,

    @SerializedName("detail_address")
    val detailAddress: String,

    @SerializedName("province_code")
    val provinceCode: String,

    @SerializedName("city_code")
    val cityCode: String,

    @SerializedName("district_code")
    val districtCode: String,

    @SerializedName("postal_code")
    val postalCode: String,

    @SerializedName("no_telepon")
    val phoneNo: String,

    @SerializedName("operational_time")
    val operationalTime: String,

    val lattices: LatticesRemote?,

    @SerializedName("open_status")
    val openStatus: Int?,
) : Serializable
