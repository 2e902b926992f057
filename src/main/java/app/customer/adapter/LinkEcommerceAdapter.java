/*
 * Implements LinkEcommerceUseCase by passing its one string and the continuation to
 * fetchStatementItem and returning that result unchanged. The constructor refuses a null service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LinkEcommerceAdapter implements LinkEcommerceUseCase {
    private final CustomerApiService customerRepository;

    public LinkEcommerceAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.LinkEcommerceUseCase
    public Object invoke(String value, Continuation continuation) {
        return this.customerRepository.fetchStatementItem(value, continuation);
    }
}
