/*
 * Holds the fields of an insurance claim form and lets Android pass it between components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the ten strings in the same
 * constructor order, because the Parcel carries no field names.
 */
package id.evdabex.aca.interactor_customer.uimodel.insurance

import android.os.Parcel
import android.os.Parcelable

data class CreateInsuranceClaimSubmit(
    val awbNumber: String,
    var claimType: String,
    var incidentNote: String,
    var phoneNumber: String,
    var claimerName: String = "",
    var email: String = "",
    var bankName: String = "",
    var bankAccount: String = "",
    var customerId: String,
    var accountName: String = ""
) : Parcelable {

    /**
     * Optional fields default to an empty string rather than null, so each write here gives a
     * non-null string that the reader's !! accepts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awbNumber)
        parcel.writeString(claimType)
        parcel.writeString(incidentNote)
        parcel.writeString(phoneNumber)
        parcel.writeString(claimerName)
        parcel.writeString(email)
        parcel.writeString(bankName)
        parcel.writeString(bankAccount)
        parcel.writeString(customerId)
        parcel.writeString(accountName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateInsuranceClaimSubmit> {
        /**
         * Reads the strings by position; a null or missing value makes !! throw a
         * NullPointerException instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): CreateInsuranceClaimSubmit {
            return CreateInsuranceClaimSubmit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateInsuranceClaimSubmit?> {
            return arrayOfNulls(size)
        }
    }
}
