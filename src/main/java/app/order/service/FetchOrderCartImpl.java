/*
 * Implements FetchOrderCart by calling OrderApi.getPromoList with the caller's continuation and
 * returning that result unchanged; the repository is set at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderCartImpl implements FetchOrderCart
{
    private final OrderApi orderRepository;

    public FetchOrderCartImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (final Continuation continuation) {
        return orderRepository.getPromoList(continuation);
    }
}
