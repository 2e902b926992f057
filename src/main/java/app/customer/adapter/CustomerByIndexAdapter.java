/*
 * Implements GetVoucherHistoryUseCase by calling fetchVoucherHistory with the given int, a null
 * second argument on every call, and the continuation. No caller-supplied value reaches that
 * second parameter.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByIndexAdapter implements GetVoucherHistoryUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByIndexAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetVoucherHistoryUseCase
    public Object invoke(int value, Continuation continuation) {
        return this.customerRepository.fetchVoucherHistory(value, null, continuation);
    }
}
