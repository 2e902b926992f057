/*
 * Implements VerifyOtpEmailUseCase by passing both strings, in order, with the continuation to
 * checkAccountStatus and returning its result unchanged. The service reference is null-checked
 * once when the adapter is built.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByTwoFieldsAdapter implements VerifyOtpEmailUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByTwoFieldsAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.VerifyOtpEmailUseCase
    public Object invoke(String first, String second, Continuation continuation) {
        return this.customerRepository.checkAccountStatus(first, second, continuation);
    }
}
