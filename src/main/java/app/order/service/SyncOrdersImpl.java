package app.order.service;

import app.order.OrderApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SyncOrdersImpl implements SyncOrders
{
    private final OrderApi orderRepository;

    // Constructor
    public SyncOrdersImpl(final OrderApi orderRepository)
    {
        this.orderRepository = orderRepository;
    }

    @Override
    public Object execute(final Continuation continuation)
    {
        // The fetched reasons are not returned; only completion or suspension reaches the caller.
        // The e-commerce screens' "update connect list": the partners' catalogue, stored locally (getBannerList).
        final Object getCancelReasons = orderRepository.getBannerList(continuation);

        // Pass the suspension marker through while the call is still pending
        if (getCancelReasons == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return getCancelReasons;
        }

        // The call finished without suspending, so completion is reported as Unit.
        return Unit.INSTANCE;
    }
}
