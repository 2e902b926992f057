package app.order.service;

import l9.Continuation;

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
