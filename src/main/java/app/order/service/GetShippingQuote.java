package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * The mix of String and int parameters must be matched by position in implementations.
 */
public interface GetShippingQuote {
   Object fetchShippingQuote(String weight,
                             String height,
                             String length,
                             int width,
                             int destinationLat,
                             String destinationLon,
                             Continuation $completion);
}
