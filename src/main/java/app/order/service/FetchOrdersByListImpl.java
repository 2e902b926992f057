/*
 * Implements FetchOrdersByList by passing the raw list of order ids and the continuation to
 * OrderApi.deleteTemplates and returning that result unchanged, with no checks on the list.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class FetchOrdersByListImpl implements FetchOrdersByList
{
    private final OrderApi orderRepository;

    // constructor
    public FetchOrdersByListImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (final List orderIds, final Continuation continuation) {
        return orderRepository.deleteTemplates(orderIds, continuation);
    }
}
