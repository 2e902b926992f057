/*
 * Implements DeleteItemUseCase by passing the order code and continuation to
 * OrderApi.getRatingByOrder and returning that result unchanged; the repository is fixed at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class OrderDetailFetcher implements DeleteItemUseCase
{
    private final OrderApi orderRepository;

    // constructors
    public OrderDetailFetcher(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (final String orderCode, final Continuation continuation)
    {
        return orderRepository.getRatingByOrder(orderCode, continuation);
    }
}
