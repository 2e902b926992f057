/*
 * Implements ActiveCustomersSource by delegating listActiveCustomers to the repository's
 * fetchWalletBalance with the caller's continuation, returning whatever that call returns,
 * including a coroutine suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveCustomersAdapter implements ActiveCustomersSource {

    private final CustomerApiService repository;

    public ActiveCustomersAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object listActiveCustomers(Continuation cont) {
        return this.repository.fetchWalletBalance(cont);
    }
}
