/*
 * Implements FetchOrderReceipt by passing the order code and continuation to
 * OrderApi.getOrderReview and returning that result unchanged; the repository is fixed at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderReceiptImpl implements FetchOrderReceipt
{
    private final OrderApi orderRepository;
    // Constructor
    public FetchOrderReceiptImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (String orderCode, Continuation continuation)
    {
        return orderRepository.getOrderReview(orderCode, continuation);
    }
}
