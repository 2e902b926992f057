package selectlocation

import android.os.Parcelable
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail
import kotlinx.parcelize.Parcelize

/**
 * What the map location screen (SelectLocationViaMapFragment) hands back: no place (Empty), or the
 * place picked on the map as a sender or recipient detail (Detail).
 */
sealed class RewardItemModel : Parcelable {
    @Parcelize
    object Empty : RewardItemModel()

    @Parcelize
    data class Detail(val senderRecipientDetail: SenderRecipientDetail) : RewardItemModel()
}
