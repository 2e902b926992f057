/*
 * Flattens one e-commerce choice into a Parcel and rebuilds it, writing index, three strings, the
 * checked flag and icon in a fixed order that the Parcel constructor reads back.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class EcommerceList(
    val index: Int = 0,
    val codeEcommerce: String,
    val idEcommerce: String,
    val nameEcommerce: String,
    val isChecked: Boolean,
    val icon: String
) : Parcelable {
    /**
     * The !! calls hold for parcels from writeToParcel, which only writes non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(codeEcommerce)
        parcel.writeString(idEcommerce)
        parcel.writeString(nameEcommerce)
        // The Boolean is stored as an int: true becomes 1, and any nonzero value reads back as
        // true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EcommerceList> {
        override fun createFromParcel(parcel: Parcel): EcommerceList {
            return EcommerceList(parcel)
        }

        override fun newArray(size: Int): Array<EcommerceList?> {
            return arrayOfNulls(size)
        }
    }

}
