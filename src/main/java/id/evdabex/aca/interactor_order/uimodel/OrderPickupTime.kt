/*
 * Pairs a time range with a pickup time so it can pass through Android Parcels. The constructor
 * reads both strings back in the order writeToParcel writes them.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class OrderPickupTime(
    val timeRange: String,
    val pickUpTime: String
) : Parcelable {
    /**
     * Throws on a null read, since both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeRange)
        parcel.writeString(pickUpTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPickupTime> {
        override fun createFromParcel(parcel: Parcel): OrderPickupTime {
            return OrderPickupTime(parcel)
        }

        override fun newArray(size: Int): Array<OrderPickupTime?> {
            return arrayOfNulls(size)
        }
    }
}
