/*
 * Implements GetPostalCodesByDistrictCodeUseCase by passing its one string and the continuation to
 * fetchOrderDetail and returning that result unchanged. The service is null-checked in the
 * constructor.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerLookupAdapter implements GetPostalCodesByDistrictCodeUseCase {
    private final CustomerApiService customerRepository;

    public CustomerLookupAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetPostalCodesByDistrictCodeUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.fetchOrderDetail(value, continuation);
    }
}
