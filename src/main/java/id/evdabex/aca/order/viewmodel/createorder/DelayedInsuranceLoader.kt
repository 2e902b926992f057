/*
 * Waits a staggered delay, fetches the insurance list for an order and returns a copy carrying
 * that list and the checked insurance's code, name and fee.
 */
package id.evdabex.aca.order.viewmodel.createorder

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.delay

internal suspend fun OrderHandlerViewModel.delayedInsuranceLoader(
    sequence: Int,
    current: OrderTemporary
): OrderTemporary {
    // Sequence 3 waits 150 ms; sequence 0 starts at once.
    delay(sequence * 50L)
    val pickupMethodName = current.pickupMethod ?: "PICKUP"
    val serviceMode = getDraftProductType() ?: ""
    val insurances = fetchInsuranceList(current, pickupMethodName, serviceMode, true)
    val selectedIns = insurances.find { it.isChecked }

    // With no checked entry, the order keeps its previous insurance fields.
    return current.copy(
        insuranceList = insurances,
        insuranceCode = selectedIns?.insuranceCode ?: current.insuranceCode,
        insuranceName = selectedIns?.insuranceName ?: current.insuranceName,
        insuranceFee = selectedIns?.insuranceFee ?: current.insuranceFee
    )
}
