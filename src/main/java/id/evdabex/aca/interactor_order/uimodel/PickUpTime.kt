/*
 * Holds one pickup time slot and its selection state, and parcels it field by field.
 * createFromParcel reads the fields in the same order that writeToParcel writes them.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class PickUpTime(
        val date: String,
        val timeRange: String,
        val pickUpTime: String,
        val is2hoursPickUpTime: Boolean = false,
        val state: PickupTimeState = PickupTimeState.SELECTABLE
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(date)
            writeString(timeRange)
            writeString(pickUpTime)
            // is2hoursPickUpTime is written as 1 or 0, and any non-zero int reads back as true.
            writeInt(if (is2hoursPickUpTime) 1 else 0)
            // The state goes last, written by PickupTimeState's own writeToParcel.
            // createFromParcel reads it back with PickupTimeState.CREATOR at the same position, so
            // both sides must stay in step.
            state.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PickUpTime> {
        override fun createFromParcel(parcel: Parcel): PickUpTime {
            with (parcel) {
                val date = readString()!!
                val timeRange = readString()!!
                val pickUpTime = readString()!!
                val is2hoursPickUpTime = readInt() != 0
                val pickupTimeState = PickupTimeState.CREATOR.createFromParcel(parcel)
                return PickUpTime(date, timeRange, pickUpTime, is2hoursPickUpTime, pickupTimeState)
            }
        }

        override fun newArray(size: Int): Array<PickUpTime?> {
            return arrayOfNulls(size)
        }
    }
}
