/*
 * Implements LinkAccountUseCase with no arguments besides the continuation, which goes to
 * fetchCategoryList, whose result is returned directly. The constructor rejects a null service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerOverviewAdapter implements LinkAccountUseCase {
    private final CustomerApiService customerRepository;

    public CustomerOverviewAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.LinkAccountUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchCategoryList(continuation);
    }
}
