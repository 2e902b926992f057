/*
 * Implements GetActiveSubscriptionsUseCase by passing the continuation to fetchActiveSubscriptions
 * and returning its result as is. A null service fails at construction, reported under the name
 * repository.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSummaryAdapter implements GetActiveSubscriptionsUseCase {
    private final CustomerApiService customerRepository;

    public CustomerSummaryAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "repository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetActiveSubscriptionsUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchActiveSubscriptions(continuation);
    }
}
