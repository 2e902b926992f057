/*
 * Implements FetchOrderItems by passing the transaction-type string and continuation to
 * OrderApi.getOrderDeliveryFee and returning that result unchanged; the repository is set once.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderItemsImpl implements FetchOrderItems
{
    private final OrderApi orderRepository;

    public FetchOrderItemsImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (String transactionType, Continuation continuation) {
        return orderRepository.getOrderDeliveryFee(transactionType, continuation);
    }
}
