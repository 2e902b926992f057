/*
 * Lets a history entry of six strings pass between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and the nested Creator, exposed through
 * CREATOR, rebuilds the entry by reading them back in that same order.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class PoinajaHistory(
    val transactionId: String,
    val transactionType: String,
    val transactionTime: String,
    val operation: String,
    val point: String,
    val transactionNo: String
) : Parcelable {

    /**
     * Any reordering here must be copied in Creator.createFromParcel, because a Parcel holds
     * values by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(transactionType)
        parcel.writeString(transactionTime)
        parcel.writeString(operation)
        parcel.writeString(point)
        parcel.writeString(transactionNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PoinajaHistory> {
        override fun createFromParcel(parcel: Parcel): PoinajaHistory {
            return PoinajaHistory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PoinajaHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoinajaHistory> = Creator()
    }
}
