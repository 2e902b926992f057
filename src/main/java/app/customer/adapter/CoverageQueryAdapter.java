/*
 * Implements CoverageQuery by forwarding phoneNo, refCode and the continuation to the repository's
 * verifyPin, returning its result unchanged.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CoverageQueryAdapter implements CoverageQuery {

    private final CustomerApiService repository;

    public CoverageQueryAdapter(CustomerApiService customerRepository) {
        // Rejecting a null repository here makes a missing dependency show up at construction
        // instead of on the first query.
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object queryCoverage(String phoneNo, String refCode, Continuation cont) {
        // Key order is preserved; phoneNo stays first.
        return this.repository.verifyPin(phoneNo, refCode, cont);
    }
}
