/*
 * Carries a payment wallet's code, description, image path, optional balance, selection state and
 * terms between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order, because the Parcel stores values by position only.
 */
package id.evdabex.aca.interactor_wallet.uimodel

import android.os.Parcel
import android.os.Parcelable

data class Wallet(
    val walletCode: String,
    val pmDesc: String,
    val pmPathImg: String,
    val saldo: Long? = 0,
    val isSelected: Boolean = false,
    val tnc: String? = "",
    val info: String? = ""
) : Parcelable {
    /**
     * Reading throws a NullPointerException if any of the first three strings was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // a leading 0/1 flag marks whether the nullable balance follows
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(walletCode)
        parcel.writeString(pmDesc)
        parcel.writeString(pmPathImg)
        if (saldo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(saldo)
        }
        // isSelected is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(tnc)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            return Wallet(parcel)
        }

        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }
}
