/*
 * Defines three parcelable forms of a recipient-detail screen argument, each carrying an
 * OrderTemporary and an OrderBundle, plus an enum naming what to validate. SelectAddress adds a
 * sender/recipient detail, HistoryOrder adds that detail and an optional package result, and Edit
 * carries only the shared pair. Each variant's Parcel constructor must read fields in the order
 * its writeToParcel writes them, and that order is not the same in every variant.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcel
import android.os.Parcelable
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.ResultPackageDetailNormal
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail

/**
 * Being sealed lets a receiver branch exhaustively over the three variants while reading order and
 * transactionInfo from any of them.
 */
sealed interface RecipientDetailParam : Parcelable {
    val transactionInfo: OrderBundle
    val order: OrderTemporary

    data class SelectAddress(
        override val order: OrderTemporary,
        override val transactionInfo: OrderBundle,
        val senderRecipientDetail: SenderRecipientDetail
    ) : RecipientDetailParam {
        /**
         * Reads order, then transactionInfo, then senderRecipientDetail, matching writeToParcel;
         * all three must be non-null or the assertion throws, and each nested read uses this
         * class's class loader.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(SelectAddress::class.java.classLoader)!!,
            parcel.readParcelable(SelectAddress::class.java.classLoader)!!,
            parcel.readParcelable(SelectAddress::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(order, flags)
            parcel.writeParcelable(transactionInfo, flags)
            parcel.writeParcelable(senderRecipientDetail, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SelectAddress> {
            override fun createFromParcel(parcel: Parcel): SelectAddress {
                return SelectAddress(parcel)
            }

            override fun newArray(size: Int): Array<SelectAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HistoryOrder(
        override val order: OrderTemporary,
        override val transactionInfo: OrderBundle,
        val senderRecipientDetail: SenderRecipientDetail,
        val resultPackageDetailNormal: ResultPackageDetailNormal?
    ) : RecipientDetailParam {
        /**
         * Only the last value may be null, since writeToParcel writes the nullable
         * resultPackageDetailNormal last and its read has no non-null assertion.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(HistoryOrder::class.java.classLoader)!!,
            parcel.readParcelable(HistoryOrder::class.java.classLoader)!!,
            parcel.readParcelable(HistoryOrder::class.java.classLoader)!!,
            parcel.readParcelable(HistoryOrder::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(order, flags)
            parcel.writeParcelable(transactionInfo, flags)
            parcel.writeParcelable(senderRecipientDetail, flags)
            parcel.writeParcelable(resultPackageDetailNormal, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HistoryOrder> {
            override fun createFromParcel(parcel: Parcel): HistoryOrder {
                return HistoryOrder(parcel)
            }

            override fun newArray(size: Int): Array<HistoryOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Edit(
        override val transactionInfo: OrderBundle,
        override val order: OrderTemporary
    ) : RecipientDetailParam {
        /**
         * Unlike the other variants, Edit writes transactionInfo before order, so changing the
         * order on one side only would break the round trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Edit::class.java.classLoader)!!,
            parcel.readParcelable(Edit::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(transactionInfo, flags)
            parcel.writeParcelable(order, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Edit> {
            override fun createFromParcel(parcel: Parcel): Edit {
                return Edit(parcel)
            }

            override fun newArray(size: Int): Array<Edit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Names the two things a recipient can be validated on, an address or an item; unlike the
     * variants above, it does not implement Parcelable itself.
     */
    enum class ValidateRecipient {
        Address, Item
    }
}
