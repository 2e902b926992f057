/*
 * A no-argument suspending fetch that returns a bare OrderDimension, with no Resource wrapper.
 */
package app.order.service;

import kotlin.coroutines.Continuation;
import id.evdabex.aca.interactor_order.uimodel.OrderDimension

public interface FetchActiveOrders
{
    suspend fun execute(): OrderDimension
}
