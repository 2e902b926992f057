/*
 * Holds one saved address as a Parcelable value, so it can travel between Android components
 * inside a Bundle or Intent.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; every field is a non-null String, the coordinate included.
 */
@Parcelize
data class RecentAddress(
    val id: String,
    val address: String,
    val notes: String,
    val province: String,
    val provinceCode: String,
    val city: String,
    val cityCode: String,
    val district: String,
    val districtCode: String,
    val postalCode: String,
    val coordinate: String,
    val addressType: String
) : Parcelable
