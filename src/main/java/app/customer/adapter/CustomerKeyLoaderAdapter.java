/*
 * Implements CustomerKeyLoader by forwarding refCode and the continuation to the repository's
 * fetchVoucherRedeemStatus; the returned value, a result or the coroutine suspension marker, goes
 * back to the caller untouched.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerKeyLoaderAdapter implements CustomerKeyLoader {

    private final CustomerApiService repository;

    public CustomerKeyLoaderAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object loadByKey(String refCode, Continuation cont) {
        return this.repository.fetchVoucherRedeemStatus(refCode, cont);
    }
}
