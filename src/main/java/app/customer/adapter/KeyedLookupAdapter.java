/*
 * Implements KeyedLookup by forwarding phone, email and the continuation to the repository's
 * requestOtp and returning whatever it returns, whether a finished result or the coroutine
 * suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedLookupAdapter implements KeyedLookup {

    private final CustomerApiService repository;

    public KeyedLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object lookupByTwoKeys(String phone, String email, Continuation cont) {
        // Key order is preserved; phone stays first.
        return this.repository.requestOtp(phone, email, cont);
    }
}
