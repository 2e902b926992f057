package app.order.service;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface FetchOrdersByIdList
{
    /**
     * fetch orders with Id List
     */
    Object execute (
        List orderIds,
        Continuation continuation);
}
