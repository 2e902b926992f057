package app.customer.adapter;

import app.customer.api.CustomerApiService;
import l9.Continuation;
import v9.Intrinsics;

/**
 * Delegates directly to the promo-list fetch on the service.
 */
public final class CustomerCountAdapter implements GetPromoListUseCase {
    private final CustomerApiService customerRepository;

    public CustomerCountAdapter(CustomerApiService customerApiService) {
        Intrinsics.h(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetPromoListUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchPromoList(continuation);
    }
}
