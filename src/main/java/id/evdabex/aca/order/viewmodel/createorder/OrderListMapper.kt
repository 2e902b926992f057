/*
 * Turns the saved order array into a list and serves as the transform for
 * DropOffOrderSummaryViewModel.orders.
 */
package id.evdabex.aca.order.viewmodel.createorder

import androidx.arch.core.util.Function
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

class OrderListMapper : Function<Array<OrderTemporary>, List<OrderTemporary>> {
    override fun apply(input: Array<OrderTemporary>): List<OrderTemporary> {
        return input.toList()
    }
}
