/*
 * Implements KeyedQuery by passing phone, token and the continuation to the repository's
 * applyVoucher, returning its value untouched, whether a finished result or the coroutine
 * suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedQueryAdapter implements KeyedQuery {

    private final CustomerApiService repository;

    public KeyedQueryAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object queryByTwoKeys(String phone, String token, Continuation cont) {
        // Key order is preserved; phone stays first.
        return this.repository.applyVoucher(phone, token, cont);
    }
}
