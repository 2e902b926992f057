/*
 * Carries a position, sender and recipient districts, a service type and an optional pickup time
 * order between screens by writing them to an Android Parcel and rebuilding them in the same field
 * order.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcel
import android.os.Parcelable
import id.evdabex.aca.interactor_order.uimodel.PickUpTimeOrder

data class PickupTimeParam(val position: Int, val senderDistrict: String, val recipientDistrict: String, val serviceType: String, val pickUpTimeOrder: PickUpTimeOrder?) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the three strings must be
     * present, since a null from readString fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(PickupTimeParam::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(senderDistrict)
        parcel.writeString(recipientDistrict)
        parcel.writeString(serviceType)
        parcel.writeParcelable(pickUpTimeOrder, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupTimeParam> {
        override fun createFromParcel(parcel: Parcel): PickupTimeParam {
            return PickupTimeParam(parcel)
        }

        override fun newArray(size: Int): Array<PickupTimeParam?> {
            return arrayOfNulls(size)
        }
    }
}
