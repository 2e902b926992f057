/*
 * Implements CheckCoverageRecipientUseCase, but only the second string reaches the service's
 * submitCashout call; the first and third are accepted and not used. The result is returned
 * unchanged, and a null service fails in the constructor.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByThreeNamesAdapter implements CheckCoverageRecipientUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByThreeNamesAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.CheckCoverageRecipientUseCase
    public Object invoke(String first, String second, String third, Continuation continuation) {
        return this.customerRepository.submitCashout(second, continuation);
    }
}
