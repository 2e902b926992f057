package id.evdabex.aca.network.model.common.norvino

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Serializable so it can be passed whole between screens; lattices and openStatus are nullable and
 * must be null-checked before use.
 */
data class NorvinoRemote(
    @c_2("norvino_no")
    val norvinoNo: String,

    @c_2("norvino_name")
    val norvinoName: String,

    val lat: String,

    val long: String,

    val distance: String?,

    @c_2("detail_address")
    val detailAddress: String,

    @c_2("province_code")
    val provinceCode: String,

    @c_2("city_code")
    val cityCode: String,

    @c_2("district_code")
    val districtCode: String,

    @c_2("postal_code")
    val postalCode: String,

    @c_2("no_telepon")
    val phoneNo: String,

    @c_2("operational_time")
    val operationalTime: String,

    val lattices: LatticesRemote?,

    @c_2("open_status")
    val openStatus: Int?,
) : Serializable
