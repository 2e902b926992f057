/*
 * Implements FetchOrderSummary by calling OrderApi.getBannerList with the caller's continuation
 * and returning that result unchanged; the repository is fixed at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderSummaryImpl implements FetchOrderSummary
{
    private final OrderApi orderRepository;
    // Constructor
    public FetchOrderSummaryImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute(Continuation continuation)
    {
        return orderRepository.getBannerList(continuation);
    }
}
