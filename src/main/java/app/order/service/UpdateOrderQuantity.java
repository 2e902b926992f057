package app.order.service;

import l9.Continuation;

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
