/*
 * Sends a list position, a Service and a calculated weight through an Android Parcel;
 * writeToParcel and Creator share one field order.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ResultService(
    val position: Int,
    val service: Service,
    val calculatedWeight: Double
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        // Service is written inline, so createFromParcel reads it back with
        // parcelableCreator<Service>() rather than readParcelable.
        service.writeToParcel(parcel, flags)
        // Read last with readDouble, matching this position.
        parcel.writeDouble(calculatedWeight)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ResultService> {
        override fun createFromParcel(parcel: Parcel) = ResultService(
            parcel.readInt(), parcelableCreator<Service>().createFromParcel(parcel), parcel.readDouble()
        )

        override fun newArray(size: Int): Array<ResultService?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultService> = Creator()
    }
}
