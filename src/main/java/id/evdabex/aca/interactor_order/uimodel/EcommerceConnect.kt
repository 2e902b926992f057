/*
 * Moves a phone number and its list of e-commerce connection entries across Android Parcels, with
 * each class writing and reading its fields by hand. The outer writer puts the phone number, then
 * the list size, then has each entry write itself. The reading constructor reverses this and calls
 * Connects.createFromParcel once per counted entry, so any change to a writer's field order must
 * be mirrored in the matching constructor.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

data class EcommerceConnect(
    val phoneNumber: String,
    val connects: List<Connects>,

) : Parcelable{
    data class Connects(
        val id: String?,
        val codeEcommerce: String?,
        val nameEcommerce: String?,
        var isChecked: Int?,
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; any of the three strings
         * may come back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a 0 flag marks a null value, otherwise the value follows
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(codeEcommerce)
            parcel.writeString(nameEcommerce)
            // isChecked is a var, so it is copied to a local for Kotlin to smart-cast it after the
            // null check.
            val checked = isChecked
            // For example, isChecked = 1 writes 1 then 1, while null writes only 0.
            if (checked == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(checked)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Connects> {
            override fun createFromParcel(parcel: Parcel): Connects {
                return Connects(parcel)
            }

            override fun newArray(size: Int): Array<Connects?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The !! holds for parcels from writeToParcel, which only ever writes a non-null phoneNumber.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        kotlin.run {
            var mutablelist = mutableListOf<Connects>()
            // This is the count written by writeToParcel; for 0 the range 0..-1 is empty and the
            // list stays empty.
            val int = parcel.readInt()
            for (i in 0..int - 1) {
                mutablelist.add(Connects.createFromParcel(parcel))
            }
            mutablelist
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeInt(connects.size)
        // Entries sit back to back with no separators, so each must read exactly what it wrote.
        for (item in connects){
            item.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EcommerceConnect> {
        override fun createFromParcel(parcel: Parcel): EcommerceConnect {
            return EcommerceConnect(parcel)
        }

        override fun newArray(size: Int): Array<EcommerceConnect?> {
            return arrayOfNulls(size)
        }
    }

}
