/*
 * Implements GetDistrictSuggestionUseCase by passing its one string and the continuation to the
 * service's redeemPromo call, returning that result unchanged. Construction fails at once if the
 * service is null.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerByCodeAdapter implements GetDistrictSuggestionUseCase {
    private final CustomerApiService customerRepository;

    public CustomerByCodeAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetDistrictSuggestionUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.redeemPromo(value, continuation);
    }
}
