/*
 * Bank entry of three strings that can pass between Android components through a Parcel.
 */
package id.evdabex.aca.interactor_wallet.uimodel

import android.os.Parcel
import android.os.Parcelable

data class CashoutBank(val id:String, val name:String, val description:String) :Parcelable{
  companion object CREATOR : Parcelable.Creator<CashoutBank> {
    override fun createFromParcel(parcel: Parcel): CashoutBank {
      return CashoutBank(parcel)
    }

    override fun newArray(size: Int): Array<CashoutBank?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads fields in the order writeToParcel writes them; a null string throws
   * NullPointerException.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeString(description)
  }

  /**
   * Zero means the parcel holds no special contents such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }
}
