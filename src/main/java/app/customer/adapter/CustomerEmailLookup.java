package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface CustomerEmailLookup {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object lookupByEmail(String p1, Continuation cont);
}
