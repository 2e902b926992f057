/*
 * Holds one district with its city, province and postal code, and lets Android pass it between
 * components by flattening it into a Parcel and rebuilding it through CREATOR.
 */
package id.evdabex.aca.interactor_customer.uimodel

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
     * Writes the id and then the eight strings in declaration order; createFromParcel reads them
     * back in this exact order, so any change to the fields must update both methods.
     */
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

    class Creator : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District {
            // Each string is asserted non-null, so a parcel carrying a null string here throws
            // instead of yielding a partial District.
            return District(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<District> = District.Creator()
    }
}
