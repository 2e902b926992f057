/*
 * Implements CheckCoverageSenderUseCase by passing its three strings, in the same order, and the
 * continuation to submitRefundRequest, returning that result untouched. A null service is rejected
 * in the constructor.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByFieldsAdapter implements CheckCoverageSenderUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByFieldsAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.CheckCoverageSenderUseCase
    public Object invoke(String first, String second, String third, Continuation continuation) {
        return this.customerRepository.submitRefundRequest(first, second, third, continuation);
    }
}
