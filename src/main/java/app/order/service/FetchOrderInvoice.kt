/*
 * Maps a nullable order code to a Resource wrapping one RemainingTime.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface FetchOrderInvoice
{
    suspend fun execute(orderCode: String?): app.result.Resource<id.evdabex.aca.interactor_order.uimodel.RemainingTime>
}
