/*
 * Implements FindOrderByCode by passing the order code and continuation to
 * OrderApi.getReturnStatus and returning that result unchanged; the repository is fixed at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FindOrderByCodeImpl implements FindOrderByCode
{
    private final OrderApi orderRepository;
    // constructor
    public FindOrderByCodeImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (final String orderCode, final Continuation continuation)
    {
        return orderRepository.getReturnStatus(orderCode, continuation);
    }
}
