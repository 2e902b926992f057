/*
 * Takes a nullable list of any element type and gives back a star-projected Resource.
 */
package app.order.service;

import kotlin.coroutines.Continuation;


public interface FetchOrdersByList
{
    suspend fun execute(orderIds: List<*>?): app.result.Resource<*>
}
