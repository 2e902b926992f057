/*
 * Delegates to fetchPickupTime for the order and returns its nullable result as is.
 */
package id.evdabex.aca.order.viewmodel.createorder

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

internal suspend fun OrderHandlerViewModel.pickUpTimeFetcher(
    current: OrderTemporary
): String? {
    return fetchPickupTime(current)
}
