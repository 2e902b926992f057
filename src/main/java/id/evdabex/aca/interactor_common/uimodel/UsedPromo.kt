/*
 * Immutable value type that can be flattened into an Android Parcel and rebuilt from one through
 * the CREATOR field.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcel
import android.os.Parcelable

data class UsedPromo(
    val code: String,
    val title: String,
    val promoValue: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsedPromo> = Creator()
    }

    class Creator : Parcelable.Creator<UsedPromo> {
        /**
         * Reads fields in the same order writeToParcel writes them; both strings are asserted
         * non-null, so a null read throws.
         */
        override fun createFromParcel(source: Parcel): UsedPromo = UsedPromo(
            source.readString()!!,
            source.readString()!!,
            source.readDouble()
        )

        override fun newArray(size: Int): Array<UsedPromo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel, index: Int) {
        writeParcel.writeString(code)
        writeParcel.writeString(title)
        writeParcel.writeDouble(promoValue)
    }
}
