/*
 * Carries a contact-us ticket's details as a Parcelable for passing between Android components.
 * Parcel stores values without names, so writeToParcel and the Parcel constructor must keep the
 * same field order, with showTitle last.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * showTitle defaults to false, so callers building a ticket can leave it out.
 */
data class ContactUsTicketDetail(
    val ticketNo:String,
    val contextTitle:String,
    val customerName:String,
    val statusTicket:String,
    val waybill:String,
    val createTicketDate:String,
    val phoneNo:String,
    val title:String,
    val showTitle:Boolean = false
): Parcelable{
    /**
     * Reads eight strings and then one int; any nonzero int decodes as true for showTitle.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketNo)
        parcel.writeString(contextTitle)
        parcel.writeString(customerName)
        parcel.writeString(statusTicket)
        parcel.writeString(waybill)
        parcel.writeString(createTicketDate)
        parcel.writeString(phoneNo)
        parcel.writeString(title)
        // showTitle is stored as an int: true writes 1 and false writes 0, which the readInt() !=
        // 0 check turns back into the same boolean.
        parcel.writeInt(if (showTitle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactUsTicketDetail> {
        override fun createFromParcel(parcel: Parcel): ContactUsTicketDetail {
            return ContactUsTicketDetail(parcel)
        }

        override fun newArray(size: Int): Array<ContactUsTicketDetail?> {
            return arrayOfNulls(size)
        }
    }
}
