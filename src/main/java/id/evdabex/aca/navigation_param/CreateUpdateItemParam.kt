/*
 * Parcelable arguments for creating or updating an item, coming either from an order or from an
 * item list.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import id.evdabex.aca.interactor_order.uimodel.Item
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

sealed interface CreateUpdateItemParam : Parcelable {
    @Parcelize
    data class FromOrder(
            val order: OrderTemporary,
            val orderType: String,
            val serviceType: String?,
            val productType:String
    ) : CreateUpdateItemParam

    /**
     * The item here may be null, unlike the order in FromOrder.
     */
    @Parcelize
    data class FromItemList(
        val item: Item?,
        val isFrozen: Boolean,
    ) : CreateUpdateItemParam
}
