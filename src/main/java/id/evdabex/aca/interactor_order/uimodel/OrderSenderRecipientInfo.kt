/*
 * Carries one address-and-contact record with region codes, a note, a list of postal codes and an
 * optional nested NorviNoInfo, and converts it to and from an Android Parcel. writeToParcel writes
 * the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, so the two must always change together. The init block shortens note on every
 * construction, including records rebuilt from a parcel.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class OrderSenderRecipientInfo(
    val position: Int,
    val title: String,
    val address: String,
    val geoloc: String,
    val name: String,
    val phone: String,
    val provinceCode: String,
    val cityCode: String,
    val districtCode: String,
    val postalCode: String,
    var note: String,
    val norviNoCode: String?,
    val norviNoInfo: NorviNoInfo?,
    val postalCodeList: List<String>,
    val idAddressBook: String? = null,
    val isMainAddress: String? = null,
    val alias: String? = null,
    val addressType: String? = null
) : Parcelable {
    /**
     * Because note is a var, only values passed to the constructor are trimmed; a 150-character
     * note keeps its first 104 characters.
     */
    init {
        // Notes are cut to at most 104 characters
        note = note.take(104)
    }

    /**
     * The write order here is the parcel layout, and nullable strings are written as they are.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(position)
            writeString(title)
            writeString(address)
            writeString(geoloc)
            writeString(name)
            writeString(phone)
            writeString(provinceCode)
            writeString(cityCode)
            writeString(districtCode)
            writeString(postalCode)
            writeString(note)
            writeString(norviNoCode)
            // A 0/1 flag goes before the nested object so the reader knows whether NorviNoInfo's
            // fields follow; a nonzero flag means present.
            if (norviNoInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // NorviNoInfo writes its own fields inline into this parcel, so they must be read
                // back at this same point.
                norviNoInfo.writeToParcel(this, flags)
            }
            writeStringList(postalCodeList)
            writeString(idAddressBook)
            writeString(isMainAddress)
            writeString(alias)
            writeString(addressType)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSenderRecipientInfo> {
        /**
         * The ten non-null strings and the postal code list use !!, so a null in any of those
         * slots throws NullPointerException; a zero flag gives a null NorviNoInfo.
         */
        override fun createFromParcel(parcel: Parcel): OrderSenderRecipientInfo {
            return OrderSenderRecipientInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { NorviNoInfo.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderSenderRecipientInfo?> {
            return arrayOfNulls(size)
        }
    }
}
