/*
 * Implements FetchOrderDetailsByCode by passing the order code and continuation to
 * OrderApi.getOrderBarcode and returning that result unchanged; the repository is fixed at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderDetailsByCodeImpl implements FetchOrderDetailsByCode
{
    private final OrderApi orderRepository;

    public FetchOrderDetailsByCodeImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (String orderCode, Continuation continuation)
    {
        return orderRepository.getOrderBarcode(orderCode, continuation);
    }
}
