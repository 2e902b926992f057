/*
 * Holds one payment option for display and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order. Adding, removing or reordering a field needs the same change in both
 * methods.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val desc: String,
    val code: String,
    val group: String,
    val sort: String,
    val pathImg: String,
    val requiredPhone: Boolean,
    val redirect: Boolean,
    val editablePhone: Boolean,
    val deeplink: Boolean,
    val tnc: String,
    val earnPointMultiplier: String,
    val info: String,
    val saldo: Long?,
    val formattedSaldo: String?,
    val isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(desc)
            writeString(code)
            writeString(group)
            writeString(sort)
            writeString(pathImg)
            // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero int as true.
            writeInt(if (requiredPhone) 1 else 0)
            writeInt(if (redirect) 1 else 0)
            writeInt(if (editablePhone) 1 else 0)
            writeInt(if (deeplink) 1 else 0)
            writeString(tnc)
            writeString(earnPointMultiplier)
            writeString(info)
            // Parcel has no nullable long, so a 0 or 1 flag comes first and the long follows only
            // after a 1; for example, saldo = null writes just 0 and the reader then returns null.
            if (saldo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(saldo)
            }
            writeString(formattedSaldo)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return with(parcel) {
                // Every string except formattedSaldo is asserted non-null here, so a parcel
                // carrying null in one of those fields throws a NullPointerException.
                PaymentMethod(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() !=  0,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readInt() != 0,
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
