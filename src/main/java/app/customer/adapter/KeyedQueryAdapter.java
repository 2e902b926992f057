package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter forwarding both keys to the repository's applyVoucher, with the result returned
 * unchanged.
 */
public final class KeyedQueryAdapter implements KeyedQuery {

    private final CustomerApiService repository;

    public KeyedQueryAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object queryByTwoKeys(String p1, String p2, Continuation cont) {
        // Key order is preserved; p1 stays first.
        return this.repository.applyVoucher(p1, p2, cont);
    }
}
