/*
 * Implements FetchOrderBalance by calling OrderApi.getReasonList with the caller's continuation
 * and returning that result unchanged; the repository is fixed at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderBalanceImpl implements FetchOrderBalance
{
    private final OrderApi orderRepository;
    // Constructor
    public FetchOrderBalanceImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute(Continuation continuation)
    {
        return orderRepository.getReasonList(continuation);
    }
}
