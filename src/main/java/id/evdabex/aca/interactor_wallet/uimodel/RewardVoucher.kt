/*
 * Describes a redeemable voucher and flattens it into a Parcel, either on its own or inside
 * RewardCategoricalVoucher. Field order must match exactly between writeToParcel and the Parcel
 * constructor. Each nullable boolean is stored as a presence int, followed by a value int only
 * when the boolean is present.
 */
package id.evdabex.aca.interactor_wallet.uimodel

import android.os.Parcel
import android.os.Parcelable

data class RewardVoucher(
    val id: String,
    val code: String,
    val title: String,
    val points: String,
    val validTo: String?,
    val image: String?,
    val isLimited: Boolean?,
    val isSoldOut: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 marker means the boolean was null and no value int follows. Reading another int
            // here would shift every later field out of alignment.
            if (it == 0) null
            else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt() != 0
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(points)
        parcel.writeString(validTo)
        parcel.writeString(image)
        // A null value writes just 0, true writes 1 then 1, and false writes 1 then 0.
        if (isLimited == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLimited) 1 else 0)
        }
        if (isSoldOut == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSoldOut) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardVoucher> {
        override fun createFromParcel(parcel: Parcel): RewardVoucher {
            return RewardVoucher(parcel)
        }

        override fun newArray(size: Int): Array<RewardVoucher?> = arrayOfNulls(size)
    }
}
