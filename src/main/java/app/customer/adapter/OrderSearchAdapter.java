package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards all six arguments to createCashout in the same order; swapping positions changes the
 * request.
 */
public final class OrderSearchAdapter implements OrderSearchQuery {

    private final CustomerApiService repository;

    public OrderSearchAdapter(CustomerApiService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object searchOrders(String p1, String p2, String p3, String p4,
                               int p5, int p6, Continuation cont) {
        // Argument order must match createCashout's parameter order exactly.
        return this.repository.fetchInsuranceClaims(p1, p2, p3, p4, p5, p6, cont);
    }
}
