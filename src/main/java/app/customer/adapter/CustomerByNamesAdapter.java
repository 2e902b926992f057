/*
 * Implements GetSubscriptionInvoiceUseCase by passing both strings in the same order, with the
 * continuation, to fetchSubscriptionInvoice and returning that result. The constructor rejects a
 * null service before any call can happen.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByNamesAdapter implements GetSubscriptionInvoiceUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByNamesAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetSubscriptionInvoiceUseCase
    public Object invoke(String first, String second, Continuation continuation) {
        return this.customerRepository.fetchSubscriptionInvoice(first, second, continuation);
    }
}
