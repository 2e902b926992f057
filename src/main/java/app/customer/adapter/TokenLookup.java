package app.customer.adapter;

import l9.Continuation;

public interface TokenLookup {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object lookupByToken(String p1, Continuation cont);
}
