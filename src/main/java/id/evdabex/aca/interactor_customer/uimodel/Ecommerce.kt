/*
 * Describes one e-commerce option with its checked state and icon, and is parcelable so it can
 * pass between Android components.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class Ecommerce(
    val index: Int = 0,
    val codeEcommerce: String,
    val idEcommerce: String,
    val nameEcommerce: String,
    val isChecked: Boolean,
    val icon: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(codeEcommerce)
        parcel.writeString(idEcommerce)
        parcel.writeString(nameEcommerce)
        // The Parcel stores the Boolean as an Int, 1 for checked and 0 otherwise; reading treats
        // any nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Ecommerce> {
        override fun createFromParcel(parcel: Parcel): Ecommerce {
            // Reads the fields in the same order writeToParcel wrote them, and the four strings
            // must be non-null or the assertion throws.
            return Ecommerce(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Ecommerce?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ecommerce> = Ecommerce.Creator()
    }
}
