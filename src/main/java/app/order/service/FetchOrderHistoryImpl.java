/*
 * Implements FetchOrderHistory by passing the order code and continuation to
 * OrderApi.getCustomerAddress and returning that result unchanged; the repository is set at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderHistoryImpl implements FetchOrderHistory
{
    private final OrderApi orderRepository;
    public FetchOrderHistoryImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (String orderCode, Continuation continuation)
    {
        return orderRepository.getCustomerAddress(orderCode, continuation);
    }
}
