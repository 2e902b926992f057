/*
 * Holds one past order's receiver details, item category, optional item description, creation time
 * and weight, and flattens it into an Android Parcel and back. A Parcel carries no field names, so
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class HistoryOrder (
    val id: String,
    val receiverName: String,
    val receiverPhone: String,
    val receiverProvince: String,
    val receiverCity: String,
    val receiverDistrict: String,
    val receiverSubdistrict: String?,
    val receiverPostalCode: String,
    val receiverAddress: String,
    val receiverGeoloc: String,
    val itemCategoryCode: String,
    val itemDescription: ItemDescription?,
    val createdTimestamp: String,
    val weight: Double,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; receiverSubdistrict may be null because writeString
     * accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(receiverName)
        out.writeString(receiverPhone)
        out.writeString(receiverProvince)
        out.writeString(receiverCity)
        out.writeString(receiverDistrict)
        out.writeString(receiverSubdistrict)
        out.writeString(receiverPostalCode)
        out.writeString(receiverAddress)
        out.writeString(receiverGeoloc)
        out.writeString(itemCategoryCode)
        // An int flag comes before the optional description: 0 means none, and 1 means the
        // description's own writeToParcel output follows.
        if (itemDescription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            itemDescription.writeToParcel(out, flags)
        }
        out.writeString(createdTimestamp)
        out.writeDouble(weight)
    }

    /**
     * Reads back in write order; when the flag is 1, ItemDescription.CREATOR reads from the same
     * parcel position. Reading a null into any non-null String field throws NullPointerException.
     */
    class Creator : Parcelable.Creator<HistoryOrder> {
        override fun createFromParcel(parcel: Parcel): HistoryOrder {
            return HistoryOrder(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ItemDescription.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }
        override fun newArray(size: Int): Array<HistoryOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryOrder> = Creator()
    }

}
