package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter forwarding the phone (or null), the e-mail and the OTP type to the e-mail OTP request,
 * with the result returned unchanged.
 */
public final class InvokeWithDefaultsAdapter implements InvokeWithDefaults {

    private final CustomerApiService repository;

    public InvokeWithDefaultsAdapter(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object invoke(String phone, String email, String otpType, Continuation cont) {
        // A null phone from the default helper sends the e-mail alone.
        return ((auth.AuthRepository) this.repository).otpEmailRegisterRequest(phone, email, otpType, cont);
    }
}
