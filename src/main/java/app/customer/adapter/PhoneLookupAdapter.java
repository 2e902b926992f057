/*
 * Implements PhoneLookup by passing the voucherId argument and the continuation to the
 * repository's fetchTransactionDetail, returning its value unchanged, whether a finished result or
 * the coroutine suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneLookupAdapter implements PhoneLookup {

    private final CustomerApiService repository;

    public PhoneLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object lookupByPhone(String voucherId, Continuation cont) {
        return this.repository.fetchTransactionDetail(voucherId, cont);
    }
}
