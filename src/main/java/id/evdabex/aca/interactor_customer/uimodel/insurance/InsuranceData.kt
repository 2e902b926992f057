/*
 * Wraps a claim form with an availability flag and a person type, storing the nested form inline
 * in the same Parcel.
 */
package id.evdabex.aca.interactor_customer.uimodel.insurance

import android.os.Parcel
import android.os.Parcelable

data class InsuranceData(
    val isAvailable: Boolean,
    val personType: String,
    val data: CreateInsuranceClaimSubmit
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag travels as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(personType)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceData> {
        override fun createFromParcel(parcel: Parcel): InsuranceData {
            // The nested form is written without a type header, so its CREATOR reads it directly,
            // after the flag and person type.
            return InsuranceData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                CreateInsuranceClaimSubmit.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InsuranceData?> {
            return arrayOfNulls(size)
        }
    }
}
