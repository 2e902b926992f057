/*
 * PromoSuggestion mirrors Promo with an extra amount field and is parcelled field by field, so
 * writeToParcel and Creator.createFromParcel stay in step only if both use the same order. toPromo
 * turns a suggestion into a Promo for code that works with that type. Any new field must be
 * written and read at the same position in both methods.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcel
import android.os.Parcelable

data class PromoSuggestion(
        val code : String,
        val amount : Int,
        val title : String,
        val desc : String,
        val image : String?,
        val validTo : String,
        val isSelected : Boolean = false,
        val remainingQuota : Int,
        val type : Int?,
        val isUseable : Boolean,
        val isManual : Boolean = false
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The amount is dropped, and isSelected and isManual are not passed, so the resulting Promo
     * always has both set to false, whatever this suggestion holds.
     */
    fun toPromo() : Promo{
        return Promo(
                code,
                title,
                desc,
                image,
                validTo,
                type = type,
                remainingQuota = remainingQuota,
                isUseable = isUseable
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // Here amount comes second in the stream, unlike in Promo, so a parcel written by this
        // method does not match Promo's layout.
        out.writeInt(amount)
        out.writeString(title)
        out.writeString(desc)
        out.writeString(image)
        out.writeString(validTo)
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

    class Creator : Parcelable.Creator<PromoSuggestion> {
        override fun createFromParcel(parcel: Parcel): PromoSuggestion {
            val code = parcel.readString()!!
            val amount = parcel.readInt()
            val title = parcel.readString()!!
            val desc = parcel.readString()!!
            val image = parcel.readString()
            val validTo = parcel.readString()!!
            val isSelected = parcel.readInt()
            val remainingQuota = parcel.readInt()
            // A zero flag gives null without reading another int, because writeToParcel writes no
            // value after a zero flag.
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val isUseable = parcel.readInt()
            val isManual = parcel.readInt()

            return PromoSuggestion(
                    code,
                    amount,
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

        override fun newArray(size: Int): Array<PromoSuggestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoSuggestion> = Creator()
    }
}
