/*
 * Implements EcommerceListUseCase by calling fetchRefundReasons with only the continuation and
 * returning the result unchanged. The constructor throws if the service is null.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerQueryAdapter implements EcommerceListUseCase {
    private final CustomerApiService customerRepository;

    public CustomerQueryAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.EcommerceListUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchRefundReasons(continuation);
    }
}
