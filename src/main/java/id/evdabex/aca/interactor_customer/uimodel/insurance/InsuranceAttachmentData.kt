/*
 * Describes one claim attachment by identifier, file name and path, and makes it parcelable as
 * three strings written and read in the same order.
 */
package id.evdabex.aca.interactor_customer.uimodel.insurance

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class InsuranceAttachmentData (
    val id: String = UUID.randomUUID().toString(),
    var fileName: String,
    val path: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fileName)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceAttachmentData> {
        override fun createFromParcel(parcel: Parcel): InsuranceAttachmentData {
            // Passes the stored id explicitly, so the unparceled copy keeps its original
            // identifier instead of drawing a new random UUID.
            return InsuranceAttachmentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsuranceAttachmentData?> {
            return arrayOfNulls(size)
        }
    }
}
