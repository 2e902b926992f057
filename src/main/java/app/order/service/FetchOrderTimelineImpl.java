/*
 * Implements FetchOrderTimeline by passing the order code and continuation to
 * OrderApi.getOrderTracking and returning that result unchanged; the repository is fixed at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderTimelineImpl implements FetchOrderTimeline
{
    private final OrderApi orderRepository;

    public FetchOrderTimelineImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (
            String orderCode,
            Continuation continuation
    ) {
        return orderRepository.getOrderTracking(orderCode, continuation);
    }
}
