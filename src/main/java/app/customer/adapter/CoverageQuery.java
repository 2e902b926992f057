package app.customer.adapter;

import l9.Continuation;

public interface CoverageQuery {

    /**
     * Suspending call taking two string keys plus a continuation.
     */
    Object queryCoverage(String p1, String p2, Continuation cont);
}
