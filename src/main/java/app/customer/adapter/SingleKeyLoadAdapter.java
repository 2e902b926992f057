/*
 * Implements KeyedSingleSource by forwarding voucherCode and the continuation to the repository's
 * fetchVoucherCode, returning its value unchanged, whether a finished result or the coroutine
 * suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SingleKeyLoadAdapter implements KeyedSingleSource {

    private final CustomerApiService repository;

    public SingleKeyLoadAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object loadByKey(String voucherCode, Continuation cont) {
        return this.repository.fetchVoucherCode(voucherCode, cont);
    }
}
