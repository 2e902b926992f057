/*
 * Implements FetchOrderInvoice by passing the order code and continuation to
 * OrderApi.getOrderByNumber and returning that result unchanged; the repository is set at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderInvoiceImpl implements FetchOrderInvoice
{
    private final OrderApi orderRepository;
    // Constructor
    public FetchOrderInvoiceImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (String orderCode, Continuation continuation) {
        return orderRepository.getOrderByNumber(orderCode, continuation);
    }
}
