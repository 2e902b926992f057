/*
 * Implements GetTicketsUseCase by passing both ints in the same order, with the continuation, to
 * getContactUsTickets and returning its result unchanged. The constructor fails fast on a null
 * service.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerPeriodAdapter implements GetTicketsUseCase {
    private final CustomerApiService customerRepository;

    public CustomerPeriodAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetTicketsUseCase
    public Object invoke(int first, int second, Continuation continuation) {
        return this.customerRepository.getContactUsTickets(first, second, continuation);
    }
}
