/*
 * Brings one order up to date: it validates the order and attaches the service looked up from its
 * service type. It then fetches the insurance list and the pickup time range at the same time and
 * merges both into a copy. The two nested classes only forward to the view model's bridge methods.
 * The refresher passes the view model's pickup type and product category rather than values from
 * the order. Both lookups run inside coroutineScope, so a failure in either cancels the other and
 * update throws.
 */
package app.order.viewmodel

import id.evdabex.aca.interactor_common.uimodel.OrderInsurance
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class OrderItemUpdater(
    private val index: Int,
    private val viewModel: OrderSummaryViewModel,
    private val order: OrderTemporary,
    private val showSpeedLoadPage: Boolean
) {

    class DraftOrderRefresher(
        private val viewModel: OrderSummaryViewModel,
        private val order: OrderTemporary,
        private val showSpeedLoadPage: Boolean
    ) {
        suspend fun refresh(): List<OrderInsurance> =
            viewModel.callResolveInsuranceList(
                order = order,
                pickUpMethod = viewModel.getPickupType(),
                paymentMethod = viewModel.getProductCategory(),
                showSpeedLoadPage = showSpeedLoadPage
            )
    }

    class ServiceFetcher(
        private val viewModel: OrderSummaryViewModel,
        private val order: OrderTemporary
    ) {
        suspend fun fetch(): String? = viewModel.callFetchPickupTime(order)
    }

    suspend fun update(): OrderTemporary = coroutineScope {
        // Staggers parallel updates by position, 50 ms per index.
        delay(index * 50L)
        val validatedOrder = viewModel.getOrderValidationUseCase().validate(order)
        val service = viewModel.callFetchService(validatedOrder)
        // Both async calls below receive this copy carrying the looked-up service.
        val updatedOrder = validatedOrder.copy(serviceType = service?.productCode ?: "", service = service)
        val insuranceDeferred: Deferred<List<OrderInsurance>> = async {
            DraftOrderRefresher(viewModel, updatedOrder, showSpeedLoadPage).refresh()
        }
        val serviceDeferred: Deferred<String?> = async {
            ServiceFetcher(viewModel, updatedOrder).fetch()
        }
        val insuranceList = insuranceDeferred.await()
        // If nothing is checked, the order falls back to the validated order's insurance fields.
        val selected = insuranceList.find { it.isChecked }
        val pickupTimeRange = serviceDeferred.await()
        updatedOrder.copy(
            pickupTimeRange = pickupTimeRange,
            insuranceCode = selected?.insuranceCode ?: validatedOrder.insuranceCode,
            insuranceName = selected?.insuranceName ?: validatedOrder.insuranceName,
            insurances = insuranceList,
            insuranceFee = selected?.insuranceFee ?: validatedOrder.insuranceFee
        )
    }
}
