/*
 * Implements GetCsPhoneUseCase by calling the service's fetchUserProfile with just the
 * continuation and returning its result as is. A null service fails at construction.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerListAdapter implements GetCsPhoneUseCase {
    private final CustomerApiService customerRepository;

    public CustomerListAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetCsPhoneUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchUserProfile(continuation);
    }
}
