/*
 * Carries an active subscription's detail across Android components by flattening it into a
 * Parcel. writeToParcel writes the six nullable strings in a fixed order. Creator reads them back
 * in that same order, and the @JvmField CREATOR exposes it as the static field Parcelable
 * requires.
 */
package id.evdabex.aca.interactor_wallet.uimodel

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionActiveDetail(
	val desc: String?,
	val image: String?,
	val pkgId: String?,
	val title: String?,
	val tnc: String?,
	val validTo: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(desc)
		parcel.writeString(image)
		parcel.writeString(pkgId)
		parcel.writeString(title)
		parcel.writeString(tnc)
		parcel.writeString(validTo)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<SubscriptionActiveDetail> {
		override fun createFromParcel(parcel: Parcel): SubscriptionActiveDetail {
			// Reads by position, so this order must match writeToParcel exactly, and any null that
			// was written comes back as null.
			return SubscriptionActiveDetail(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SubscriptionActiveDetail?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SubscriptionActiveDetail> = Creator()
	}
}
