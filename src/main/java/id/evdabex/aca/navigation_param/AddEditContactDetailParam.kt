/*
 * Parcelable arguments for adding or editing a contact, as three cases that each carry a product
 * type and a SelectAddressCompletion.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail

/**
 * Sealed, so a when over it covers all three cases without an else branch.
 */
sealed interface AddEditContactDetailParam : Parcelable {
    val productType: String

    val selectAddressCompletion: SelectAddressCompletion

    /**
     * Only this case also carries a sender district code and a position; isCreateNewAddress
     * defaults to false.
     */
    @Parcelize
    data class EditRecipient(
        val senderRecipientDetail: SenderRecipientDetail,
        override val productType: String,
        val senderDistrictCode: String,
        val position: Int,
        val isCreateNewAddress: Boolean = false,
        override val selectAddressCompletion: SelectAddressCompletion,
    ) : AddEditContactDetailParam

    @Parcelize
    data class EditSender(
            override val productType: String,
            val senderRecipientDetail: SenderRecipientDetail,
            val fixAddress: Boolean = false,
            override val selectAddressCompletion: SelectAddressCompletion,
    ) : AddEditContactDetailParam

    /**
     * Carries no contact detail, only the two shared values.
     */
    @Parcelize
    data class AddSender(
        override val productType: String,
        override val selectAddressCompletion: SelectAddressCompletion,
    ) : AddEditContactDetailParam
}
