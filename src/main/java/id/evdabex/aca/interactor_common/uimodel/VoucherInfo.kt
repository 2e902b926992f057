/*
 * Immutable voucher value that can be written to an Android Parcel and rebuilt from it through
 * CREATOR.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcel
import android.os.Parcelable

data class VoucherInfo(
    val id: String,
    val code: String,
    val image: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherInfo> = Creator()
    }

    class Creator : Parcelable.Creator<VoucherInfo> {
        /**
         * Reads id, code, then image in write order; only image may be null, and the first two
         * throw if read as null.
         */
        override fun createFromParcel(source: Parcel): VoucherInfo = VoucherInfo(
            source.readString()!!,
            source.readString()!!,
            source.readString()
        )

        override fun newArray(size: Int): Array<VoucherInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel, index: Int) {
        writeParcel.writeString(id)
        writeParcel.writeString(code)
        writeParcel.writeString(image)
    }
}
