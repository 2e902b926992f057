package app.customer.adapter;

import l9.Continuation;

public interface SingleKeyLookup {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object lookupByKey(String p1, Continuation cont);
}
