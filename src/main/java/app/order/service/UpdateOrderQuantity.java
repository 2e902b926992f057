package app.order.service;

import kotlin.coroutines.Continuation;

public interface UpdateOrderQuantity
{
    /**
     * The quantity is forwarded without any range check.
     */
    Object execute (
        String itemCode,
        int quantity,
        Continuation continuation
    );
}
