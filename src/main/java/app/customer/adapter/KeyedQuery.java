package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface KeyedQuery {

    /**
     * Suspending call taking two string keys plus a continuation.
     */
    Object queryByTwoKeys(String p1, String p2, Continuation cont);
}
