/*
 * Implements GetRefundDetailUseCase by passing its string and the continuation to
 * fetchRefundDetail and returning that result. A null service fails in the constructor, and the
 * error names it repository.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSearchAdapter implements GetRefundDetailUseCase {
    private final CustomerApiService customerRepository;

    public CustomerSearchAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "repository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetRefundDetailUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.fetchRefundDetail(value, continuation);
    }
}
