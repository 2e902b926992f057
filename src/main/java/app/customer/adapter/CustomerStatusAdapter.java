/*
 * Implements GetCustomerSettingsUseCase by handing only the continuation to fetchCustomerSettings
 * and returning whatever it returns. The service reference is null-checked once at construction.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerStatusAdapter implements GetCustomerSettingsUseCase {
    private final CustomerApiService customerRepository;

    public CustomerStatusAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetCustomerSettingsUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchCustomerSettings(continuation);
    }
}
