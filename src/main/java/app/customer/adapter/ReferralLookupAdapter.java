package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter forwarding both keys to the repository's updateAddress, with the result returned
 * unchanged.
 */
public final class ReferralLookupAdapter implements ReferralLookup {

    private final CustomerApiService repository;

    public ReferralLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object lookupReferral(String p1, String p2, Continuation cont) {
        // Key order is preserved; p1 stays first.
        return this.repository.updateAddress(p1, p2, null, cont);
    }
}
