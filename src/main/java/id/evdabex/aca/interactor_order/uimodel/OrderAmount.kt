/*
 * Holds an order's price, insurance and promo totals and passes them through Android parcels; the
 * invoice total is computed from them and never stored.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class OrderAmount(
    val totalPrice: Double,
    val totalInsurance: Double,
    val totalPromo: Double
) : Parcelable {

    /**
     * Reads the three doubles in the same order writeToParcel writes them. Changing only one of
     * the two orders would silently swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * Price plus insurance minus promo, floored at zero: 100 + 10 − 20 gives 90, and a 150 promo
     * on the same order gives 0.
     */
    val totalInvoice: Double get() =
        (totalPrice + totalInsurance - totalPromo).coerceAtLeast(0.0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(totalInsurance)
        parcel.writeDouble(totalPromo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderAmount> {
        override fun createFromParcel(parcel: Parcel): OrderAmount {
            return OrderAmount(parcel)
        }

        override fun newArray(size: Int): Array<OrderAmount?> {
            return arrayOfNulls(size)
        }
    }
}
