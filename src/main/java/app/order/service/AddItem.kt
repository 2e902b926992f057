/*
 * Suspending call from a nullable ItemRequest to a Resource of any type.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ItemRequest;
import kotlin.coroutines.Continuation;

public interface AddItem {
   suspend fun addItem(item: ItemRequest?): app.result.Resource<*>
}
