/*
 * Carries an order list, invoice total, transaction number, optional payment URL and remaining
 * time through a Parcel. The list goes first as a count followed by each OrderTemporary, and the
 * constructor reads everything back in the same sequence. A new field must go at the same position
 * on both sides.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreateOrderPushPay(
    val orderList: List<OrderTemporary>,
    val totalInvoice: Int,
    val transNo: String,
    val urlPayment: String?,
    val remainTime: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<OrderTemporary>().apply {
            // The count is read before the entries. A count of 2 decodes two OrderTemporary
            // entries before totalInvoice is read, and a count of 0 yields an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<OrderTemporary>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the entries so the reader knows how many to decode.
        parcel.writeInt(orderList.size)
        orderList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalInvoice)
        parcel.writeString(transNo)
        parcel.writeString(urlPayment)
        parcel.writeInt(remainTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderPushPay> {
        override fun createFromParcel(parcel: Parcel): CreateOrderPushPay {
            return CreateOrderPushPay(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderPushPay?> {
            return arrayOfNulls(size)
        }
    }
}
