/*
 * Reports whether an email and a phone already exist, as Int flags with optional messages, and is
 * parcelable in field order.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ExistEmailPhone(val isExistsEmail: Int, var isExistsPhone: Int, var msgExistEmail: String?, var msgExistPhone: String?): Parcelable {
    /**
     * Both messages are nullable and written as they are; createFromParcel reads them without
     * assertions, so a null comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isExistsEmail)
        parcel.writeInt(isExistsPhone)
        parcel.writeString(msgExistEmail)
        parcel.writeString(msgExistPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExistEmailPhone> {
        override fun createFromParcel(parcel: Parcel): ExistEmailPhone {
            // The order here must match writeToParcel: email flag, phone flag, email message, then
            // phone message.
            return ExistEmailPhone(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ExistEmailPhone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExistEmailPhone> = ExistEmailPhone.Creator()
    }
}
