/*
 * Stores a null-checked service but defines no methods, since GetWaTemplateUseCase declares none
 * to implement.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.jvm.internal.Intrinsics;

public final class WaTemplateAdapter implements GetWaTemplateUseCase {
    private final CustomerApiService customerRepository;

    public WaTemplateAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }
}
