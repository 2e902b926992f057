package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface CoverageQuery {

    /**
     * Suspending call taking two string keys plus a continuation.
     */
    Object queryCoverage(String p1, String p2, Continuation cont);
}
