package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Both coordinates are ints, so no fractional degrees can be passed through this call.
 */
public interface GetShippingRate {
   Object fetchShippingRate(int pickupLat,
                            int pickupLong,
                            Continuation $completion);
}
