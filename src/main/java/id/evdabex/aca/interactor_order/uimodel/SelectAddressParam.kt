/*
 * Describes, as a parcelable sealed type, whether an address pick is for the sender or a
 * recipient, so it can travel in a Bundle and callers can branch on the variant.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over both variants needs no else branch.
 */
sealed interface SelectAddressParam : Parcelable {
    val productType: String?
    val completeDestinationId: Int

    @Parcelize
    data class SelectSender(
        val isEdit: EditSelectAddressType?,
        override val productType: String?,
        override val completeDestinationId: Int,
        val senderRecipientDetail: SenderRecipientDetail? = null,
        val initialFocusSearch: Boolean = false
    ) : SelectAddressParam

    /**
     * Unlike the sender variant, it also needs the sender's district code.
     */
    @Parcelize
    data class SelectRecipient(
        val position: Int,
        val isEdit: EditSelectAddressType?,
        val senderDistrictCode: String,
        override val productType: String?,
        override val completeDestinationId: Int,
        val senderRecipientDetail: SenderRecipientDetail? = null,
        val initialFocusSearch: Boolean = false
    ) : SelectAddressParam
}
