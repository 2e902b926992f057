/*
 * Holds a QR payload (order id, optional expiry time and token), mapped from JSON by Gson and
 * flattened into a parcel field by field. It is also read inline from the middle of a
 * NorviNoOrderExtInfo parcel, so its layout must stay in step there.
 */
package id.evdabex.aca.interactor_order.uimodel

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NorviNoQr(
    @field:SerializedName("order_id") val orderId: String?,
    @field:SerializedName("expired_tm") val expiredTm: Long?,
    val token: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NorviNoQr> {
        override fun createFromParcel(parcel: Parcel): NorviNoQr = with(parcel) {
            NorviNoQr(
                readString(),
                if (readInt() == 0) null else readLong(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<NorviNoQr?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orderId)
            expiredTm?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(token)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
