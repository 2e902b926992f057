/*
 * Takes a nullable transaction type and answers with a Resource of Boolean.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface FetchOrderItems
{
    suspend fun execute(transactionType: String?): app.result.Resource<Boolean>
}
