package id.evdabex.aca.order.viewmodel.createorder

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun OrderHandlerViewModel.serviceOrderDetailsLoader(
    sequence: Int,
    current: OrderTemporary,
    calculatedFlag: Boolean
): OrderTemporary = coroutineScope {
    // Stagger the start by sequence
    delay(sequence * 50L)

    // First get service info since we need it for other requests
    val service = fetchServiceType(current)
    // A null service gives an empty productCode rather than keeping the previous one.
    var updatedOrder = current.copy(
        productCode = service?.productCode ?: "",
        service = service
    )

    // Launch other requests in parallel
    val insurancesDeferred = async {
        // Both async blocks capture updatedOrder after the service is applied, so they see the new
        // productCode.
        insuranceListFetcher(
            updatedOrder,
            calculatedFlag
        )
    }

    val pickupTimesDeferred = async {
        pickUpTimeFetcher(updatedOrder)
    }

    // Wait for responses
    val insurances = insurancesDeferred.await()
    // Insurance fields fall back to the original order's values when no returned insurance is
    // checked.
    val selectedIns = insurances.find { it.isChecked }
    // Awaiting after the insurance await still lets both requests run in parallel; a failure in
    // either cancels the other through coroutineScope.
    val pickupTimes = pickupTimesDeferred.await()

    // Update final order with all information
    updatedOrder.copy(
        pickupTime = pickupTimes,
        insuranceList = insurances,
        insuranceCode = selectedIns?.insuranceCode ?: current.insuranceCode,
        insuranceName = selectedIns?.insuranceName ?: current.insuranceName,
        insuranceFee = selectedIns?.insuranceFee ?: current.insuranceFee
    )
}
