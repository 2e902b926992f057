/*
 * Groups reward vouchers under one category, with a chip flag, and makes the group Parcelable so
 * Android components can pass it along. The Parcel constructor reads fields in the exact order
 * writeToParcel writes them: two strings, the flag as an int, the voucher count, then each voucher
 * in RewardVoucher's own format.
 */
package id.evdabex.aca.interactor_wallet.uimodel

import android.os.Parcel
import android.os.Parcelable

data class RewardCategoricalVoucher(
    val categoryCode: String,
    val categoryName: String,
    val isUseChip: Boolean,
    val vouchers: List<RewardVoucher>
): Parcelable {
    /**
     * The !! calls hold because writeToParcel only ever writes the two non-null category strings
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<RewardVoucher>().apply {
            // This is the count from writeToParcel. For example, 2 means two RewardVoucher records
            // follow, each with its own null markers.
            val size = parcel.readInt()
            for (i in 0 until size)
                add(RewardVoucher.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryCode)
        parcel.writeString(categoryName)
        parcel.writeInt(if (isUseChip) 1 else 0)
        parcel.writeInt(vouchers.size)
        vouchers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardCategoricalVoucher> {
        override fun createFromParcel(parcel: Parcel): RewardCategoricalVoucher {
            return RewardCategoricalVoucher(parcel)
        }

        override fun newArray(size: Int): Array<RewardCategoricalVoucher?> = arrayOfNulls(size)
    }
}
