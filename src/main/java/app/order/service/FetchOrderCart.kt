/*
 * A no-argument suspending fetch whose result is a Resource carrying one Int.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface FetchOrderCart
{
    suspend fun execute(): app.result.Resource<Int>
}
