/*
 * One suspending call returning referral reward data for the page set by skip and limit.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.ReferralRewardData

public interface GetClaimReferralRewardsUseCase {
    suspend fun invoke(skip: Int, limit: Int): Resource<ReferralRewardData>
}
