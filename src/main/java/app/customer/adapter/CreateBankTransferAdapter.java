/*
 * Implements RegisterUserUseCase by forwarding all five strings, in the order received, plus the
 * continuation to the service's disburseFunds call, and returns its result as is. The constructor
 * rejects a null service, reporting it as customerRepository.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CreateBankTransferAdapter implements RegisterUserUseCase {
    private final CustomerApiService customerRepository;

    public CreateBankTransferAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.RegisterUserUseCase
    public Object invoke(String first, String second, String third, String fourth, String fifth, Continuation continuation) {
        return this.customerRepository.disburseFunds(first, second, third, fourth, fifth, continuation);
    }
}
