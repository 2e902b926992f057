/*
 * Defines the arguments for navigating to the map screen where a sender or recipient location is
 * picked, as four Parcelable variants of one sealed type. Callers pick a variant by case: adding
 * or editing, and sender or recipient. Both add variants serialize their fields by hand, with a
 * read order that must mirror the write order. Both edit variants rely on @Parcelize to generate
 * that code.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcel
import android.os.Parcelable
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import kotlinx.parcelize.Parcelize

/**
 * param for navigating to select location map to add or edit sender recipient.
 */
sealed interface SelectMapParam : Parcelable {

    /**
     * Nullable here because the add variants default it to null, while both edit variants declare
     * it non-null.
     */
    val selectAddressModel: SenderRecipientDetail?
    val productType: String
    val selectAddressCompletion: SelectAddressCompletion

    data class AddSender(
        override val productType: String = "",
        override val selectAddressCompletion: SelectAddressCompletion,
        val isEditSelectAddress: Boolean,
        override val selectAddressModel: SenderRecipientDetail? = null
    ) : SelectMapParam {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddSender> = object : Parcelable.Creator<AddSender> {
                override fun createFromParcel(parcel: Parcel): AddSender {
                    return AddSender(parcel)
                }

                override fun newArray(size: Int): Array<AddSender?> {
                    return arrayOfNulls(size)
                }
            }
        }


        /**
         * Reads the fields in the same order writeToParcel writes them: productType, completion,
         * edit flag, model. Changing the order on only one side shifts every later read. The !!
         * throws if productType or the completion comes back null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable<SelectAddressCompletion?>(
                AddSender::class.java.classLoader
            )!!,
            parcel.readInt() != 0,
            parcel.readParcelable<SenderRecipientDetail?>(
                AddSender::class.java.classLoader
            )
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productType)
            parcel.writeParcelable(selectAddressCompletion, flags)
            // The boolean is stored as an int, and the constructor treats any nonzero value as
            // true.
            parcel.writeInt(if (isEditSelectAddress) 1 else 0)
            // A null model is written as a null marker, so readParcelable gives back null and the
            // optional model round-trips.
            parcel.writeParcelable(selectAddressModel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class AddRecipient(
        override val productType: String = "",
        val position: Int,
        val senderDistrictCode: String,
        val isEditSelectAddress: Boolean,
        override val selectAddressCompletion: SelectAddressCompletion,
        override val selectAddressModel: SenderRecipientDetail? = null
    ) : SelectMapParam {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddRecipient> =
                object : Parcelable.Creator<AddRecipient> {
                    override fun createFromParcel(parcel: Parcel): AddRecipient {
                        return AddRecipient(parcel)
                    }

                    override fun newArray(size: Int): Array<AddRecipient?> {
                        return arrayOfNulls(size)
                    }
                }
        }


        /**
         * The read order is productType, position, senderDistrictCode, edit flag, completion,
         * model, and it must stay in step with writeToParcel below.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readParcelable<SelectAddressCompletion?>(
                AddRecipient::class.java.classLoader
            )!!,
            parcel.readParcelable<SenderRecipientDetail?>(
                AddRecipient::class.java.classLoader
            )
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productType)
            parcel.writeInt(position)
            parcel.writeString(senderDistrictCode)
            parcel.writeInt(if (isEditSelectAddress) 1 else 0)
            parcel.writeParcelable(selectAddressCompletion, flags)
            parcel.writeParcelable(selectAddressModel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    @Parcelize
    data class EditAddressSender(
        override val selectAddressModel: SenderRecipientDetail,
        override val productType: String,
        override val selectAddressCompletion: SelectAddressCompletion,
        val fixAddress: Boolean = false
    ) : SelectMapParam

    /**
     * Unlike AddRecipient, this variant requires a model and has no edit flag, and fixAddress
     * defaults to false.
     */
    @Parcelize
    data class EditAddressRecipient(
        override val selectAddressModel: SenderRecipientDetail,
        override val productType: String,
        val senderDistrictCode: String,
        val position: Int,
        override val selectAddressCompletion: SelectAddressCompletion,
        val fixAddress: Boolean = false
    ) : SelectMapParam

}
