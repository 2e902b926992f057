/*
 * Declares a suspending shipping-rate lookup by integer pickup latitude and longitude that yields
 * a Resource of SubsWaitingPayment items.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetShippingRate {
   suspend fun fetchShippingRate(pickupLat: Int,
                            pickupLong: Int): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.SubsWaitingPayment>>
}
