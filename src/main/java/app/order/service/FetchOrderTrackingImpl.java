/*
 * Implements FetchOrderTracking by passing the order code and continuation to
 * OrderApi.getSubscriptionStatus and returning that result unchanged, with no checks; the
 * repository is fixed at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderTrackingImpl implements FetchOrderTracking
{
    private final OrderApi orderRepository;
    // constructor
    public FetchOrderTrackingImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (final String orderCode, final Continuation continuation)
    {
        return orderRepository.getSubscriptionStatus(orderCode, continuation);
    }
}
