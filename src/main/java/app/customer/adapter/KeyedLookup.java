package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface KeyedLookup {

    /**
     * Suspending call taking two string keys plus a continuation.
     */
    Object lookupByTwoKeys(String p1, String p2, Continuation cont);
}
