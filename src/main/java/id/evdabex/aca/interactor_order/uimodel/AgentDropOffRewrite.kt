/*
 * Holds one drop-off agent's shop, contact, address, coordinates, distance, operating hours and
 * status, passed around as a Parcelable. writeToParcel sends the fields out and the Parcel
 * constructor reads them back in the same order. Adding or reordering a field means changing both.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class AgentDropOffRewrite (
    val agentId: String,
    val shopName: String,
    val contactPerson: String,
    val phone: String,
    val address: String,
    val districtCode: String,
    val postcode: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Double,
    val operatingHour: OperatingHour,
    val status: String
) : Parcelable {
    /**
     * Every string uses !!, so a null string in the parcel throws. operatingHour comes back
     * through Java serialization, so OperatingHour has to be Serializable for the cast to succeed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readSerializable() as OperatingHour,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(agentId)
            writeString(shopName)
            writeString(contactPerson)
            writeString(phone)
            writeString(address)
            writeString(districtCode)
            writeString(postcode)
            writeDouble(latitude)
            writeDouble(longitude)
            writeDouble(distance)
            writeSerializable(operatingHour)
            writeString(status)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion object CREATOR gives the class a static CREATOR field, which is where
     * Android looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<AgentDropOffRewrite> {
        override fun createFromParcel(parcel: Parcel): AgentDropOffRewrite =
            AgentDropOffRewrite(parcel)

        override fun newArray(size: Int): Array<AgentDropOffRewrite?> = arrayOfNulls(size)
    }
}
