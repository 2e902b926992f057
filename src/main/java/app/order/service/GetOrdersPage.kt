/*
 * Loads one page, given a non-null page size and page number, as a Resource of
 * ShipmentWaitingPayment.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetOrdersPage {
  suspend fun loadOrdersPage(pageSize: Int, page: Int): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.ShipmentWaitingPayment>>
}
