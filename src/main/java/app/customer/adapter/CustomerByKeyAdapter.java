/*
 * Implements GetAddressDetailUseCase by passing its string and the continuation directly to
 * fetchAddressDetail and returning the result as is. The constructor throws if the service is
 * null.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByKeyAdapter implements GetAddressDetailUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByKeyAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetAddressDetailUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.fetchAddressDetail(value, continuation);
    }
}
