/*
 * Holds one district with its city, province and postal code. It flattens to a Parcel as one int
 * followed by eight strings in declaration order.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class District(
    val id: Int,
    val fullName: String,
    val code: String,
    val name: String,
    val cityCode: String,
    val cityName: String,
    val provinceCode: String,
    val provinceName: String,
    val postalCode: String
) : Parcelable {
    /**
     * Every string is read with !!, so a null in any string slot throws. The read order must match
     * writeToParcel field for field, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(fullName)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(postalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a District through the Parcel constructor. newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District {
            return District(parcel)
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }

}
