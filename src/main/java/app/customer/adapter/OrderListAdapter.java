/*
 * Implements OrderListQuery by passing all six arguments, in their declared order, plus the
 * continuation to the repository's placeSubscriptionOrder and returning its result unchanged.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListAdapter implements OrderListQuery {

    private final CustomerApiService repository;

    public OrderListAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object queryOrders(String phoneNo, String notes, String orderId, String shipperName, String shipperType,
                              List attachments, Continuation cont) {
        // Argument order matters: phoneNo, notes, orderId, shipperName and shipperType are all
        // Strings, so a swap would still compile and send the wrong values.
        return this.repository.placeSubscriptionOrder(phoneNo, notes, orderId, shipperName, shipperType, attachments, cont);
    }
}
