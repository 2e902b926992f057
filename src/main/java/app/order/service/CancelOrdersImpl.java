/*
 * Implements CancelOrders by passing the list and the coroutine continuation to
 * OrderApi.deleteOrderItems and returning that call's result unchanged.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class CancelOrdersImpl implements CancelOrders
{
    /**
     * Set once in the constructor, and used by every execute call.
     */
    private final OrderApi orderRepository;
    // Constructor
    public CancelOrdersImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (List transactionType, Continuation continuation)
    {
        return orderRepository.deleteOrderItems(transactionType, continuation);
    }
}
