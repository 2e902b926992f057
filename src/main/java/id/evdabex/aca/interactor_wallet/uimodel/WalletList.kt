/*
 * A reduced wallet entry with description, image path and optional balance. It is parcelled in the
 * same order-dependent way as Wallet, but without the code, selection or terms.
 */
package id.evdabex.aca.interactor_wallet.uimodel

import android.os.Parcel
import android.os.Parcelable

data class WalletList(
    val pmDesc: String,
    val pmPathImg: String,
    val saldo: Long? = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // a leading 0/1 flag marks whether the nullable balance follows
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pmDesc)
        parcel.writeString(pmPathImg)
        // A null balance writes only the 0 flag, so a null-balance entry takes one Long less space
        // in the Parcel than an entry with a balance.
        if (saldo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(saldo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletList> {
        override fun createFromParcel(parcel: Parcel): WalletList {
            return WalletList(parcel)
        }

        override fun newArray(size: Int): Array<WalletList?> {
            return arrayOfNulls(size)
        }
    }
}
