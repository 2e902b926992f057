/*
 * Parcelable argument for an order detail screen, carrying the current and draft order lists
 * together with their bundles.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcelable
import androidx.annotation.Keep
import id.evdabex.aca.interactor_order.uimodel.OrderBundle
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.parcelize.Parcelize

@Keep
sealed interface OrderDetailV2Param : Parcelable {

    /**
     * Both bundles are var, so a holder can reassign them on the same instance; the draft bundle
     * may be null while the draft list never is.
     */
    var draftTransactionInfo: OrderBundle?

    var transactionInfo: OrderBundle

    val orderList: List<OrderTemporary>

    val draftOrderList: List<OrderTemporary>

    @Parcelize
    @Keep
    data class PickUp(
        override val orderList: List<OrderTemporary>,
        override var transactionInfo: OrderBundle,
        override var draftTransactionInfo: OrderBundle?,
        override val draftOrderList: List<OrderTemporary>,
    ) : OrderDetailV2Param
}
