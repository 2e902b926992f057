/*
 * Implements GetAccountLinkedUseCase by handing the continuation alone to fetchCashoutInfo and
 * returning whatever that call yields. A null service is rejected at construction.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerProfileAdapter implements GetAccountLinkedUseCase {
    private final CustomerApiService customerRepository;

    public CustomerProfileAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetAccountLinkedUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchCashoutInfo(continuation);
    }
}
