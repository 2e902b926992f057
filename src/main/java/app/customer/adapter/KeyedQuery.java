package app.customer.adapter;

import l9.Continuation;

public interface KeyedQuery {

    /**
     * Suspending call taking two string keys plus a continuation.
     */
    Object queryByTwoKeys(String p1, String p2, Continuation cont);
}
