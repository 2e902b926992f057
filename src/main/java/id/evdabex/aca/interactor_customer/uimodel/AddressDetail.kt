/*
 * Holds a full address with region names and codes, Parcelable so it can travel in an Intent or
 * Bundle.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields default, so AddressDetail() needs no arguments; only isMainAddress is var.
 */
@Parcelize
data class AddressDetail(
    val id: String = "",
    val address : String = "",
    val alias : String = "",
    val coordinate: String = "",
    var isMainAddress : String = "0",
    val name : String = "",
    val notes: String = "",
    val phone: String = "",
    val postalCode : String = "",
    val province: String = "",
    val provinceCode: String = "",
    val city: String = "",
    val cityCode: String = "",
    val district : String = "",
    val districtCode: String = "",
    val subdistrict : String = "",
    val subdistrictCode : String = "",
    val addressType : String = "0"
) : Parcelable
