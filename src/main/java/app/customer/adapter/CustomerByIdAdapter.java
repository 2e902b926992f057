/*
 * Implements GetRecentAddressListUseCase by handing its int argument and the continuation to
 * fetchSubscriptionHistory, returning that result unchanged. The service is null-checked once at
 * construction.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByIdAdapter implements GetRecentAddressListUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByIdAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetRecentAddressListUseCase
    public Object invoke(int value, Continuation continuation) {
        return this.customerRepository.fetchSubscriptionHistory(value, continuation);
    }
}
