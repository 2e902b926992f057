/*
 * Implements GetClaimReferralRewardsUseCase by calling fetchRecentTransactions with the fixed
 * string "READY_TO_CLAIM" first, then the two ints in the order received, and the continuation.
 * Callers cannot pick any other value for that leading argument.
 */
package app.customer.adapter;

import app.customer.api.CustomerApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyToClaimAdapter implements GetClaimReferralRewardsUseCase {
    private final CustomerApiService customerRepository;

    public ReadyToClaimAdapter(CustomerApiService customerApiService) {
        Intrinsics.checkNotNullParameter(customerApiService, "customerRepository");
        this.customerRepository = customerApiService;
    }

    @Override // app.customer.adapter.GetClaimReferralRewardsUseCase
    public Object invoke(int first, int second, Continuation continuation) {
        return this.customerRepository.fetchRecentTransactions("READY_TO_CLAIM", first, second, continuation);
    }
}
