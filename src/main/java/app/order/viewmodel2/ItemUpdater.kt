/*
 * Writes an edited order back into the view model's order list. A position inside the list
 * replaces that entry, publishes the new array, and reapplies the promo code when a
 * pricing-relevant field changed. Any other position resets insurance on every existing order,
 * appends the new one and refreshes the insurance list. The list's current value must be non-null,
 * or the !! calls throw.
 */
package app.order.viewmodel2

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces the order at the given position, or appends it when the position is out of range.
 */
internal class ItemUpdater(private val orderTemporary: OrderTemporary, private val viewModel: OrderDetailViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        val position = orderTemporary.position
        val ordersTypedArray = viewModel.getOrderList().value!!
        val mutableListOrders = ordersTypedArray.toMutableList()

        // Example: with three orders, positions 0 to 2 replace an entry, while -1 or 3 append a
        // fourth order.
        if (position >= 0 && position < mutableListOrders.size) {
            val oldOrderTemporary = mutableListOrders[position]
            mutableListOrders[position] = orderTemporary
            viewModel.updateOrderList(mutableListOrders.toTypedArray())
            // check if changes impact on delivery fee or promotion, if yes, reapply promotion code
            val oldOrderItem = oldOrderTemporary.itemDescription
            val newOrderItem = orderTemporary.itemDescription
            // Only these route, size, category and service fields trigger applyPromoCode; other
            // edits update the list without it, and two null item descriptions compare as equal.
            if (oldOrderTemporary.shipperDistrict != orderTemporary.shipperDistrict
                || oldOrderTemporary.receiverDistrict != orderTemporary.receiverDistrict
                || oldOrderTemporary.itemCategoryCode != orderTemporary.itemCategoryCode
                || oldOrderItem?.userWeight != newOrderItem?.userWeight
                || oldOrderItem?.itemLength != newOrderItem?.itemLength
                || oldOrderItem?.itemWidth != newOrderItem?.itemWidth
                || oldOrderItem?.itemHeight != newOrderItem?.itemHeight
                || oldOrderTemporary.service != orderTemporary.service
            ) {
                viewModel.applyPromoCode(mutableListOrders.toTypedArray())
            }
        } else {
            viewModel.setInsuranceBsdShowed(false)

            // The list is read again, and every existing order gets isInsurance cleared and
            // isNeedCheckInsurance set before the new order is added last.
            val newOrders = viewModel.getOrderList().value!!
                .map { it.copy(isInsurance = false, isNeedCheckInsurance = true) }
                .toCollection(ArrayList())
                .apply { add(orderTemporary) }
                .toTypedArray()

            viewModel.updateOrderList(newOrders)
            viewModel.updateInsuranceList()
        }
    }
}
