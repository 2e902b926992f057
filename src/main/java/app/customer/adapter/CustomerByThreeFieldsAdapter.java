/*
 * Implements VerifyOtpUseCase by forwarding its three strings in their given order, plus the
 * continuation, to the service's verifyOtp and returning its result directly. The constructor
 * fails fast on a null service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByThreeFieldsAdapter implements VerifyOtpUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByThreeFieldsAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.VerifyOtpUseCase
    public Object invoke(String first, String second, String third, Continuation continuation) {
        return this.customerRepository.verifyOtp(first, second, third, continuation);
    }
}
