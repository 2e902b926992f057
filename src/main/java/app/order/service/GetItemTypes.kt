/*
 * Takes a nullable query string and gives a Resource listing ItemFilter entries.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetItemTypes {
   suspend fun fetchItemTypes(query: String?): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.ItemFilter>>
}
