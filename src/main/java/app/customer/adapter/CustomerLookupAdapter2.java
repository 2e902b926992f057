/*
 * Implements RequestOtpUseCase by passing phone, otpType and the continuation, in that order, to
 * the repository's checkVoucherEligibility and returning its result unchanged, including the
 * coroutine suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerLookupAdapter2 implements RequestOtpUseCase {

    private final CustomerApiService repository;

    public CustomerLookupAdapter2(CustomerApiService customerRepository) {
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.repository = customerRepository;
    }

    @Override
    public Object invoke(String phone, String otpType, Continuation cont) {
        return this.repository.checkVoucherEligibility(phone, otpType, cont);
    }
}
