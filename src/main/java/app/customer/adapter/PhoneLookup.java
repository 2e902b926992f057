package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface PhoneLookup {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object lookupByPhone(String p1, Continuation cont);
}
