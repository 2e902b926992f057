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
    public Object countPending(int p1, int p2, Continuation cont) {
        // The status is fixed to PENDING, and p1 and p2 are passed on in the same order.
        return this.repository.fetchRecentTransactions("PENDING", p1, p2, cont);
    }
}
