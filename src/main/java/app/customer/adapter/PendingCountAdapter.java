package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Always asks for PENDING transactions; callers cannot choose another status.
 */
public final class PendingCountAdapter implements PendingCountQuery {

    private final CustomerApiService repository;

    public PendingCountAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object countPending(int skip, int limit, Continuation cont) {
        // The status is fixed to PENDING, and skip and limit are passed on in the same order.
        return this.repository.fetchRecentTransactions("PENDING", skip, limit, cont);
    }
}
