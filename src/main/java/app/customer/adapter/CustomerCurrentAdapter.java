/*
 * Implements GetPaymentMethodsUseCase by passing only the continuation to fetchPaymentMethods and
 * returning whatever that call returns. A null service is rejected when the adapter is
 * constructed.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCurrentAdapter implements GetPaymentMethodsUseCase {
    private final CustomerApiService customerRepository;

    public CustomerCurrentAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetPaymentMethodsUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchPaymentMethods(continuation);
    }
}
