/*
 * Implements CustomerEmailLookup by passing the phone argument of lookupByEmail and the
 * continuation to the repository's fetchVoucherDetail, returning its result as is, including any
 * coroutine suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerEmailLookupAdapter implements CustomerEmailLookup {

    private final CustomerApiService repository;

    public CustomerEmailLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object lookupByEmail(String phone, Continuation cont) {
        return this.repository.fetchVoucherDetail(phone, cont);
    }
}
