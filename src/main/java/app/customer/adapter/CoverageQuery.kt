package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource

public interface CoverageQuery {

    /**
     * Suspending call taking two string keys plus a continuation.
     */
    suspend fun queryCoverage(p1: String?, p2: String?): Resource<Any>
}
