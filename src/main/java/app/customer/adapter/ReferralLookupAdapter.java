/*
 * Implements ReferralLookup by calling the repository's updateAddress with placeId, token and a
 * fixed null third argument, returning that call's result unchanged.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralLookupAdapter implements ReferralLookup {

    private final CustomerApiService repository;

    public ReferralLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    /**
     * Callers cannot supply the third updateAddress argument; it is null on every call.
     */
    @Override
    public Object lookupReferral(String placeId, String token, Continuation cont) {
        // Key order is preserved; placeId stays first.
        return this.repository.updateAddress(placeId, token, null, cont);
    }
}
