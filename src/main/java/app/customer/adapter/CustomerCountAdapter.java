/*
 * Implements GetPromoListUseCase with no inputs beyond the continuation, which it hands to
 * fetchPromoList, returning that call's result as is. The constructor rejects a null service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCountAdapter implements GetPromoListUseCase {
    private final CustomerApiService customerRepository;

    public CustomerCountAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetPromoListUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchPromoList(continuation);
    }
}
