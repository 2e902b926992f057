/*
 * Implements FetchOrderNotes by passing the order code and continuation to OrderApi.getCityByCode
 * and returning that result unchanged; the repository is set at construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderNotesImpl implements FetchOrderNotes
{
    private final OrderApi orderRepository;
    // Constructor
    public FetchOrderNotesImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (String orderCode, Continuation continuation)
    {
        return orderRepository.getCityByCode(orderCode, continuation);
    }
}
