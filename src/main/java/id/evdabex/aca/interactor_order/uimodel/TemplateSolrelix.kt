/*
 * An immutable shipper template record that can be passed through an Android Parcel. writeToParcel
 * writes the fields in a fixed sequence. The nested Creator reads them back in that same sequence
 * through positional constructor arguments. Only shipperSubdistrict and note may be null.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class TemplateSolrelix(

    val id: String,
    val label: String,
    val customerId: Int,
    val shipperName: String,
    val shipperPhone: String,
    val shipperProvince: String,
    val shipperCity: String,
    val shipperDistrict: String,
    val shipperSubdistrict: String?,
    val shipperPostalCode: String,
    val shipperAddress: String,
    val shipperAddressNote: String,
    val shipperGeoloc: String,
    val itemCategoryCode: String,
    val itemCategory: String,
    val note: String?

    ) : Parcelable {

    /**
     * Any field added, removed or reordered here must be changed in createFromParcel too, or later
     * reads will get the wrong values. customerId is the only int and is read with readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeInt(customerId)
        parcel.writeString(shipperName)
        parcel.writeString(shipperPhone)
        parcel.writeString(shipperProvince)
        parcel.writeString(shipperCity)
        parcel.writeString(shipperDistrict)
        // writeString accepts null, so a null subdistrict is carried through unchanged.
        parcel.writeString(shipperSubdistrict)
        parcel.writeString(shipperPostalCode)
        parcel.writeString(shipperAddress)
        parcel.writeString(shipperAddressNote)
        parcel.writeString(shipperGeoloc)
        parcel.writeString(itemCategoryCode)
        parcel.writeString(itemCategory)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TemplateSolrelix> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): TemplateSolrelix {
            // Each non-null slot uses !!, so a null read there throws NullPointerException.
            return TemplateSolrelix(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Slots start as null, which the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<TemplateSolrelix?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateSolrelix> = Creator()
    }
}
