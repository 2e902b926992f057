/*
 * Carries a map place result through an Android Parcel: writeToParcel writes the fields in a fixed
 * order and CREATOR reads them back in that same order.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AddressMap(
    val placeId: String?,
    val placeName: String,
    val formattedAddress: String,
    val location: LocationMap?,
    val icon: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(placeName)
        parcel.writeString(formattedAddress)
        // A 0 or 1 marker is written before the nested location so the reader knows whether
        // LocationMap data follows.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<AddressMap> {
        override fun createFromParcel(parcel: Parcel): AddressMap {
            // Reads must follow the write order exactly. A null placeName or formattedAddress
            // throws at !!. The marker int decides whether LocationMap's parcelize creator is
            // called.
            return AddressMap(parcel.readString(), parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<LocationMap>().createFromParcel(parcel), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddressMap?> {
            return arrayOfNulls(size)
        }
    }
}
