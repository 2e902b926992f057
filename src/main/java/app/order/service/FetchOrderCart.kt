package app.order.service;

import app.result.Resource

public interface FetchOrderCart
{
    /**
     * Returns the result, or a suspension marker while the call is pending.
     */
    suspend fun execute(): Resource<Any?>
}
