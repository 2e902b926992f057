/*
 * Holds one address as string fields, keeping flag-like values such as isMainAddress as text. It
 * implements Serializable, so instances can go through Java serialization.
 */
package id.evdabex.aca.db.service.model

import java.io.Serializable

/**
 * Only id has no default. The last three fields are nullable, and addressType defaults to "0"
 * while the others default to blank. As a data class, equals, hashCode and copy use every
 * constructor field.
 */
data class Address(
    var id: String,

    var address: String = "",

    val alias: String = "",

    var coordinate: String = "",

    var isMainAddress: String = "",

    val isOutOfCoverage: String = "",

    val name: String = "",

    var notes: String = "",

    val phone: String = "",

    var postalCode: String = "",

    var province: String = "",

    var provinceCode: String = "",

    var city: String = "",

    var cityCode: String = "",

    var district: String = "",

    var districtCode: String = "",

    var subdistrict: String = "",

    var subdistrictCode: String? = "",

    var addressType: String? = "0",

    var modifiedDate: String? = ""
) : Serializable {

    // Empty address; every field, including the type, starts blank
    constructor() : this(
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", ""
    )

    /**
     * Replaces the generated toString. It lists the fields in its own order, with addressType
     * placed after address, and leaves out modifiedDate.
     */
    override fun toString(): String {
        return "Address(id=$id, address='$address',addressType='$addressType', alias='$alias', " +
            "coordinate='$coordinate', isMainAddress='$isMainAddress', isOutOfCoverage='$isOutOfCoverage', " +
            "name='$name', notes='$notes', phone='$phone', postalCode='$postalCode', province='$province', " +
            "provinceCode='$provinceCode', city='$city', cityCode='$cityCode', district='$district', " +
            "districtCode='$districtCode', subdistrict='$subdistrict', subdistrictCode='$subdistrictCode')"
    }
}
