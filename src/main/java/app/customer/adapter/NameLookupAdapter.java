/*
 * Implements NameLookup by handing the txId argument and the continuation to the repository's
 * cancelOrder, returning the result unchanged, including the coroutine suspension marker when the
 * call suspends.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class NameLookupAdapter implements NameLookup {

    private final CustomerApiService repository;

    public NameLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object lookupByName(String txId, Continuation cont) {
        return this.repository.cancelOrder(txId, cont);
    }
}
