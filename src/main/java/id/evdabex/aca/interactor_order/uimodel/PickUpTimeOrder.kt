/*
 * Carries one pick-up time choice (slot position, date, time, range and a two-hour flag) between
 * Android components by flattening it into a Parcel and rebuilding it through CREATOR.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class PickUpTimeOrder(
    val position: Int,
    val date: String,
    val pickUpTime: String,
    val timeRange: String,
    val isPickUpTime2Hour: Boolean
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a null string in the
     * parcel throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(date)
        parcel.writeString(pickUpTime)
        parcel.writeString(timeRange)
        // The flag is written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isPickUpTime2Hour) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickUpTimeOrder> {
        override fun createFromParcel(parcel: Parcel): PickUpTimeOrder {
            return PickUpTimeOrder(parcel)
        }

        override fun newArray(size: Int): Array<PickUpTimeOrder?> {
            return arrayOfNulls(size)
        }
    }
}
