/*
 * Carries a policy document and its mandatory flag across Android components as a Parcelable.
 * writeToParcel and the nested Creator write and read the four fields in the same fixed order.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class PrivacyPolicy(
    val documentId: String,
    val docType: String,
    val doc: String,
    val mandatory: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentId)
        parcel.writeString(docType)
        parcel.writeString(doc)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel reads any
        // nonzero value back as true.
        parcel.writeInt(if (mandatory) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PrivacyPolicy> {
        override fun createFromParcel(parcel: Parcel): PrivacyPolicy {
            return PrivacyPolicy(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PrivacyPolicy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyPolicy> = Creator()
    }
}
