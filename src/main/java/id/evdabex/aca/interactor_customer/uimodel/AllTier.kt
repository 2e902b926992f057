/*
 * Describes one tier by title, code and index, and moves it through a Parcel field by field in a
 * fixed order.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class AllTier(
    val tierTitle: String,
    val tierCode: String,
    val idx: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tierTitle)
        parcel.writeString(tierCode)
        parcel.writeInt(idx)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<AllTier> {
        /**
         * Reads the two strings and then the int, in the order writeToParcel wrote them. A null
         * title or code throws a NullPointerException at !!.
         */
        override fun createFromParcel(parcel: Parcel): AllTier {
            return AllTier(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AllTier?> = arrayOfNulls(size)
    }
}
