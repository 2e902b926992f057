/*
 * Implements IdLookup by passing the int id and the continuation to the repository's
 * fetchVoucherPage and returning its result unchanged; the id is forwarded as is, with no range
 * check here.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class IdLookupAdapter implements IdLookup {

    private final CustomerApiService repository;

    public IdLookupAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object findById(int id, Continuation cont) {
        return this.repository.fetchVoucherPage(id, cont);
    }
}
