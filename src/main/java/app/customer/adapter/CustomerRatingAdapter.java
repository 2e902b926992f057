package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements this OTP use case by delegating to the e-mail OTP check (phone or e-mail, code, OTP type).
 */
public final class CustomerRatingAdapter implements VerifyOtpEmailRegisterUseCase {
    private final CustomerApiService customerRepository;

    public CustomerRatingAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.VerifyOtpEmailRegisterUseCase
    public Object invoke(String first, String second, String third, String fourth, Continuation continuation) {
        return ((auth.AuthRepository) this.customerRepository).loginWithOtp(first, second, third, fourth, continuation);
    }
}
