/*
 * Implements StatusUpdate by forwarding keyword, the boxed Integer type and the continuation to
 * the repository's updateSubscriptionQuantity, returning its result unchanged.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class StatusUpdateAdapter implements StatusUpdate {

    private final CustomerApiService repository;

    public StatusUpdateAdapter(CustomerApiService customerRepository) {
        // Only the repository is null-checked here; keyword and type are not checked in this
        // class.
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object updateStatus(String keyword, Integer type, Continuation cont) {
        // A null type is passed on as is, with no default applied.
        return this.repository.updateSubscriptionQuantity(keyword, type, cont);
    }
}
