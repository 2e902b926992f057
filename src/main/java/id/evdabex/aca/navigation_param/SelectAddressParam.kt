/*
 * Carries the arguments for picking a recipient address or a sender address as Parcelable values,
 * so they can travel through Android parcels. Each of the two variants writes its own fields by
 * hand in writeToParcel, and its CREATOR reads them back in the same order. The two sequences must
 * change together, or later fields are read from the wrong slots. The nullable edit type is stored
 * as a flag int followed by the enum name.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcel
import android.os.Parcelable
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail

/**
 * Because the interface is sealed, a when over SelectAddressParam only needs cases for
 * SelectRecipient and SelectSender.
 */
sealed interface SelectAddressParam : Parcelable {
    val productType: String?
    val selectAddressCompletion: SelectAddressCompletion

    /**
     * @property isEdit whether the address form is used to add or to edit an address.
     */
    data class SelectRecipient(
        val position: Int,
        val isEdit: EditSelectAddressType?,
        val senderDistrictCode: String,
        override val productType: String?,
        override val selectAddressCompletion: SelectAddressCompletion,
        val senderRecipientDetail: SenderRecipientDetail? = null,
        val initialFocusSearch: Boolean = false,
    ) : SelectAddressParam {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order is position, edit flag and name, district code, product type,
            // completion, detail and focus flag; createFromParcel reads them in exactly this
            // order.
            out.writeInt(position)
            // A 0 marks a null isEdit, and no name follows it; a 1 is followed by the constant's
            // name, which valueOf turns back into the enum on reading.
            if (isEdit == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(isEdit.name)
            }
            out.writeString(senderDistrictCode)
            out.writeString(productType)
            // The creator reads this back with !!, to match the non-null property, while
            // senderRecipientDetail below may be null and is read without it.
            out.writeParcelable(selectAddressCompletion, flags)
            out.writeParcelable(senderRecipientDetail, flags)
            // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
            out.writeInt(if (initialFocusSearch) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SelectRecipient> {
            override fun createFromParcel(parcel: Parcel): SelectRecipient {
                return SelectRecipient(
                    position = parcel.readInt(),
                    isEdit = if (parcel.readInt() == 0) null else EditSelectAddressType.valueOf(parcel.readString()!!),
                    senderDistrictCode = parcel.readString()!!,
                    productType = parcel.readString(),
                    selectAddressCompletion = parcel.readParcelable(SelectRecipient::class.java.classLoader)!!,
                    senderRecipientDetail = parcel.readParcelable(SelectRecipient::class.java.classLoader),
                    initialFocusSearch = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SelectRecipient?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * @property isEdit whether the address form is used to add or to edit an address.
     */
    data class SelectSender(
        val isEdit: EditSelectAddressType?,
        override val productType: String?,
        override val selectAddressCompletion: SelectAddressCompletion,
        val senderRecipientDetail: SenderRecipientDetail? = null,
        val initialFocusSearch: Boolean = false,
    ) : SelectAddressParam {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same layout as SelectRecipient without position and senderDistrictCode, so the parcel
         * starts directly with the edit flag.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (isEdit == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(isEdit.name)
            }
            out.writeString(productType)
            out.writeParcelable(selectAddressCompletion, flags)
            out.writeParcelable(senderRecipientDetail, flags)
            out.writeInt(if (initialFocusSearch) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SelectSender> {
            override fun createFromParcel(parcel: Parcel): SelectSender {
                return SelectSender(
                    isEdit = if (parcel.readInt() == 0) null else EditSelectAddressType.valueOf(parcel.readString()!!),
                    productType = parcel.readString(),
                    selectAddressCompletion = parcel.readParcelable(SelectSender::class.java.classLoader)!!,
                    senderRecipientDetail = parcel.readParcelable(SelectSender::class.java.classLoader),
                    initialFocusSearch = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SelectSender?> {
                return arrayOfNulls(size)
            }
        }
    }
}
