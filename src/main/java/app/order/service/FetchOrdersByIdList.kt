package app.order.service;

import kotlin.coroutines.Continuation;


public interface FetchOrdersByIdList
{
    /**
     * fetch orders with Id List
     */
    suspend fun execute(orderIds: List<*>?): Any?
}
