/*
 * Implements CustomerSessionReset by calling the repository's fetchOvoPaymentStatus and discarding
 * the value it produces, so callers receive Unit instead of the fetched data.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSessionResetAdapter implements CustomerSessionReset {

    private final CustomerApiService repository;

    public CustomerSessionResetAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object resetSession(Continuation cont) {
        Object result = this.repository.fetchOvoPaymentStatus(cont);
        // When the call suspends, the marker has to be returned unchanged so the coroutine
        // machinery can resume cont later; a finished value is dropped in favour of Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
