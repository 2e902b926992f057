/*
 * Lets an insurance record pass between Android components through a Parcel. writeToParcel writes
 * the flag, then the person type, then the nested claim, and CREATOR reads them back in that same
 * order.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InsuranceData(
    val isAvailable: Boolean,
    val personType: String,
    val data: CreateInsuranceClaimSubmit
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(personType)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceData> {
        override fun createFromParcel(parcel: Parcel): InsuranceData {
            return InsuranceData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcelableCreator<CreateInsuranceClaimSubmit>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InsuranceData?> {
            return arrayOfNulls(size)
        }
    }
}
