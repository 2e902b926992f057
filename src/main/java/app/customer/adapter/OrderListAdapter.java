package app.customer.adapter;

import app.customer.api.CustomerApiService;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter forwarding all six arguments to placeSubscriptionOrder, with the result returned
 * unchanged.
 */
public final class OrderListAdapter implements OrderListQuery {

    private final CustomerApiService repository;

    public OrderListAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object queryOrders(String p1, String p2, String p3, String p4, String p5,
                              List p6, Continuation cont) {
        // Argument order must match placeSubscriptionOrder exactly; the List is passed by
        // reference.
        return this.repository.placeSubscriptionOrder(p1, p2, p3, p4, p5, p6, cont);
    }
}
