/*
 * Holds an order's extra data (an optional QR record, an optional expiry time and a PIN), filled
 * from JSON through Gson field names and passed between Android components as a Parcelable. Each
 * nullable non-string field is written as an int flag, 1 if present and 0 if absent, followed by
 * its value, so createFromParcel must read in exactly the write order.
 */
package id.evdabex.aca.interactor_order.uimodel

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NorviNoOrderExtInfo(
    val qr: NorviNoQr?,
    @field:SerializedName("expired_tm") val expiredTm: Long?,
    val pin: String?
) : OrderExtInfo, Parcelable {
    companion object CREATOR : Parcelable.Creator<NorviNoOrderExtInfo> {
        override fun createFromParcel(parcel: Parcel): NorviNoOrderExtInfo = with(parcel) {
            // Each readInt consumes one flag; for example, qr null and expiredTm 5 are read as the
            // ints 0 and 1, then the long 5, then the pin string.
            NorviNoOrderExtInfo(
                if (readInt() == 0) null
                else NorviNoQr.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else readLong(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<NorviNoOrderExtInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The nested qr is written inline after its flag, so NorviNoQr.CREATOR reads it from
            // the same position rather than through a separate parcelable wrapper.
            qr?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            expiredTm?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)

            writeString(pin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
