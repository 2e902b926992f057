/*
 * Refreshes one draft order's insurance choices and picks the checked one, returning a copy with
 * the new list and insurance fields. A draft without a service comes back unchanged.
 */
package app.order.viewmodel

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.delay

internal class InsuranceSelector(
    private val index: Int,
    private val order: OrderTemporary,
    private val viewModel: OrderSummaryViewModel
) {
    internal suspend fun select(): OrderTemporary {
        // Staggers parallel callers by position, so the draft at index 3 starts after 150 ms.
        delay(index * 50L)
        if (order.service == null) return order
        val pickupMethod = order.pickupMethod ?: "PICKUP"
        val resolvedList = viewModel.callResolveInsuranceList(
            order = order,
            pickUpMethod = pickupMethod,
            paymentMethod = viewModel.getDraftProductType() ?: "",
            showSpeedLoadPage = true
        )
        // When nothing is checked, the draft keeps its previous insurance fields.
        val checked = resolvedList.find { it.isChecked }
        return order.copy(
            insuranceCode = checked?.insuranceCode ?: order.insuranceCode,
            insuranceName = checked?.insuranceName ?: order.insuranceName,
            insuranceFee = checked?.insuranceFee ?: order.insuranceFee,
            insurances = resolvedList
        )
    }
}
