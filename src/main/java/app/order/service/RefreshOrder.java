package app.order.service;

import l9.Continuation;

public interface RefreshOrder
{
    /**
     * Returns Unit when done, or a suspension marker while the call is pending.
     */
    Object execute (
        final String serviceCode,
        final Continuation continuation);
}
