/*
 * Carries a contact-us question as a Parcelable so it can be handed between Android components.
 * The Parcel constructor reads the fields back in exactly the order writeToParcel writes them.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ContactUsQuestion(
    val code:Int,
    val contextName:String,
    val title:String,
    val desc:String,
    val routingId:String
): Parcelable{
    /**
     * Reads one int and then four strings, matching writeToParcel; each !! throws if a string
     * arrives as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(contextName)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(routingId)
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion that Android's Parcelable machinery uses to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<ContactUsQuestion> {
        override fun createFromParcel(parcel: Parcel): ContactUsQuestion {
            return ContactUsQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ContactUsQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
