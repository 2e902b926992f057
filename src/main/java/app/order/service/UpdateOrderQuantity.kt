/*
 * Takes a nullable item code and an Int quantity and answers with a Resource holding an
 * OrderTemporary list.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface UpdateOrderQuantity
{
    suspend fun execute(itemCode: String?, quantity: Int): app.result.Resource<List<id.evdabex.aca.interactor_order.uimodel.OrderTemporary>>
}
