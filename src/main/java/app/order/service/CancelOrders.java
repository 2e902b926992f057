package app.order.service;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CancelOrders
{
    /**
     * The list is passed on as given; it is not checked for being empty.
     */
    Object execute (
        List transactionType,
        Continuation continuation);
}
