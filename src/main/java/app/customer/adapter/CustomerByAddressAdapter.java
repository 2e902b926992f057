package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements email registration (phone, e-mail, password, name, referral code, OTP token) by
 * delegating to the repository's register-with-email call.
 */
public final class CustomerByAddressAdapter implements RegisterUserWithEmailUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByAddressAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.RegisterUserWithEmailUseCase
    public Object invoke(String first, String second, String third, String fourth, String fifth, String sixth, Continuation continuation) {
        return this.customerRepository.createBankTransfer(first, third, fourth, second, fifth, sixth, continuation);
    }
}
