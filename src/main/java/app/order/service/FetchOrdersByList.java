package app.order.service;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface FetchOrdersByList
{
    /**
     * The list is passed on as given; its element type is not checked.
     */
    Object execute (
        List orderIds,
        Continuation continuation);
}
