/*
 * Parcelable payment record with a transaction number, an optional payment URL and an integer
 * remainTime.
 */
package id.evdabex.aca.interactor_wallet.uimodel

import android.os.Parcel
import android.os.Parcelable

data class PostPaySubscription(
  val transactionNumber: String,
  val urlPayment:String?,
  val remainTime: Int
) :Parcelable{
  companion object CREATOR : Parcelable.Creator<PostPaySubscription> {
    override fun createFromParcel(parcel: Parcel): PostPaySubscription {
      return PostPaySubscription(parcel)
    }

    override fun newArray(size: Int): Array<PostPaySubscription?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads fields in writeToParcel's order; only transactionNumber is asserted non-null, so
   * urlPayment may come back null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString(),
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(transactionNumber)
    parcel.writeString(urlPayment)
    // Written last as an int, so the parcel constructor's readInt must also come last.
    parcel.writeInt(remainTime)
  }

  override fun describeContents(): Int {
    return 0
  }
}
