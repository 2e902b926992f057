/*
 * Implements VerifyOtpEcommerceUseCase by forwarding its three strings unchanged and in order,
 * with the continuation, to the service's updatePaymentMethod call and returning whatever it gives
 * back. The constructor refuses a null service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByFourFieldsAdapter implements VerifyOtpEcommerceUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByFourFieldsAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.VerifyOtpEcommerceUseCase
    public Object invoke(String first, String second, String third, Continuation continuation) {
        return this.customerRepository.updatePaymentMethod(first, second, third, continuation);
    }
}
