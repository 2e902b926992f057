/*
 * Forwards an item code, an int quantity and the continuation to OrderApi.updateOrderStatus,
 * returning its result without checking the quantity.
 */
package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

public final class UpdateOrderQuantityImpl implements UpdateOrderQuantity
{
    private final OrderApi orderRepository;
    public UpdateOrderQuantityImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (String itemCode, int quantity, Continuation continuation)
    {
        return orderRepository.updateOrderStatus(itemCode, quantity, continuation);
    }
}
