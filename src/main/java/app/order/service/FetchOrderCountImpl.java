/*
 * Implements FetchOrderCount by calling OrderApi.getPaymentMethods with the caller's continuation
 * and returning that result unchanged; the repository is set at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderCountImpl implements FetchOrderCount
{
    private final OrderApi orderRepository;

    public FetchOrderCountImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (Continuation continuation)
    {
        return orderRepository.getPaymentMethods(continuation);
    }
}
