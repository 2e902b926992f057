/*
 * Adapts CancelSubscriptionUseCase to CustomerApiService. The constructor rejects a null service,
 * and invoke passes its one string and the coroutine continuation straight to cancelSubscription.
 * It returns that call's result unchanged, which for a suspend call may be the suspension marker.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CancelSubscriptionAdapter implements CancelSubscriptionUseCase {
    private final CustomerApiService customerRepository;

    public CancelSubscriptionAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.CancelSubscriptionUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.cancelSubscription(value, continuation);
    }
}
