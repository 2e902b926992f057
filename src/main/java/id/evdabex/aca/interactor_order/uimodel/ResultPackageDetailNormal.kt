/*
 * Sends a position, an ItemDescription, a category code and a saved flag through an Android
 * Parcel; writeToParcel and Creator must keep the same field order.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ResultPackageDetailNormal(
    val position: Int,
    val itemDescription: ItemDescription,
    val categoryCode: String,
    val isSaved: Boolean
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        // Written inline with no class name or null marker, so createFromParcel reads it straight
        // back through ItemDescription.CREATOR.
        itemDescription.writeToParcel(parcel, flags)
        parcel.writeString(categoryCode)
        // Stored as 1 or 0; createFromParcel treats any nonzero Int as true.
        parcel.writeInt(if(isSaved) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ResultPackageDetailNormal> {
        override fun createFromParcel(parcel: Parcel) = ResultPackageDetailNormal(
            parcel.readInt(), (ItemDescription.CREATOR).createFromParcel(parcel), parcel.readString()!!, parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ResultPackageDetailNormal?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultPackageDetailNormal> = Creator()
    }
}
