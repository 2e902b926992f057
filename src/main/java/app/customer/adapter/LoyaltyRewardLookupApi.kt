package app.customer.adapter

import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.LoyaltyTierReward

/** The reward status of a loyalty tier: whether its quests are pending, its reward claimable, or collected. */
interface LoyaltyRewardLookupApi {
    suspend fun getRewardForTier(tierCode: String): Resource<LoyaltyTierReward>
}
