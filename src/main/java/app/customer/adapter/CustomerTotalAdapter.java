/*
 * Implements CustomerTotalSource by delegating totalCustomers to the repository's
 * fetchAccountSummary with the caller's continuation, returning that call's value, finished result
 * or coroutine suspension marker, without change.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerTotalAdapter implements CustomerTotalSource {

    private final CustomerApiService repository;

    public CustomerTotalAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object totalCustomers(Continuation cont) {
        return this.repository.fetchAccountSummary(cont);
    }
}
