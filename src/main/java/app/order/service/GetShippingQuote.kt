/*
 * Asks for shipping quotes, returned as a Resource of HistoryOrder lists. Width and destinationLat
 * must be non-null Ints, while the other four inputs are nullable strings.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetShippingQuote {
   suspend fun fetchShippingQuote(weight: String?,
                             height: String?,
                             length: String?,
                             width: Int,
                             destinationLat: Int,
                             destinationLon: String?,
): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.HistoryOrder>>
}
