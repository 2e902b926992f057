/*
 * Implements FetchOrderStatus by passing the order code and continuation to
 * OrderApi.getDistrictByCode and returning that result unchanged; the repository is set at
 * construction.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class FetchOrderStatusImpl implements FetchOrderStatus
{
    private final OrderApi orderRepository;
    // constructor
    public FetchOrderStatusImpl(OrderApi orderRepository) {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute(String orderCode, Continuation continuation)
    {
        return orderRepository.getDistrictByCode(orderCode, continuation);
    }
}
