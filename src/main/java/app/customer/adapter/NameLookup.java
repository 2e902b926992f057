package app.customer.adapter;

import l9.Continuation;

public interface NameLookup {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object lookupByName(String p1, Continuation cont);
}
