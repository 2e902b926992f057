package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface ReferralLookup {

    /**
     * Suspending call taking two string keys plus a continuation.
     */
    Object lookupReferral(String p1, String p2, Continuation cont);
}
