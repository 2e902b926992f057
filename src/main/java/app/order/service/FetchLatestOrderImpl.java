/*
 * Implements FetchLatestOrder by calling OrderApi.getTemplateList with the caller's continuation
 * and returning that result unchanged; the repository is fixed at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchLatestOrderImpl implements FetchLatestOrder
{
    private final OrderApi orderRepository;
    // Constructor
    public FetchLatestOrderImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute(Continuation continuation)
    {
        return orderRepository.getTemplateList(continuation);
    }
}
