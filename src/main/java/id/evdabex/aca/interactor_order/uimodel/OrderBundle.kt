/*
 * Bundles an order's transaction, service, promo, payment and draft details into one Parcelable.
 * The secondary constructor and writeToParcel must list the sixteen fields in the same order and
 * use matching encodings: the enum goes by name, booleans go as 0/1 ints, and the payment method
 * follows a presence flag.
 */
package id.evdabex.aca.interactor_order.uimodel

import id.evdabex.aca.interactor_common.uimodel.Promo
import app.util.AppConstants

import android.os.Parcel
import android.os.Parcelable

data class OrderBundle(
    val transactionNo: String,
    val remainTime: Long,
    val transactionType: AppConstants.OrderType,
    val orderType: String,
    val selectedServiceType: String,
    val productType: String,
    val handlePay: Int,
    val enableReceipt: Boolean,
    val promoCode: String,
    val promoValue: Double,
    val promoName: String,
    val selectedPromo: Promo?,
    val paymentMethodDesc: String,
    val paymentMethod: PaymentMethod?,
    val draftCode: String,
    val canUseDraft: Boolean
) : Parcelable {

    /**
     * Non-null String fields are read with !!, so each one must have been written with a value. An
     * unknown enum name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        AppConstants.OrderType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()!=0,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readParcelable(OrderBundle::class.java.classLoader),
        parcel.readString()!!,
        if (parcel.readInt()==0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt()!=0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionNo)
        parcel.writeLong(remainTime)
        parcel.writeString(transactionType.name)
        parcel.writeString(orderType)
        parcel.writeString(selectedServiceType)
        parcel.writeString(productType)
        parcel.writeInt(handlePay)
        parcel.writeInt(if (enableReceipt) 1 else 0)
        parcel.writeString(promoCode)
        parcel.writeDouble(promoValue)
        parcel.writeString(promoName)
        // selectedPromo may be null. writeParcelable records that, so readParcelable returns null
        // when the parcel is read back.
        parcel.writeParcelable(selectedPromo, flags)
        parcel.writeString(paymentMethodDesc)
        if (paymentMethod==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            paymentMethod.writeToParcel(parcel, flags)
        }
        parcel.writeString(draftCode)
        parcel.writeInt(if (canUseDraft) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderBundle> {
        override fun createFromParcel(parcel: Parcel): OrderBundle {
            return OrderBundle(parcel)
        }

        override fun newArray(size: Int): Array<OrderBundle?> {
            return arrayOfNulls(size)
        }
    }
}
