/*
 * A no-argument fetch that gives a Resource with an EcommerceConnect list, the same result type as
 * FetchOrderPreview.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetCart {
   suspend fun fetchCart(): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.EcommerceConnect>>
}
