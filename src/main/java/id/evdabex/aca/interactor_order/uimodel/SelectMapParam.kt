/*
 * Four parcelable variants for adding or editing a sender or recipient address, all sharing a
 * product type, destination id and an optional address model.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the interface is sealed, a `when` over these four variants can be exhaustive without an
 * else branch.
 */
sealed interface SelectMapParam : Parcelable {
    val productType : String
    val completeDestinationId : Int
    val selectAddressModel: SenderRecipientDetail?


    @Parcelize
    data class AddSender(
        override val productType: String = "",
        override val completeDestinationId: Int,
        val isEditSelectAddress: Boolean,
        override val selectAddressModel: SenderRecipientDetail? = null

    ) : SelectMapParam

    /**
     * Recipient variants also carry a position and the sender's district code, which sender
     * variants lack.
     */
    @Parcelize
    data class AddRecipient(
        override val productType: String = "",
        val position: Int,
        val senderDistrictCode: String,
        val isEditSelectAddress: Boolean,
        override val completeDestinationId: Int,
        override val selectAddressModel: SenderRecipientDetail? = null
    ) : SelectMapParam

    /**
     * Both edit variants narrow selectAddressModel to non-null, so an edit always starts from an
     * existing address.
     */
    @Parcelize
    data class EditAddressSender(
        override val selectAddressModel: SenderRecipientDetail,
        override val productType: String,
        override val completeDestinationId: Int
    ) : SelectMapParam

    @Parcelize
    data class EditAddressRecipient(
        override val selectAddressModel: SenderRecipientDetail,
        override val productType: String,
        val senderDistrictCode: String,
        val position: Int,
        override val completeDestinationId: Int
    ) : SelectMapParam

}
