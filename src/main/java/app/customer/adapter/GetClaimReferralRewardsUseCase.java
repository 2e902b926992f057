package app.customer.adapter;

import l9.Continuation;

public interface GetClaimReferralRewardsUseCase {
    Object invoke(int first, int second, Continuation continuation);
}
