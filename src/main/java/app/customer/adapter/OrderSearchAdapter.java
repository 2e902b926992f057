/*
 * Implements OrderSearchQuery by forwarding the dates, keyword, claimType, page and pageSize with
 * the continuation to the repository's fetchInsuranceClaims, returning its result unchanged.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSearchAdapter implements OrderSearchQuery {

    private final CustomerApiService repository;

    public OrderSearchAdapter(CustomerApiService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object searchOrders(String startDate, String endDate, String keyword, String claimType,
                               int page, int pageSize, Continuation cont) {
        // The four String and two int parameters share types, so reordering them here would
        // compile silently and mix up the search criteria.
        return this.repository.fetchInsuranceClaims(startDate, endDate, keyword, claimType, page, pageSize, cont);
    }
}
