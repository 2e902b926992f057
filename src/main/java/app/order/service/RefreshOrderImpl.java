package app.order.service;

import app.order.OrderApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

/**
 * Calls OrderApi.getCartItem with the service code and keeps none of its value. It returns either
 * the coroutine suspension marker or Unit.
 */
public final class RefreshOrderImpl implements RefreshOrder
{
    private final OrderApi orderRepository;
    // constructor
    public RefreshOrderImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute (final String serviceCode, final Continuation continuation)
    {
        final Object deferredCartFetch = orderRepository.getCartItem(serviceCode, continuation);

        // Pass the suspension marker through while the call is still pending
        if (deferredCartFetch == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return deferredCartFetch;
        }
        // Any completed value from getCartItem is discarded here, so callers learn only that the
        // call finished.
        return Unit.INSTANCE;
    }
}
