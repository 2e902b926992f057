/*
 * Holds one filter option with a code, description, value, position index and enabled flag,
 * written to and read from a Parcel in the same five-field order.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ItemFilter(
    val code: String,
    val desc: String,
    val value: String,
    val index: Int,
    val enable: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(desc)
        parcel.writeString(value)
        parcel.writeInt(index)
        // enable is stored as an int, 1 or 0, and createFromParcel reads any non-zero value as
        // true.
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemFilter> {
        override fun createFromParcel(parcel: Parcel): ItemFilter {
            return ItemFilter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ItemFilter?> {
            return arrayOfNulls(size)
        }
    }
}
