/*
 * Implements OrderQuery with two independent forwarding calls on one shared OrderApi: execute
 * passes an order number to getSubdistrict, and executeWithProfile passes a list and a ProfileType
 * to updateProfileType.
 */
package app.order.service;

import app.order.OrderApi;
import id.evdabex.aca.interactor_order.uimodel.ProfileType;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class OrderQueryImpl implements OrderQuery
{
    private final OrderApi orderRepository;
    // constructor
    public OrderQueryImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    /**
     * execute order query
     */
    @Override
    public Object execute(final String orderNumber, final Continuation continuation)
    {
        return orderRepository.getSubdistrict(orderNumber, continuation);
    }

    @Override
    public Object executeWithProfile(final List items, final ProfileType profileType, final Continuation continuation)
    {
        // The list, profile type and continuation are passed unchanged, and the result comes back
        // as returned.
        return orderRepository.updateProfileType(items, profileType, continuation);
    }
}
