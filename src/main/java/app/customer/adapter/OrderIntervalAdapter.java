/*
 * Implements GetTransactionPageUseCase by forwarding both ints in order, with the continuation, to
 * fetchTransactionPage and returning its result directly. A null service fails at construction,
 * reported under the name repository.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class OrderIntervalAdapter implements GetTransactionPageUseCase {
    private final CustomerApiService customerRepository;

    public OrderIntervalAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "repository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetTransactionPageUseCase
    public Object invoke(int first, int second, Continuation continuation) {
        return this.customerRepository.fetchTransactionPage(first, second, continuation);
    }
}
