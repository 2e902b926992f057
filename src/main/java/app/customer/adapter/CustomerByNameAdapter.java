/*
 * Holds one CustomerApiService, null-checked at construction under the name customerRepository,
 * and forwards the single string and continuation untouched. The returned Object is the
 * repository's own result, including any coroutine suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the delete-address use case by delegating to the repository's deleteAddress.
 */
public final class CustomerByNameAdapter implements DeleteAddressUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByNameAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.DeleteAddressUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.deleteAddress(value, continuation);
    }
}
