package app.order.service;

import kotlin.coroutines.Continuation;

/**
 * Contract taking a service code and a coroutine continuation, returning an untyped result.
 */
public interface RefreshOrder
{
    Object execute (
        final String serviceCode,
        final Continuation continuation);
}
