// Calls the decompiled Java use case app.order.service.CreateOrder (its last parameter the coroutine continuation) as a suspend function.
package order.viewmodel

import app.order.service.CreateOrder
import app.result.Resource
import id.evdabex.aca.interactor_order.uimodel.AgentDropOffRewrite
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** One page of drop-off agents near a point: [page] counts from 0, [limit] agents a page. */
// The answer's type is given to suspendCoroutineUninterceptedOrReturn itself: left to inference
// (with a cast after it) it is Nothing, and the resumed call throws instead of handing the page on.
suspend fun CreateOrder.createOrder(
    latitude: String,
    longitude: String,
    dropoffMarketplaceList: List<*>,
    limit: String,
    page: String
): Resource<List<AgentDropOffRewrite>> = suspendCoroutineUninterceptedOrReturn { continuation ->
    createOrder(latitude, longitude, dropoffMarketplaceList, limit, page, continuation)
}
