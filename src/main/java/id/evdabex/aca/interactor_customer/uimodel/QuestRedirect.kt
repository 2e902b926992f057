/*
 * Wraps a single action id as a Parcelable. QuestLoyalty embeds it by calling writeToParcel and
 * CREATOR.createFromParcel directly at its redirect position.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class QuestRedirect(
    val actionId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuestRedirect> {
        /**
         * Reads exactly one string; if the parcel holds a null string there, the !! throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): QuestRedirect {
            return QuestRedirect(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestRedirect?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestRedirect> = Creator()
    }
}
