package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter forwarding both keys to the repository's verifyPin, with the result returned unchanged.
 */
public final class CoverageQueryAdapter implements CoverageQuery {

    private final CustomerApiService repository;

    public CoverageQueryAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object queryCoverage(String p1, String p2, Continuation cont) {
        // Key order is preserved; p1 stays first.
        return this.repository.verifyPin(p1, p2, cont);
    }
}
