/*
 * Implements GetSubscriptionPlansUseCase by giving only the continuation to fetchSubscriptionPlans
 * and returning that result unchanged. The constructor refuses a null service reference.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerLatestAdapter implements GetSubscriptionPlansUseCase {
    private final CustomerApiService customerRepository;

    public CustomerLatestAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetSubscriptionPlansUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchSubscriptionPlans(continuation);
    }
}
