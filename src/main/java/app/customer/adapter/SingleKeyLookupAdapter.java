package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter forwarding the single key to the repository's checkEmailVerifiedByPhone, with the result returned
 * unchanged.
 */
public final class SingleKeyLookupAdapter implements SingleKeyLookup {

    private final CustomerApiService repository;

    public SingleKeyLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object lookupByKey(String phone, Continuation cont) {
        // The result, including any suspension marker, is returned as is.
        return this.repository.checkEmailVerifiedByPhone(phone, cont);
    }
}
