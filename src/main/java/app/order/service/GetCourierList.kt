/*
 * A no-argument suspending fetch that gives a Resource with a list of WaitingPaymentCounter.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetCourierList {
   suspend fun fetchCourierList(): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.WaitingPaymentCounter>>
}
