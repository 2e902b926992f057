/*
 * Implements VerifyEmailUseCase by handing its string and the continuation to the service's
 * fetchPromoDetail call and returning that result untouched. The constructor throws on a null
 * service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerFetchAdapter implements VerifyEmailUseCase {
    private final CustomerApiService customerRepository;

    public CustomerFetchAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.VerifyEmailUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.fetchPromoDetail(value, continuation);
    }
}
