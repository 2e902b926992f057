/*
 * Carries one customer's saved address as an Android Parcelable with hand-written parcel code.
 * writeToParcel writes the id and then eight strings. The Parcel constructor reads them back in
 * the same order, and CREATOR calls that constructor to rebuild an instance from a Parcel.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class HistoryAddress(
    val customerId: Long,
    val address: String,
    val provinceCode: String,
    val cityCode: String,
    val districtCode: String,
    val postalCode: String,
    val notes: String,
    val coordinates: String,
    val icon: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel stores no field names.
     * Each string is asserted non-null, which holds because every field is a non-null String when
     * it is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(customerId)
        parcel.writeString(address)
        parcel.writeString(provinceCode)
        parcel.writeString(cityCode)
        parcel.writeString(districtCode)
        parcel.writeString(postalCode)
        parcel.writeString(notes)
        parcel.writeString(coordinates)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryAddress> {
        override fun createFromParcel(parcel: Parcel): HistoryAddress {
            return HistoryAddress(parcel)
        }

        override fun newArray(size: Int): Array<HistoryAddress?> {
            return arrayOfNulls(size)
        }
    }
}
