package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter forwarding both arguments to updateSubscriptionQuantity, with the result returned
 * unchanged.
 */
public final class StatusUpdateAdapter implements StatusUpdate {

    private final CustomerApiService repository;

    public StatusUpdateAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object updateStatus(String p1, Integer p2, Continuation cont) {
        // A null p2 is passed on as is, with no default applied.
        return this.repository.updateSubscriptionQuantity(p1, p2, cont);
    }
}
