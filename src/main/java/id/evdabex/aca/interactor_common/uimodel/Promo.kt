/*
 * Promo is a Parcelable value, and the parcel carries no field names, so writeToParcel and
 * Creator.createFromParcel must handle every field in the same order. Booleans travel as 1 or 0
 * ints, and the nullable type travels as a presence flag followed by its value. Android rebuilds
 * instances through the static CREATOR field.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcel
import android.os.Parcelable

data class Promo(
        val code : String,
        val title : String,
        val desc : String,
        val image : String?,
        val validTo : String,
        val isSelected : Boolean = false,
        val remainingQuota : Int,
        val type : Int?,
        val isUseable : Boolean,
        val isManual : Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(title)
        out.writeString(desc)
        out.writeString(image)
        out.writeString(validTo)
        // Stored as an int because the reader turns any non-zero value back into true.
        out.writeInt(if(isSelected) 1 else 0)
        out.writeInt(remainingQuota)
        // nullable type: presence flag, then the value
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeInt(if(isUseable) 1 else 0)
        out.writeInt(if(isManual) 1 else 0)
    }

    /**
     * True only when type equals 6, so a null type yields false.
     */
    fun isApro() : Boolean{
        return type == 6
    }

    fun isSubs() : Boolean{
        return type == 4
    }

    class Creator : Parcelable.Creator<Promo> {
        override fun createFromParcel(parcel: Parcel): Promo {
            // The !! throws if the parcel holds null here, so code, title, desc and validTo must
            // be written non-null; image is the only string allowed to be null.
            val code = parcel.readString()!!
            val title = parcel.readString()!!
            val desc = parcel.readString()!!
            val image = parcel.readString()
            val validTo = parcel.readString()!!
            val isSelected = parcel.readInt()
            val remainingQuota = parcel.readInt()
            // The first readInt is the presence flag. The value is read only when that flag is
            // non-zero, which matches what writeToParcel writes.
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val isUseable = parcel.readInt()
            val isManual = parcel.readInt()

            return Promo(
                    code,
                    title,
                    desc,
                    image,
                    validTo,
                    isSelected != 0,
                    remainingQuota,
                    type,
                    isUseable != 0,
                    isManual != 0
            )
        }

        override fun newArray(size: Int): Array<Promo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promo> = Creator()
    }
}
