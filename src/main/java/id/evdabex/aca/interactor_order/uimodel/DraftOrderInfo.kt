/*
 * Pairs a product type with a list of draft OrderTemporary entries. It writes them to a Parcel as
 * the type, then a count, then each entry, and the constructor reads them back in that order.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DraftOrderInfo(
    val productType: String,
    val draftOrderList: List<OrderTemporary>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<OrderTemporary>().apply {
            // The count is read once before looping. A count of 3 decodes three entries, and a
            // count of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(parcelableCreator<OrderTemporary>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productType)
        // The size is written before the entries so the constructor knows how many to read back.
        parcel.writeInt(draftOrderList.size)
        draftOrderList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DraftOrderInfo> {
        override fun createFromParcel(parcel: Parcel): DraftOrderInfo {
            return DraftOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<DraftOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
