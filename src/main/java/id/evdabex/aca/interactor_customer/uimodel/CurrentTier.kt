/*
 * Holds a tier's code, title and point counts as a Parcelable. The Parcel constructor reads the
 * two strings and three ints in the same order writeToParcel writes them.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class CurrentTier(
    val tierCode : String,
    val tierTitle : String,
    val maxPoint : Int,
    val currentPoint : Int,
    val remainingPoint : Int
) : Parcelable {
    /**
     * Each !! throws if a string arrives as null, and the three ints must follow the strings in
     * this order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * This order must match the constructor; swapping two writes would silently mix up maxPoint,
     * currentPoint and remainingPoint.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tierCode)
        parcel.writeString(tierTitle)
        parcel.writeInt(maxPoint)
        parcel.writeInt(currentPoint)
        parcel.writeInt(remainingPoint)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentTier> {
        override fun createFromParcel(parcel: Parcel): CurrentTier {
            return CurrentTier(parcel)
        }

        override fun newArray(size: Int): Array<CurrentTier?> {
            return arrayOfNulls(size)
        }
    }

}
