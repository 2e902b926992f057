/*
 * Maps a nullable order code straight to a District list, with no Resource wrapper.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface FetchOrderStatus
{
    suspend fun execute(orderCode: String?): List<id.evdabex.aca.interactor_order.uimodel.District>
}
