package app.order.service;

import l9.Continuation;

public interface FetchOrderCart
{
    /**
     * Returns the result, or a suspension marker while the call is pending.
     */
    Object execute (
        Continuation continuation);
}
