/*
 * Fetches the insurance list for an order using the view model's current pickupMethod and
 * serviceMode, passing the caller's flag through unchanged.
 */
package id.evdabex.aca.order.viewmodel.createorder

import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

internal suspend fun OrderHandlerViewModel.insuranceListFetcher(
    current: OrderTemporary,
    calculatedFlag: Boolean
): List<OrderInsurance> {
    val pickupMode = pickupMethod
    val currentServiceMode = serviceMode
    return fetchInsuranceList(current, pickupMode, currentServiceMode, calculatedFlag)
}
