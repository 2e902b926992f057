/*
 * Implements FetchOrderDelivery by passing the order code and continuation to
 * OrderApi.getCourierInfo and returning that result unchanged; the repository is fixed at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderDeliveryImpl implements FetchOrderDelivery
{
    private final OrderApi orderRepository;

    // Constructor
    public FetchOrderDeliveryImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute(final String orderCode, final Continuation continuation) {
        return orderRepository.getCourierInfo(orderCode, continuation);
    }
}
