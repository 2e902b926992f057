/*
 * Packs a subscription offer's eight text fields, its price and its expiry number into a Parcel so
 * the offer can move between Android components. writeToParcel writes the eight strings first,
 * then a long and then an int. Creator rebuilds the object by reading in that same order and is
 * exposed through CREATOR.
 */
package id.evdabex.aca.interactor_wallet.uimodel

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionDetail(
	val subsCode: String,
	val icon: String,
	val image: String,
	val title: String,
	val description: String,
	val benefitDetail: String,
	val htu: String,
	val tnc: String,
	val price: Long,
	val expiredDate: Int
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(subsCode)
		parcel.writeString(icon)
		parcel.writeString(image)
		parcel.writeString(title)
		parcel.writeString(description)
		parcel.writeString(benefitDetail)
		parcel.writeString(htu)
		parcel.writeString(tnc)
		parcel.writeLong(price)
		parcel.writeInt(expiredDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<SubscriptionDetail> {
		override fun createFromParcel(parcel: Parcel): SubscriptionDetail {
			// Each string read is forced non-null with !!, so a parcel holding a null string
			// throws NullPointerException. The reads must stay in write order, or the values land
			// in the wrong fields.
			return SubscriptionDetail(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readLong(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<SubscriptionDetail?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SubscriptionDetail> = Creator()
	}
}
