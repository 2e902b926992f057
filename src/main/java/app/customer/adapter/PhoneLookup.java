package app.customer.adapter;

import l9.Continuation;

public interface PhoneLookup {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object lookupByPhone(String p1, Continuation cont);
}
