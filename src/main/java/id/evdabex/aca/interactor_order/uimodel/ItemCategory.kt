/*
 * Describes one item category, whether it can be chosen now, why not if it can't, and whether it
 * is selected, and flattens it to an Android Parcel.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ItemCategory(
    val code: String,
    val desc: String,
    val isAvailable: Boolean,
    val unavailableDescription: String?,
    val isSelected: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(desc)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // int as true.
        out.writeInt(if(isAvailable) 1 else 0)
        out.writeString(unavailableDescription)
        out.writeInt(if(isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<ItemCategory> {
        override fun createFromParcel(parcel: Parcel): ItemCategory {
            // Reads in the same order as writeToParcel; unavailableDescription is the only field
            // that may come back null.
            return ItemCategory(parcel.readString()!!, parcel.readString()!!, parcel.readInt() !=0,
                parcel.readString(), parcel.readInt() !=0)
        }
        override fun newArray(size: Int): Array<ItemCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemCategory> = Creator()
    }

}
