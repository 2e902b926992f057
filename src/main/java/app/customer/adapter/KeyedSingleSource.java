package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface KeyedSingleSource {

    /**
     * Suspending call taking one string key plus a continuation.
     */
    Object loadByKey(String p1, Continuation cont);
}
