package app.customer.adapter;

import app.customer.api.CustomerApiService;
import v9.Intrinsics;

/**
 * Holds the service reference but exposes no operations.
 */
public final class WaTemplateAdapter implements GetWaTemplateUseCase {
    private final CustomerApiService customerRepository;

    public WaTemplateAdapter(CustomerApiService customerApiService) {
        Intrinsics.h(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }
}
