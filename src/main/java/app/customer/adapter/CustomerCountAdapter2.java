/*
 * Implements CustomerCountSource by delegating countCustomers to the repository's fetchLoyaltyInfo
 * with the caller's continuation, returning that value unchanged, whether a finished result or the
 * coroutine suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCountAdapter2 implements CustomerCountSource {

    private final CustomerApiService repository;

    public CustomerCountAdapter2(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object countCustomers(Continuation cont) {
        return this.repository.fetchLoyaltyInfo(cont);
    }
}
