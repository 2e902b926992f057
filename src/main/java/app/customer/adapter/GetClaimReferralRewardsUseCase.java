package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface GetClaimReferralRewardsUseCase {
    Object invoke(int first, int second, Continuation continuation);
}
