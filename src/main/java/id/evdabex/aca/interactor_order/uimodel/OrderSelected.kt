/*
 * Wraps a single order code as a Parcelable, and CREATOR rebuilds it through the Parcel
 * constructor.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class OrderSelected(
    val orderCode: String
): Parcelable {
    /**
     * Reads the one string writeToParcel wrote, and the !! throws if the parcel holds null there
     * instead of an order code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSelected> {
        override fun createFromParcel(parcel: Parcel): OrderSelected {
            return OrderSelected(parcel)
        }

        override fun newArray(size: Int): Array<OrderSelected?> {
            return arrayOfNulls(size)
        }
    }
}
