/*
 * Passes the three strings to resetPassword in the order received, with the continuation, and
 * returns the repository's result directly, which may be a suspension marker. The constructor
 * rejects a null service, reporting it as customerRepository.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the forgot-password use case by delegating to the repository's password reset.
 */
public final class CustomerFourFieldAdapter implements ForgotPasswordUseCase {
    private final CustomerApiService customerRepository;

    public CustomerFourFieldAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.ForgotPasswordUseCase
    public Object invoke(String first, String second, String third, Continuation continuation) {
        return this.customerRepository.resetPassword(first, second, third, continuation);
    }
}
