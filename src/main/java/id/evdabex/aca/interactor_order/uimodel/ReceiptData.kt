/*
 * Parcelable receipt holding a URL and a nullable download flag.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ReceiptData(
    val download: Boolean?,
    val url: String
) : Parcelable {

    /**
     * The first int is a presence marker: 0 means download is null and no second int is read, and
     * any other value makes the next int decide true or false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the constructor: marker, then the value only when present,
        // then url.
        parcel.writeInt(if (download == null) 0 else 1)
        download?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptData> {
        override fun createFromParcel(parcel: Parcel): ReceiptData {
            return ReceiptData(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptData?> {
            return arrayOfNulls(size)
        }
    }
}
