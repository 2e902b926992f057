package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface SingleKeyLookup {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object lookupByKey(String p1, Continuation cont);
}
