/*
 * Implements FetchActiveOrders by calling OrderApi.getNotificationCount with the caller's
 * continuation and returning that result unchanged; the repository is fixed at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchActiveOrdersImpl implements FetchActiveOrders
{
    private final OrderApi orderRepository;

    public FetchActiveOrdersImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (final Continuation continuation)
    {
        return orderRepository.getNotificationCount(continuation);
    }
}
