/*
 * Serializable, immutable district record with an Int id, its code and name, city and province
 * codes and names, and a postal code; every field must be given.
 */
package id.evdabex.aca.db.service.model

import java.io.Serializable

data class DistrictDb(
    val id: Int,
    val fullName: String,
    val code: String,
    val name: String,
    val cityCode: String,
    val cityName: String,
    val provinceCode: String,
    val provinceName: String,
    val postalCode: String
) : Serializable {
    /**
     * Labels the output District, not DistrictDb.
     */
    override fun toString(): String {
        return "District(id=$id, fullName='$fullName', code='$code', name='$name', cityCode='$cityCode', " +
            "cityName='$cityName', provinceCode='$provinceCode', provinceName='$provinceName', " +
            "postalCode='$postalCode')"
    }
}
