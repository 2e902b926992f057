package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;

/**
 * Implements SubmitOrder by passing all nine strings and the continuation, in the same order, to
 * OrderApi.createReturnRequest and returning its result unchanged.
 */
public final class SubmitOrderImpl implements SubmitOrder
{
    private final OrderApi orderRepository;

    // Constructor
    public SubmitOrderImpl(OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute(
        String typeService, String sourceAddressId, String destinationAddressId, String reorderOrderCode,
        String couponCode, String itemCode, String schedulePickUp, String cancelAction, String firstTransaction,
        Continuation continuation)
    {
        // The arguments are positional and all Strings, so swapping two here would still compile
        // but put values in the wrong slots.
        return orderRepository.createReturnRequest(
            typeService, sourceAddressId, destinationAddressId, reorderOrderCode,
            couponCode, itemCode, schedulePickUp, cancelAction, firstTransaction, continuation);
    }
}
