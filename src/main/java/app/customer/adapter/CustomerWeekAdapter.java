/*
 * Implements GetBankListUseCase by calling fetchRewardsSummary with just the continuation and
 * returning that result. A null service is rejected in the constructor under the name repository.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerWeekAdapter implements GetBankListUseCase {
    private final CustomerApiService customerRepository;

    public CustomerWeekAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "repository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetBankListUseCase
    public Object invoke(Continuation continuation) {
        return this.customerRepository.fetchRewardsSummary(continuation);
    }
}
