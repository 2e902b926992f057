package app.customer.adapter;

import l9.Continuation;

public interface CustomerEmailLookup {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object lookupByEmail(String p1, Continuation cont);
}
