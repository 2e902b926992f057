/*
 * Holds two yes/no flags, eligibility and business, and moves them through a Parcel as two ints.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class EvdabexProStatus(
    val isEligible: Boolean,
    val isBusiness: Boolean
) : Parcelable {
    /**
     * Each Boolean is stored as an int, 1 for true and 0 for false, and isEligible must stay
     * first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEligible) 1 else 0)
        parcel.writeInt(if (isBusiness) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvdabexProStatus> {
        /**
         * Any nonzero int reads as true, so a written 1 comes back as true. The two reads follow
         * the write order.
         */
        override fun createFromParcel(parcel: Parcel): EvdabexProStatus {
            return EvdabexProStatus(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EvdabexProStatus?> {
            return arrayOfNulls(size)
        }
    }
}
