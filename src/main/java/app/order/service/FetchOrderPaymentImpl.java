/*
 * Implements FetchOrderPayment by passing the order code and continuation to
 * OrderApi.getShipmentDetail and returning that result unchanged; the repository is fixed at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderPaymentImpl implements FetchOrderPayment
{
    private final OrderApi orderRepository;
    // constructor
    public FetchOrderPaymentImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (String orderCode, Continuation continuation)
    {
        return orderRepository.getShipmentDetail(orderCode, continuation);
    }
}
