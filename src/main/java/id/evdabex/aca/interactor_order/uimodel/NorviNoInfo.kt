/*
 * Carries two strings, sbName and sbHour, across Android parcels; writeToParcel writes them in
 * order and CREATOR reads them back in that same order.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class NorviNoInfo(
    var sbName: String,
    var sbHour : String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NorviNoInfo> {
        override fun createFromParcel(parcel: Parcel): NorviNoInfo {
            // Both fields are non-null, so a parcel written by writeToParcel always holds two
            // non-null strings here.
            return NorviNoInfo(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NorviNoInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sbName)
            writeString(sbHour)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
