/*
 * Defines three Parcelable argument variants that share a product type and a destination id; two
 * of them also carry a SenderRecipientDetail. Each variant's writeToParcel writes its fields in a
 * fixed order, and its Parcel constructor reads them back in that same order. The companion
 * CREATOR hands Android's unmarshalling to that constructor. Adding, removing or reordering a
 * field therefore has to be done in both places at once.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

interface AddEditContactDetailParam : Parcelable {
    val productType: String
    val completeDestinationId: Int

    data class EditSender(
        override val productType: String,
        val senderRecipientDetail: SenderRecipientDetail,
        override val completeDestinationId: Int
    ) : AddEditContactDetailParam {
        /**
         * Reads must follow the writeToParcel order exactly; the !! makes a null string or detail
         * throw NullPointerException instead of building a half-filled object.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable<SenderRecipientDetail>(EditSender::class.java.classLoader)!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productType)
            parcel.writeParcelable(senderRecipientDetail, flags)
            parcel.writeInt(completeDestinationId)
        }

        /**
         * Zero declares that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EditSender> {
                override fun createFromParcel(parcel: Parcel): EditSender {
                    return EditSender(parcel)
                }

                // Arrays start all null, which is why the element type is nullable.
                override fun newArray(size: Int): Array<EditSender?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class AddSender(
        override val productType: String,
        override val completeDestinationId: Int
    ) : AddEditContactDetailParam {
        /**
         * Only two values are written for this variant, so its parcel is shorter than
         * EditSender's.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productType)
            parcel.writeInt(completeDestinationId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AddSender> {
                override fun createFromParcel(parcel: Parcel): AddSender {
                    return AddSender(parcel)
                }

                override fun newArray(size: Int): Array<AddSender?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class EditRecipient(
        val senderRecipientDetail: SenderRecipientDetail,
        override val productType: String,
        val senderDistrictCode: String,
        val position: Int,
        override val completeDestinationId: Int
    ) : AddEditContactDetailParam {
        /**
         * Both productType and senderDistrictCode are strings. Swapping these two reads would not
         * fail; it would silently exchange the values. The same risk applies to position and
         * completeDestinationId, which are both ints.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<SenderRecipientDetail>(EditRecipient::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(senderRecipientDetail, flags)
            parcel.writeString(productType)
            parcel.writeString(senderDistrictCode)
            parcel.writeInt(position)
            parcel.writeInt(completeDestinationId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EditRecipient> {
                override fun createFromParcel(parcel: Parcel): EditRecipient {
                    return EditRecipient(parcel)
                }

                override fun newArray(size: Int): Array<EditRecipient?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
